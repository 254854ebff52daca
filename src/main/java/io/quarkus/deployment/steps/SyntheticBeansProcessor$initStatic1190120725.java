/*
 * Follows the same pattern as the runtime synthetic-bean step, but for static init. A one-entry
 * map, whose value is read from "proxykey46", is passed to ArcRecorder.initStaticSupplierBeans.
 * The map key is an identifier string passed through unchanged.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        scriptParams[1] = new java.util.HashMap();
        ((java.util.Map) scriptParams[1]).put(
                "io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey46"));
        // Slot 2 only aliases slot 1, so the recorder gets the map filled just above.
        scriptParams[2] = scriptParams[1];
        scriptParams[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder) scriptParams[0]).initStaticSupplierBeans(((java.util.Map) scriptParams[2]));
    }
}
