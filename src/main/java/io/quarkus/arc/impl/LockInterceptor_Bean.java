/*
 * Registers ArC's LockInterceptor as a dependent interceptor bean at priority PLATFORM_BEFORE. Its
 * binding is read from the class, each creation builds a fresh instance, and every around-invoke
 * call is routed to lock.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.Lock;
import io.quarkus.arc.setup.InterceptorBean;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

// Interceptor bean of ArC's LockInterceptor: @Lock, @AroundInvoke, @Priority(PLATFORM_BEFORE).
public class LockInterceptor_Bean extends InterceptorBean<LockInterceptor> {

    private static final Set<Annotation> BINDINGS = Collections.singleton(
            LockInterceptor.class.getAnnotation(Lock.class));

    public LockInterceptor_Bean() {
        super("265f70500b5c319107189b4d187fe5f30f2cb0f4", LockInterceptor.class, Dependent.class,
                types(LockInterceptor.class, Object.class), BINDINGS, Interceptor.Priority.PLATFORM_BEFORE);
    }

    @Override
    protected LockInterceptor doCreate(CreationalContext<LockInterceptor> creationalContext) {
        return new LockInterceptor();
    }

    @Override
    public Object intercept(InterceptionType type, LockInterceptor instance, InvocationContext ctx) throws Exception {
        // lock's return value becomes the intercepted call's result, and the type argument is
        // ignored.
        return instance.lock(ctx);
    }
}
