/*
 * Builds the basic-authentication setup from the HTTP build-time configuration and publishes the
 * recorder's result under proxykey30 for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] objectArray = new Object[2];
        deploy_0(context, objectArray);
    }

    public void deploy_0(StartupContext context, Object[] objectArray) {
        // Taken from the static Config holder; this step only passes the object on to the
        // recorder.
        objectArray[1] = Config.HttpBuildTimeConfig;

        objectArray[0] = new HttpSecurityRecorder();

        // The result is stored under a key rather than returned, so any task that reads proxykey30
        // must run after this one.
        context
                .putValue("proxykey30", ((HttpSecurityRecorder) (objectArray[0])).setupBasicAuth(((HttpBuildTimeConfig) objectArray[1])));
    }

}
