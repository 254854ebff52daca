package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1519680023 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] objectArray = new Object[16];
        deploy_0(context, objectArray);
    }

    public void deploy_0(StartupContext context, Object[] objectArray) {
        ((Object[]) (objectArray))[0] = ((HttpSecurityRecorder) new HttpSecurityRecorder());

        Boolean _temp_boolean = Boolean.valueOf(true);
        context.putValue("proxykey48", ((HttpSecurityRecorder) (objectArray[0])).authenticationMechanismHandler(_temp_boolean));

        context.putValue("proxykey49", ((HttpSecurityRecorder) (objectArray[0])).permissionCheckHandler());

        ((Object[]) (objectArray))[1] = ((HttpBuildTimeConfig) (HttpBuildTimeConfig) Config.HttpBuildTimeConfig);
        // policy name -> policy supplier
        ((Object[]) (objectArray))[14] = ((Map) new HashMap<Object, Object>());
        ((Object[]) (objectArray))[4] = ((SupplierImpl) new SupplierImpl());

        ((Object[]) (objectArray))[2] = ((AuthenticatedHttpSecurityPolicy) new AuthenticatedHttpSecurityPolicy());

        ((Object[]) (objectArray))[3] = ((AuthenticatedHttpSecurityPolicy) objectArray[2]);
        ((SupplierImpl) objectArray[4]).setValue(objectArray[3]);
        ((Object[]) (objectArray))[5] = ((SupplierImpl) objectArray[4]);
        ((Object[]) (objectArray))[8] = ((SupplierImpl) new SupplierImpl());

        ((Object[]) (objectArray))[6] = ((DenySecurityPolicy) new DenySecurityPolicy());

        ((Object[]) (objectArray))[7] = ((DenySecurityPolicy) objectArray[6]);
        ((SupplierImpl) objectArray[8]).setValue(objectArray[7]);
        ((Object[]) (objectArray))[9] = ((SupplierImpl) objectArray[8]);
        ((Object[]) (objectArray))[12] = ((SupplierImpl) new SupplierImpl());

        ((Object[]) (objectArray))[10] = ((PermitSecurityPolicy) new PermitSecurityPolicy());

        ((Object[]) (objectArray))[11] = ((PermitSecurityPolicy) objectArray[10]);
        ((SupplierImpl) objectArray[12]).setValue(objectArray[11]);
        ((Object[]) (objectArray))[13] = ((SupplierImpl) objectArray[12]);

        ((Map) objectArray[14]).put(("authenticated"), objectArray[5]);
        ((Map) objectArray[14]).put("deny",
                objectArray[9]);

        ((Map) objectArray[14]).put(("permit"), objectArray[13]);
        // role policies: quarkus.http.auth.policy.NAME.roles-allowed
        for (Map.Entry<String, PolicyConfig> rolePolicy : ((HttpBuildTimeConfig) objectArray[1]).auth.rolePolicy.entrySet()) {
            SupplierImpl supplier = new SupplierImpl();
            supplier.setValue(new RolesAllowedHttpSecurityPolicy(rolePolicy.getValue().rolesAllowed));
            ((Map) objectArray[14]).put(rolePolicy.getKey(), supplier);
        }
        ((Object[]) (objectArray))[15] = ((Map) objectArray[14]);

        context.putValue("proxykey51", ((HttpSecurityRecorder) (objectArray[0])).initPermissions(((HttpBuildTimeConfig) objectArray[1]), ((Map) objectArray[15])));
    }

}
