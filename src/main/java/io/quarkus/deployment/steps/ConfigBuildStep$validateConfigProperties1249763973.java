package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ConfigBuildStep$validateConfigProperties1249763973 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigProperties");
        Object[] objectArray = new Object[7];
        deploy_0(context, objectArray);
    }

    public void deploy_0(StartupContext context, Object[] objectArray) {
        // property name -> accepted type names
        ((Object[]) (objectArray))[5] = ((Map) new HashMap<Object, Object>());

        ((Object[]) (objectArray))[1] = ((Collection) new HashSet<Object>());
        ((Collection) objectArray[1]).add(((String) "boolean"));
        ((Object[]) (objectArray))[2] = objectArray[1];
        ((Object[]) (objectArray))[3] = ((Collection) new HashSet<Object>());
        ((Collection) objectArray[3]).add(((String) "java.lang.String"));
        ((Object[]) (objectArray))[4] = objectArray[3];
        ((Map) objectArray[5]).put(((String) "quarkus.http.proxy.enable-forwarded-prefix"), objectArray[2]);
        ((Map) objectArray[5]).put(((String) "kogito.trusty.http.url"), objectArray[4]);
        ((Object[]) (objectArray))[6] = objectArray[5];
        ((Object[]) (objectArray))[0] = ((ConfigRecorder) new ConfigRecorder());
        ((ConfigRecorder) (objectArray[0])).validateConfigProperties(((Map) objectArray[6]));
    }

}
