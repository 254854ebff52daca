/*
 * Passes a one-element list holding the value stored under proxykey20 to
 * BlockingOperationRecorder.control at startup; nothing is published back to the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] objectArray = new Object[3];
        deploy_0(context, objectArray);
    }

    public void deploy_0(StartupContext context, Object[] objectArray) {
        objectArray[1] = new ArrayList<Object>();
        ((Collection) objectArray[1]).add(context.getValue("proxykey20"));
        // Slot 2 aliases the list in slot 1, so the recorder receives the list just filled, not a
        // copy.
        objectArray[2] = objectArray[1];
        objectArray[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) (objectArray[0])).control((List) objectArray[2]);
    }

}
