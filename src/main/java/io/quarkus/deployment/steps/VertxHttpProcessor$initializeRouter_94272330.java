/*
 * Sets up HTTP routing at startup by calling initializeRouter twice with a supplier read from the
 * context, storing the two results under separate keys. It then sets a redirect handler that takes
 * "/q" as the non-application root path and "/" as the second path.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter_94272330 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        scriptParams[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // The supplier under proxykey26 has to be put into the context by an earlier task; the
        // first router result goes under proxykey71.
        context.putValue("proxykey71",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) scriptParams[0]).initializeRouter(
                        ((java.util.function.Supplier) context.getValue("proxykey26"))));
        // Reads the same proxykey26 supplier again, and this second result is stored under
        // proxykey72, distinct from the first.
        context.putValue("proxykey72",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) scriptParams[0]).initializeRouter(
                        ((java.util.function.Supplier) context.getValue("proxykey26"))));
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) scriptParams[0]).setNonApplicationRedirectHandler("/q", "/");
    }
}
