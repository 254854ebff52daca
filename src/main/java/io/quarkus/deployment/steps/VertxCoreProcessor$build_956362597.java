/*
 * Creates the Vert.x instance supplier and publishes it, along with two event-loop suppliers, for
 * later steps. configureVertx gets the Vert.x configuration, NORMAL launch mode, the shutdown
 * context and a list. Its result goes to "proxykey26", which the HTTP, Vert.x and runtime
 * synthetic-bean steps read.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build_956362597 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        scriptParams[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The list is created empty, and nothing is added before configureVertx receives it
        // through the alias in slot 3.
        scriptParams[2] = new java.util.ArrayList();
        scriptParams[3] = scriptParams[2];
        scriptParams[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey26",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) scriptParams[0]).configureVertx(
                        ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) scriptParams[1]),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                        ((java.util.List) scriptParams[3])));
        // mainSupplier and bossSupplier are called on the same recorder after configureVertx, and
        // their results become "proxykey32" and "proxykey33".
        context.putValue("proxykey32",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) scriptParams[0]).mainSupplier());
        context.putValue("proxykey33",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) scriptParams[0]).bossSupplier());
    }
}
