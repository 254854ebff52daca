/*
 * Registers the shutdown listeners on a new ShutdownRecorder, together with the shutdown settings
 * from the generated config. The only listener is the graceful shutdown handler that the
 * router-finalizing step stores under "proxykey81", so that step must run before this one.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        // The listener list gets exactly one element, and slot 2 only aliases slot 1, so
        // setListeners receives this same list object.
        scriptParams[1] = new java.util.ArrayList();
        ((java.util.Collection) scriptParams[1]).add(context.getValue("proxykey81"));
        scriptParams[2] = scriptParams[1];
        scriptParams[3] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        scriptParams[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) scriptParams[0]).setListeners(
                ((java.util.List) scriptParams[2]), ((io.quarkus.runtime.shutdown.ShutdownConfig) scriptParams[3]));
    }
}
