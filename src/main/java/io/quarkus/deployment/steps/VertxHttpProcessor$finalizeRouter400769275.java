/*
 * Completes the HTTP router setup. It first creates the graceful shutdown handler, then wraps
 * three context handlers in prioritized filters. It then calls finalizeRouter with the bean
 * container, values from the context, the Vert.x supplier, config objects and the executor under
 * "proxykey18". The same handler object is published for the shutdown step and also passed here as
 * the GracefulShutdownFilter argument.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter400769275 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, new Object[12]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        scriptParams[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // Published first so the shutdown listener step can read it later. It is also cast to
        // GracefulShutdownFilter when passed to finalizeRouter, so a returned object of another
        // type would fail there with ClassCastException.
        context.putValue("proxykey81",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) scriptParams[0]).createGracefulShutdownHandler());
        scriptParams[7] = new java.util.ArrayList();
        // The three SimpleFilters take their handlers from "proxykey28", "proxykey48" and
        // "proxykey49", with priorities 300, 200 and 100 respectively. They are added to the list
        // in that descending order.
        scriptParams[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) scriptParams[1]).setHandler(
                ((io.vertx.core.Handler) context.getValue("proxykey28")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) scriptParams[1]).setPriority(300);
        scriptParams[2] = scriptParams[1];
        scriptParams[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) scriptParams[3]).setHandler(
                ((io.vertx.core.Handler) context.getValue("proxykey48")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) scriptParams[3]).setPriority(200);
        scriptParams[4] = scriptParams[3];
        scriptParams[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) scriptParams[5]).setHandler(
                ((io.vertx.core.Handler) context.getValue("proxykey49")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) scriptParams[5]).setPriority(100);
        scriptParams[6] = scriptParams[5];
        ((java.util.Collection) scriptParams[7]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) scriptParams[2]));
        ((java.util.Collection) scriptParams[7]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) scriptParams[4]));
        ((java.util.Collection) scriptParams[7]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) scriptParams[6]));
        // Slots 2, 4, 6 and 8 only alias slots 1, 3, 5 and 7, so finalizeRouter gets the same list
        // holding the same three filter objects.
        scriptParams[8] = scriptParams[7];
        scriptParams[9] = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        scriptParams[10] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        // After the runtime value under "proxykey71" come the literals "/", NORMAL launch mode,
        // false and null. The executor under "proxykey18" is the same one the context propagation
        // step configured.
        scriptParams[11] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) scriptParams[0]).finalizeRouter(
                ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey76")),
                ((java.util.function.Consumer) context.getValue("proxykey79")),
                ((java.util.List) scriptParams[8]),
                ((java.util.function.Supplier) context.getValue("proxykey26")),
                ((io.quarkus.runtime.LiveReloadConfig) scriptParams[9]),
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71")), "/", io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false,
                null, ((io.quarkus.vertx.http.runtime.HttpConfiguration) scriptParams[10]),
                ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey81")),
                ((io.quarkus.runtime.shutdown.ShutdownConfig) scriptParams[11]),
                ((java.util.concurrent.Executor) context.getValue("proxykey18")));
    }
}
