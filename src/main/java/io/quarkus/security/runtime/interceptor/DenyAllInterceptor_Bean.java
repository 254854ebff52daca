/*
 * Registers DenyAllInterceptor as a dependent interceptor, bound by the @DenyAll annotation read
 * from the class, at LIBRARY_BEFORE priority. Each instance gets only a SecurityHandler. intercept
 * hands every bound call to the instance's own intercept(ctx) and returns or throws whatever that
 * does.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.setup.InterceptorBean;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.DenyAll;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

// Interceptor bean of DenyAllInterceptor (@DenyAll): injects the SecurityHandler.
public class DenyAllInterceptor_Bean extends InterceptorBean<DenyAllInterceptor> {

    // The interceptor binding as the class declares it.
    private static final Set<Annotation> BINDINGS = Collections.singleton(
            DenyAllInterceptor.class.getAnnotation(DenyAll.class));

    /**
     * The only supplier, used for the handler field.
     */
    private final Supplier injectProviderSupplier1;

    public DenyAllInterceptor_Bean(Supplier injectProviderSupplier1) {
        // LIBRARY_BEFORE (1000) sorts before APPLICATION (2000), so this check is ordered ahead of
        // application interceptors on the same method.
        super("dc1f9d562c46e25f52b400256442636df8fc3d50", DenyAllInterceptor.class, Dependent.class,
                types(DenyAllInterceptor.class, Object.class), BINDINGS, Interceptor.Priority.LIBRARY_BEFORE);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected DenyAllInterceptor doCreate(CreationalContext<DenyAllInterceptor> creationalContext) {
        DenyAllInterceptor instance = new DenyAllInterceptor();
        // The handler is set before the instance is returned, so intercept always runs on a wired
        // instance from this bean.
        instance.handler = (SecurityHandler) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }

    @Override
    public Object intercept(InterceptionType type, DenyAllInterceptor instance, InvocationContext ctx)
            throws Exception {
        // The interception type is not consulted.
        return instance.intercept(ctx);
    }
}
