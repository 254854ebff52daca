/*
 * Builds the ArC container at startup and turns it into the bean container that later steps read.
 * It publishes the container under proxykey74. It then wraps the value published under proxykey51
 * in a one-element listener list and publishes the initialized bean container under proxykey76.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] objectArray = new Object[3];
        deploy_0(context, objectArray);
    }

    public void deploy_0(StartupContext context, Object[] objectArray) {
        try {
            objectArray[0] = new ArcRecorder();
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            context.putValue("proxykey74", ((ArcRecorder) (objectArray[0])).getContainer(shutdownContext));

            // bean container listeners
            objectArray[1] = new ArrayList();
            ((Collection) objectArray[1]).add(context.getValue("proxykey51"));
            objectArray[2] = objectArray[1];

            // The container is read back from the context rather than kept in a local, so
            // proxykey74 must be stored before this line runs.
            context.putValue("proxykey76", ((ArcRecorder) (objectArray[0])).initBeanContainer((ArcContainer) context.getValue("proxykey74"), (List) objectArray[2]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Casting to the unchecked type parameter lets any Throwable, checked or not, escape
     * unwrapped. The method never returns; its RuntimeException return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

}
