/*
 * Configures context propagation on the executor stored under "proxykey18". It then builds a
 * managed executor on that same executor and publishes it under "proxykey37", where the runtime
 * synthetic-bean step reads it. configureRuntime runs before initializeManagedExecutor, and both
 * are called on the one recorder instance.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1986214403 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        scriptParams[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) scriptParams[0]).configureRuntime(
                ((java.util.concurrent.ExecutorService) context.getValue("proxykey18")));
        // The executor is read from "proxykey18" a second time, so both recorder calls get
        // whatever the context holds under that key.
        context.putValue("proxykey37",
                ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) scriptParams[0]).initializeManagedExecutor(
                        ((java.util.concurrent.ExecutorService) context.getValue("proxykey18"))));
    }
}
