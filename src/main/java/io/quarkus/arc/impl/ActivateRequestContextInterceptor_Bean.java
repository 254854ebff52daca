/*
 * Registers ActivateRequestContextInterceptor as a dependent interceptor bean. InterceptorBean
 * keeps its binding and priority, doCreate builds a plain instance, and intercept hands each
 * around-invoke call to that instance.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.setup.InterceptorBean;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

// Interceptor bean of ActivateRequestContextInterceptor: @ActivateRequestContext, @Priority(PLATFORM_BEFORE + 100).
public class ActivateRequestContextInterceptor_Bean extends InterceptorBean<ActivateRequestContextInterceptor> {

    /**
     * Takes the binding from the annotation on the interceptor class itself, so the reported
     * binding carries whatever member values are declared there.
     */
    private static final Set<Annotation> BINDINGS = Collections.singleton(
            ActivateRequestContextInterceptor.class.getAnnotation(ActivateRequestContext.class));

    public ActivateRequestContextInterceptor_Bean() {
        // Priority PLATFORM_BEFORE + 100 is larger than LockInterceptor's PLATFORM_BEFORE, so when
        // both bind to one method, the lock interceptor comes first in the chain.
        super("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", ActivateRequestContextInterceptor.class, Dependent.class,
                types(ActivateRequestContextInterceptor.class, Object.class),
                BINDINGS, Interceptor.Priority.PLATFORM_BEFORE + 100);
    }

    @Override
    protected ActivateRequestContextInterceptor doCreate(
            CreationalContext<ActivateRequestContextInterceptor> creationalContext) {
        return new ActivateRequestContextInterceptor();
    }

    @Override
    public Object intercept(InterceptionType type, ActivateRequestContextInterceptor instance, InvocationContext ctx)
            throws Exception {
        // The type argument is not consulted, because InterceptorBean.intercepts admits
        // AROUND_INVOKE only.
        return instance.aroundInvoke(ctx);
    }
}
