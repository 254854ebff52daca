/*
 * Computes the number of Vert.x event loop threads from the Vert.x configuration at startup and
 * publishes the result in the StartupContext for later steps to read.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        // The configuration object is taken from the static Config holder and must already be
        // populated when this task runs.
        scriptParams[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        scriptParams[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // calculateEventLoopThreads receives that configuration, and its result is stored under
        // proxykey22.
        context.putValue("proxykey22",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) scriptParams[0]).calculateEventLoopThreads(
                        ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) scriptParams[1])));
    }
}
