/*
 * Registers RolesAllowedInterceptor as a dependent interceptor at LIBRARY_BEFORE priority, bound
 * by the @RolesAllowed annotation read from the class. Each instance is created with a
 * SecurityHandler and an AuthorizationController. Every bound call is forwarded to the instance's
 * intercept(ctx), whose outcome is returned or thrown unchanged.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.setup.InterceptorBean;
import io.quarkus.security.spi.runtime.AuthorizationController;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

// Interceptor bean of RolesAllowedInterceptor (@RolesAllowed): injects SecurityHandler and AuthorizationController.
public class RolesAllowedInterceptor_Bean extends InterceptorBean<RolesAllowedInterceptor> {

    // The interceptor binding as the class declares it.
    private static final Set<Annotation> BINDINGS = Collections.singleton(
            RolesAllowedInterceptor.class.getAnnotation(RolesAllowed.class));

    /**
     * Resolves the AuthorizationController, which the first constructor argument feeds.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Resolves the SecurityHandler, which the second constructor argument feeds.
     */
    private final Supplier injectProviderSupplier2;

    public RolesAllowedInterceptor_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        // LIBRARY_BEFORE (1000) orders it ahead of application interceptors (2000) bound to the
        // same method.
        super("a0028189bbfee9a777e7b9f502ef7043a7f66703", RolesAllowedInterceptor.class, Dependent.class,
                types(RolesAllowedInterceptor.class, Object.class), BINDINGS, Interceptor.Priority.LIBRARY_BEFORE);
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    @Override
    protected RolesAllowedInterceptor doCreate(CreationalContext<RolesAllowedInterceptor> creationalContext) {
        RolesAllowedInterceptor instance = new RolesAllowedInterceptor();
        // The handler and the controller are both assigned before the instance leaves doCreate.
        instance.handler = (SecurityHandler) reference(injectProviderSupplier2, creationalContext);
        instance.controller = (AuthorizationController) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }

    @Override
    public Object intercept(InterceptionType type, RolesAllowedInterceptor instance, InvocationContext ctx)
            throws Exception {
        // The interception type is not used; the call always reaches the same method.
        return instance.intercept(ctx);
    }
}
