/*
 * Registers AuthenticatedInterceptor as a dependent interceptor at LIBRARY_BEFORE priority, bound
 * by the @Authenticated annotation read from the class. Each instance is created with a
 * SecurityHandler and an AuthorizationController. When a bound method runs, intercept passes
 * straight to the instance's own intercept(ctx), so its result or exception reaches the caller
 * unchanged.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.setup.InterceptorBean;
import io.quarkus.security.Authenticated;
import io.quarkus.security.spi.runtime.AuthorizationController;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

// Interceptor bean of AuthenticatedInterceptor (@Authenticated): injects SecurityHandler and AuthorizationController.
public class AuthenticatedInterceptor_Bean extends InterceptorBean<AuthenticatedInterceptor> {

    // The interceptor binding as the class declares it.
    private static final Set<Annotation> BINDINGS = Collections.singleton(
            AuthenticatedInterceptor.class.getAnnotation(Authenticated.class));

    /**
     * Resolves the AuthorizationController: the first constructor argument feeds the controller
     * field, not the handler.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Resolves the SecurityHandler assigned to the handler field.
     */
    private final Supplier injectProviderSupplier2;

    public AuthenticatedInterceptor_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        // LIBRARY_BEFORE (1000) is a lower value than APPLICATION (2000), so this interceptor is
        // ordered ahead of application interceptors on the same method.
        super("ed7e602de88faf73d24caad56857c960e3bdedb5", AuthenticatedInterceptor.class, Dependent.class,
                types(AuthenticatedInterceptor.class, Object.class), BINDINGS, Interceptor.Priority.LIBRARY_BEFORE);
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    @Override
    protected AuthenticatedInterceptor doCreate(CreationalContext<AuthenticatedInterceptor> creationalContext) {
        AuthenticatedInterceptor instance = new AuthenticatedInterceptor();
        // Both fields are filled before doCreate returns, so an instance from this bean has them
        // set by the time intercept is called.
        instance.handler = (SecurityHandler) reference(injectProviderSupplier2, creationalContext);
        instance.controller = (AuthorizationController) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }

    @Override
    public Object intercept(InterceptionType type, AuthenticatedInterceptor instance, InvocationContext ctx)
            throws Exception {
        // The interception type is ignored; every call goes to the same intercept(ctx) method on
        // the given instance.
        return instance.intercept(ctx);
    }
}
