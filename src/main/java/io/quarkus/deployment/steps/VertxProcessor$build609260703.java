/*
 * Configures the Vert.x extension on the supplier under "proxykey26", passing two maps, NORMAL
 * launch mode and the shutdown context. It then calls forceStart with the same supplier and
 * publishes the result as "proxykey68". Both maps are created empty and nothing is put into them
 * before the call.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        scriptParams[1] = new java.util.HashMap();
        scriptParams[2] = scriptParams[1];
        scriptParams[3] = new java.util.HashMap();
        scriptParams[4] = scriptParams[3];
        scriptParams[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        ((io.quarkus.vertx.runtime.VertxRecorder) scriptParams[0]).configureVertx(
                ((java.util.function.Supplier) context.getValue("proxykey26")),
                ((java.util.Map) scriptParams[2]),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                ((java.util.Map) scriptParams[4]));
        // forceStart runs after configureVertx on the same recorder; its result goes to
        // "proxykey68", which none of the steps here read.
        context.putValue("proxykey68",
                ((io.quarkus.vertx.runtime.VertxRecorder) scriptParams[0]).forceStart(
                        ((java.util.function.Supplier) context.getValue("proxykey26"))));
    }
}
