/*
 * Builds the OIDC setup at startup from the OIDC and TLS configuration plus the supplier published
 * under proxykey26, and stores the recorder's result under proxykey42.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup_635434700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] objectArray = new Object[3];
        deploy_0(context, objectArray);
    }

    public void deploy_0(StartupContext context, Object[] objectArray) {

        objectArray[1] = Config.OidcConfig;
        objectArray[2] = Config.TlsConfig;
        objectArray[0] = new OidcRecorder();

        // The value under proxykey26 is cast to Supplier without a check, so a value of another
        // type fails with ClassCastException here. The task that stores proxykey26 must therefore
        // run before this one.
        context
                .putValue("proxykey42", ((OidcRecorder) (objectArray[0])).setup(((OidcConfig) objectArray[1]), ((Supplier) context.getValue("proxykey26")), ((TlsConfig) objectArray[2])));
    }

}
