/*
 * Registers PermitAllInterceptor as a dependent interceptor, bound by the @PermitAll annotation
 * taken from the class itself, at LIBRARY_BEFORE priority. Each instance is given the
 * SecurityHandler and nothing else. intercept forwards each bound call to the instance's
 * intercept(ctx), so the instance decides what happens and its result or exception passes through.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.setup.InterceptorBean;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.PermitAll;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

// Interceptor bean of PermitAllInterceptor (@PermitAll): injects the SecurityHandler.
public class PermitAllInterceptor_Bean extends InterceptorBean<PermitAllInterceptor> {

    // The interceptor binding as the class declares it.
    private static final Set<Annotation> BINDINGS = Collections.singleton(
            PermitAllInterceptor.class.getAnnotation(PermitAll.class));

    /**
     * Resolved in doCreate into the handler field.
     */
    private final Supplier injectProviderSupplier1;

    public PermitAllInterceptor_Bean(Supplier injectProviderSupplier1) {
        // At LIBRARY_BEFORE (1000), this is ordered before interceptors at APPLICATION (2000).
        super("38f8d8236185b49c0930cebf3bcba9b17b8726ac", PermitAllInterceptor.class, Dependent.class,
                types(PermitAllInterceptor.class, Object.class), BINDINGS, Interceptor.Priority.LIBRARY_BEFORE);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected PermitAllInterceptor doCreate(CreationalContext<PermitAllInterceptor> creationalContext) {
        PermitAllInterceptor instance = new PermitAllInterceptor();
        // The cast requires the supplier's bean to yield a SecurityHandler, or creation fails with
        // a ClassCastException.
        instance.handler = (SecurityHandler) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }

    @Override
    public Object intercept(InterceptionType type, PermitAllInterceptor instance, InvocationContext ctx)
            throws Exception {
        // The interception type is ignored; only the context is passed on.
        return instance.intercept(ctx);
    }
}
