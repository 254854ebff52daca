/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier
 * under "proxykey26", the shutdown context, build-time and runtime HTTP config, and NORMAL launch
 * mode. It also passes the literals false and true, a supplier from "proxykey22" and an empty
 * string. Any throwable from the body is rethrown unchanged, so checked exceptions escape deploy
 * without a throws clause.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        try {
            scriptParams[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            scriptParams[2] = io.quarkus.runtime.generated.Config.HttpConfiguration;
            scriptParams[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) scriptParams[0]).startServer(
                    ((java.util.function.Supplier) context.getValue("proxykey26")),
                    ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                    ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) scriptParams[1]),
                    ((io.quarkus.vertx.http.runtime.HttpConfiguration) scriptParams[2]),
                    io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true,
                    ((java.util.function.Supplier) context.getValue("proxykey22")), "");
        } catch (Throwable e) {
            // rethrow itself throws, so this throw is never reached; it only lets the catch block
            // end without returning normally.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, unchanged and without wrapping
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at runtime, so no check happens and the
        // original throwable propagates with its own type.
        throw (T) thrown;
    }
}
