/*
 * Adds the interceptor half of a bean on top of GeneratedBean. Subclasses supply doCreate and
 * intercept, and the binding set and priority given here are returned unchanged to the container.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.InjectableInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.inject.spi.InterceptionType;

// What every interceptor bean repeats: its interceptor bindings and priority, and that it intercepts
// @AroundInvoke only.
public abstract class InterceptorBean<T> extends GeneratedBean<T> implements InjectableInterceptor<T> {

    private final Set<Annotation> bindings;
    private final int priority;

    protected InterceptorBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope,
            Set<Type> types, Set<Annotation> bindings, int priority) {
        // The four-argument super call gives every interceptor bean Qualifiers.DEFAULT_QUALIFIERS.
        super(identifier, beanClass, scope, types);
        // Stored as passed, without the unmodifiable wrapper that GeneratedBean puts on types and
        // qualifiers.
        this.bindings = bindings;
        this.priority = priority;
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
