/*
 * Runs the recorded executor step. It calls ExecutorRecorder.setupRunTime with the ShutdownContext
 * already in the startup context, the generated ThreadPoolConfig and the NORMAL launch mode, then
 * stores the result under proxykey18.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor_168269452 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        scriptParams[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        scriptParams[0] = new io.quarkus.runtime.ExecutorRecorder();
        // The ShutdownContext is read under its class name, so the step that puts it there must
        // run before this one.
        context.putValue("proxykey18",
                ((io.quarkus.runtime.ExecutorRecorder) scriptParams[0]).setupRunTime(
                        ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                        ((io.quarkus.runtime.ThreadPoolConfig) scriptParams[1]),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }
}
