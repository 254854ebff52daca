/*
 * Gathers runtime values that earlier steps put into the context and passes them to
 * ArcRecorder.initRuntimeSupplierBeans in a map keyed by identifier strings. The Vert.x supplier
 * ("proxykey26") comes from the Vert.x core step. So do the results of mainSupplier ("proxykey32")
 * and bossSupplier ("proxykey33"). The managed executor ("proxykey37") comes from the context
 * propagation step, so both of those steps must run first. The raw command-line arguments are read
 * under the StartupContext's own key rather than a proxy key.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime_975230615 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        // Each value is read from the context once, at this point, and stored under the identifier
        // string exactly as written.
        scriptParams[1] = new java.util.HashMap();
        ((java.util.Map) scriptParams[1]).put(
                "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context.getValue("proxykey33"));
        ((java.util.Map) scriptParams[1]).put(
                "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey26"));
        ((java.util.Map) scriptParams[1]).put(
                "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey37"));
        ((java.util.Map) scriptParams[1]).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey30"));
        ((java.util.Map) scriptParams[1]).put(
                "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((java.util.Map) scriptParams[1]).put(
                "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                context.getValue("proxykey32"));
        ((java.util.Map) scriptParams[1]).put(
                "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey42"));
        // Slot 2 only aliases slot 1, so the recorder receives the same HashMap instance filled
        // above.
        scriptParams[2] = scriptParams[1];
        // A fresh ArcRecorder is used, and the map is its only input for this call.
        scriptParams[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder) scriptParams[0]).initRuntimeSupplierBeans(((java.util.Map) scriptParams[2]));
    }
}
