/*
 * Starts static resource handling at runtime initialization by calling the recorder's start and
 * storing its result in the StartupContext for later steps.
 */
package io.quarkus.deployment.steps;

public class StaticResourcesProcessor$runtimeInit1493424519 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        // A new recorder is created here, and the start result is kept under proxykey79.
        scriptParams[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        context.putValue("proxykey79",
                ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder) scriptParams[0]).start());
    }
}
