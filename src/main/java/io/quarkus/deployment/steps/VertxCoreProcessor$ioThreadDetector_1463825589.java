/*
 * Obtains an IO thread detector from the Vert.x core recorder at startup and stores it in the
 * StartupContext so that later steps can look it up.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        // The recorder is created fresh here, and only the detector it returns is kept, under
        // proxykey20.
        scriptParams[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey20",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) scriptParams[0]).detector());
    }
}
