/*
 * Publishes three HTTP security pieces at startup: the authentication handler under proxykey48,
 * the permission-check handler under proxykey49, and the result of initPermissions under
 * proxykey51. initPermissions receives the build-time HTTP configuration and a map from policy
 * names to suppliers of policies. The map starts with authenticated, deny and permit, then gains
 * one roles-allowed policy per configured role policy. The ArC container step reads proxykey51 as
 * its single bean container listener, so this task must run before it.
 */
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
        objectArray[0] = new HttpSecurityRecorder();

        // All three context values come from the one recorder in slot 0, created once at the top
        // of the method.
        context.putValue("proxykey48", ((HttpSecurityRecorder) (objectArray[0])).authenticationMechanismHandler(true));

        context.putValue("proxykey49", ((HttpSecurityRecorder) (objectArray[0])).permissionCheckHandler());

        objectArray[1] = Config.HttpBuildTimeConfig;
        // policy name -> policy supplier
        objectArray[14] = new HashMap<Object, Object>();
        // Each built-in policy is wrapped in its own SupplierImpl through setValue. Slots 3, 7 and
        // 11 alias the policies in 2, 6 and 10, and slots 5, 9 and 13 alias the suppliers in 4, 8
        // and 12.
        objectArray[4] = new SupplierImpl();

        objectArray[2] = new AuthenticatedHttpSecurityPolicy();

        objectArray[3] = objectArray[2];
        ((SupplierImpl) objectArray[4]).setValue(objectArray[3]);
        objectArray[5] = objectArray[4];
        objectArray[8] = new SupplierImpl();

        objectArray[6] = new DenySecurityPolicy();

        objectArray[7] = objectArray[6];
        ((SupplierImpl) objectArray[8]).setValue(objectArray[7]);
        objectArray[9] = objectArray[8];
        objectArray[12] = new SupplierImpl();

        objectArray[10] = new PermitSecurityPolicy();

        objectArray[11] = objectArray[10];
        ((SupplierImpl) objectArray[12]).setValue(objectArray[11]);
        objectArray[13] = objectArray[12];

        ((Map) objectArray[14]).put(("authenticated"), objectArray[5]);
        ((Map) objectArray[14]).put("deny",
                objectArray[9]);

        ((Map) objectArray[14]).put(("permit"), objectArray[13]);
        // role policies: quarkus.http.auth.policy.NAME.roles-allowed
        for (Map.Entry<String, PolicyConfig> rolePolicy : ((HttpBuildTimeConfig) objectArray[1]).auth.rolePolicy.entrySet()) {
            // A fresh supplier per role policy, built from that policy's rolesAllowed. These puts
            // come after the built-ins, so a role policy named deny or permit replaces the
            // built-in entry of that name. With no role policies, the map holds exactly the three
            // built-ins.
            SupplierImpl supplier = new SupplierImpl();
            supplier.setValue(new RolesAllowedHttpSecurityPolicy(rolePolicy.getValue().rolesAllowed));
            ((Map) objectArray[14]).put(rolePolicy.getKey(), supplier);
        }
        // Slot 15 aliases the same map, so initPermissions receives the filled map, not a copy.
        objectArray[15] = objectArray[14];

        context.putValue("proxykey51", ((HttpSecurityRecorder) (objectArray[0])).initPermissions(((HttpBuildTimeConfig) objectArray[1]), ((Map) objectArray[15])));
    }

}
