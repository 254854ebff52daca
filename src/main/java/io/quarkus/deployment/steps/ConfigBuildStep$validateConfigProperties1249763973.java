/*
 * Hands ConfigRecorder a map from configuration property names to the type names each property
 * must accept, so it can check them at startup. Each property maps to its own one-element HashSet.
 */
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
        objectArray[5] = new HashMap<Object, Object>();

        objectArray[1] = new HashSet<Object>();
        ((Collection) objectArray[1]).add(((String) "boolean"));
        // Slots 2 and 4 alias the sets in slots 1 and 3, so the map stores those same set objects.
        objectArray[2] = objectArray[1];
        objectArray[3] = new HashSet<Object>();
        ((Collection) objectArray[3]).add(((String) "java.lang.String"));
        objectArray[4] = objectArray[3];
        ((Map) objectArray[5]).put(((String) "quarkus.http.proxy.enable-forwarded-prefix"), objectArray[2]);
        ((Map) objectArray[5]).put(((String) "kogito.trusty.http.url"), objectArray[4]);
        // The order of the puts has no effect, since HashMap iteration order is unspecified. A key
        // put twice would keep only its last set.
        objectArray[6] = objectArray[5];
        objectArray[0] = new ConfigRecorder();
        ((ConfigRecorder) (objectArray[0])).validateConfigProperties(((Map) objectArray[6]));
    }

}
