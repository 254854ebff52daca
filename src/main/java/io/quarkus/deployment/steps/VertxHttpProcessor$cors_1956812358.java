/*
 * Creates the CORS handler from the HTTP runtime configuration and stores it on the startup
 * context under the key proxykey28.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors_1956812358 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        // Config.HttpConfiguration holds the root that Config.readConfig reread just before the
        // runtime tasks started.
        scriptParams[1] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        scriptParams[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        context.putValue("proxykey28",
                ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) scriptParams[0]).corsHandler(
                        ((io.quarkus.vertx.http.runtime.HttpConfiguration) scriptParams[1])));
    }
}
