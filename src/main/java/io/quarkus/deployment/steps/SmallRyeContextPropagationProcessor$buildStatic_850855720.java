/*
 * Builds one list holding an ArcContextProvider and one holding a MutinyContextManagerExtension,
 * and passes them in that order to SmallRyeContextPropagationRecorder.configureStaticInit. deploy
 * labels the step on the startup context, then deploy_0 works through a five-slot array: slot 0
 * holds the recorder and slots 1 and 3 hold the lists.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        // thread context providers and context manager extensions discovered at build time
        scriptParams[1] = new java.util.ArrayList();
        ((java.util.Collection) scriptParams[1]).add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        // Slots 2 and 4 only alias the lists; the recorder call reads them from there.
        scriptParams[2] = scriptParams[1];
        scriptParams[3] = new java.util.ArrayList();
        ((java.util.Collection) scriptParams[3]).add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        scriptParams[4] = scriptParams[3];
        scriptParams[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) scriptParams[0]).configureStaticInit(
                ((java.util.List) scriptParams[2]), ((java.util.List) scriptParams[4]));
    }
}
