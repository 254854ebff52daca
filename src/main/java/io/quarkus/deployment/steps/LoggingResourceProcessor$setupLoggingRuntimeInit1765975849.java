/*
 * Starts runtime logging by passing LoggingSetupRecorder.initializeLogging the runtime and
 * build-time log configuration, three lists and the value stored under proxykey24. The three lists
 * are new, empty ArrayLists, each passed through an alias slot, so the recorder gets no entries
 * from this step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1765975849 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] objectArray = new Object[9];
        deploy_0(context, objectArray);
    }

    public void deploy_0(StartupContext context, Object[] objectArray) {
        objectArray[1] = Config.LogConfig;
        objectArray[2] = Config.LogBuildTimeConfig;
        // Slots 4, 6 and 8 alias the lists in 3, 5 and 7 one to one, and that pairing fixes the
        // order of the three list arguments.
        objectArray[3] = new ArrayList<Object>();
        objectArray[4] = objectArray[3];
        objectArray[5] = new ArrayList<Object>();
        objectArray[6] = objectArray[5];
        objectArray[7] = new ArrayList<Object>();
        objectArray[8] = objectArray[7];

        objectArray[0] = new LoggingSetupRecorder();

        ((LoggingSetupRecorder) (objectArray[0])).initializeLogging(((LogConfig) objectArray[1]), ((LogBuildTimeConfig) objectArray[2]), ((List) objectArray[4]), ((List) objectArray[6]), ((List) objectArray[8]), ((RuntimeValue) context.getValue("proxykey24")));
    }

}
