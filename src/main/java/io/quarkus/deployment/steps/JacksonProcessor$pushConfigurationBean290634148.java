/*
 * Runs the recorded Jackson step. It rebuilds JacksonBuildTimeConfig with the recorded field
 * value, passes it to JacksonRecorder.jacksonConfigSupport and stores the result in the startup
 * context under proxykey46.
 */
package io.quarkus.deployment.steps;

public class JacksonProcessor$pushConfigurationBean290634148 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.pushConfigurationBean");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        // build time configuration as recorded: quarkus.jackson.fail-on-unknown-properties=false
        scriptParams[1] = new io.quarkus.jackson.runtime.JacksonBuildTimeConfig();
        ((io.quarkus.jackson.runtime.JacksonBuildTimeConfig) scriptParams[1]).failOnUnknownProperties = false;
        scriptParams[0] = new io.quarkus.jackson.runtime.JacksonRecorder();
        // The config object is built and filled before this call, since jacksonConfigSupport
        // receives it as its only argument.
        context.putValue("proxykey46",
                ((io.quarkus.jackson.runtime.JacksonRecorder) scriptParams[0]).jacksonConfigSupport(
                        ((io.quarkus.jackson.runtime.JacksonBuildTimeConfig) scriptParams[1])));
    }
}
