/*
 * Registers SmallRyeCurrentThreadContextInterceptor as an interceptor bound by
 * @CurrentThreadContext, with platform-before priority. doCreate builds a plain instance in
 * dependent scope. intercept hands each intercepted invocation's context to that instance's
 * manageCurrentContext, returns its result and lets its exceptions propagate. The binding set is a
 * single shared literal.
 */
package io.smallrye.context.impl.cdi;

import io.quarkus.arc.setup.InterceptorBean;
import io.smallrye.context.api.CurrentThreadContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

// Interceptor bean of SmallRyeCurrentThreadContextInterceptor: @CurrentThreadContext, @Priority(PLATFORM_BEFORE).
public class SmallRyeCurrentThreadContextInterceptor_Bean
        extends InterceptorBean<SmallRyeCurrentThreadContextInterceptor> {

    /**
     * Built once and shared by every instance of this bean class; Collections.singleton gives an
     * immutable one-element set, so the bindings cannot change after construction.
     */
    private static final Set<Annotation> BINDINGS = Collections
            .singleton(CurrentThreadContext.Literal.DEFAULT_INSTANCE);

    public SmallRyeCurrentThreadContextInterceptor_Bean() {
        super("867583f5d9cd0caa502cc14d54a418974863a0e3", SmallRyeCurrentThreadContextInterceptor.class,
                Dependent.class, types(SmallRyeCurrentThreadContextInterceptor.class, Object.class),
                BINDINGS, Interceptor.Priority.PLATFORM_BEFORE);
    }

    @Override
    protected SmallRyeCurrentThreadContextInterceptor doCreate(
            CreationalContext<SmallRyeCurrentThreadContextInterceptor> creationalContext) {
        return new SmallRyeCurrentThreadContextInterceptor();
    }

    @Override
    public Object intercept(InterceptionType type, SmallRyeCurrentThreadContextInterceptor instance,
            InvocationContext ctx) throws Exception {
        return instance.manageCurrentContext(ctx);
    }
}
