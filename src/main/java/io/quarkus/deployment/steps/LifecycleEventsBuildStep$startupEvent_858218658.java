/*
 * Calls ArcRecorder.handleLifecycleEvents with the shutdown context and the bean container
 * published under proxykey76. Because the ArC container step stores that value, it must run before
 * this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        Object[] objectArray = new Object[1];
        deploy_0(context, objectArray);
    }

    public void deploy_0(StartupContext context, Object[] objectArray) {

        // A fresh recorder; nothing from this call is published back to the context.
        objectArray[0] = new ArcRecorder();

        ((ArcRecorder) (objectArray[0])).handleLifecycleEvents(((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((BeanContainer) context.getValue("proxykey76")));
    }

}
