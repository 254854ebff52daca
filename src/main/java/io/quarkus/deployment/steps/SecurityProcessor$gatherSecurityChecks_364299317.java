/*
 * Builds the application's method security checks at startup and registers them with the runtime.
 * It creates one SecurityCheckRecorder and asks it for roles-allowed, permit-all, authenticated
 * and deny-all checks, two of each, storing each result in the StartupContext under its own key. A
 * method builder is then stored, and each check is attached to one constructor or intercept method
 * of an interceptor class. The order matters: the checks and the builder must be in the context
 * before the addMethod calls read them back, and create runs last.
 */
package io.quarkus.deployment.steps;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements io.quarkus.runtime.StartupTask {

    /**
     * Records the step name on the context, then hands deploy_0 a fresh 11-slot array: slot 0
     * holds the recorder and slots 1 to 10 hold the argument arrays built along the way.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        // rolesAllowed receives a one-element String array, and the same shape is built again in
        // slot 2 for the second roles check.
        scriptParams[1] = new String[] { "" };
        scriptParams[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Each check is stored under its own key so the addMethod calls below can fetch it with
        // getValue and cast it to SecurityCheck.
        context.putValue("proxykey55",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).rolesAllowed(((String[]) scriptParams[1])));
        scriptParams[2] = new String[] { "" };
        context.putValue("proxykey56",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).rolesAllowed(((String[]) scriptParams[2])));
        // permitAll is called twice, giving separate check objects under the two keys, so the
        // constructor and the intercept method of PermitAllInterceptor are each bound to their own
        // one.
        context.putValue("proxykey57",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).permitAll());
        context.putValue("proxykey58",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).permitAll());
        context.putValue("proxykey59",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).authenticated());
        context.putValue("proxykey60",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).authenticated());
        context.putValue("proxykey61",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).denyAll());
        context.putValue("proxykey62",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).denyAll());
        // The builder is stored under proxykey64 before any addMethod call, because every call
        // below reads it back from the context and casts it to RuntimeValue.
        context.putValue("proxykey64",
                ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).newBuilder());
        // Each method is identified by class name, method name and an array of fully qualified
        // parameter type names; here intercept takes a single InvocationContext and is bound to
        // the second roles check.
        scriptParams[3] = new String[] { "javax.interceptor.InvocationContext" };
        ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept",
                ((String[]) scriptParams[3]), (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey56"));
        scriptParams[4] = new String[] { "javax.interceptor.InvocationContext" };
        ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept",
                ((String[]) scriptParams[4]), (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey58"));
        scriptParams[5] = new String[] { "javax.interceptor.InvocationContext" };
        ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept",
                ((String[]) scriptParams[5]), (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey60"));
        // An empty parameter array together with "<init>", the JVM's name for a constructor,
        // registers the no-argument constructor of DenyAllInterceptor.
        scriptParams[6] = new String[] {};
        ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>",
                ((String[]) scriptParams[6]), (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey61"));
        scriptParams[7] = new String[] {};
        ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>",
                ((String[]) scriptParams[7]), (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey57"));
        scriptParams[8] = new String[] {};
        ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>",
                ((String[]) scriptParams[8]), (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey59"));
        // The RolesAllowedInterceptor constructor takes the first roles check (proxykey55), while
        // its intercept method took the second (proxykey56), so each stored check is used exactly
        // once.
        scriptParams[9] = new String[] {};
        ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>",
                ((String[]) scriptParams[9]), (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey55"));
        // This is the last registration; create then receives the same builder and must follow
        // every addMethod call so that no registration is left out.
        scriptParams[10] = new String[] { "javax.interceptor.InvocationContext" };
        ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept",
                ((String[]) scriptParams[10]), (io.quarkus.security.runtime.interceptor.check.SecurityCheck) context.getValue("proxykey62"));
        ((io.quarkus.security.runtime.SecurityCheckRecorder) scriptParams[0]).create(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64"));
    }
}
