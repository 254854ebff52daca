package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

// What every synthetic bean repeats: its kind, and for most the instance that the supplier a build step recorded
// under the bean's key in ArcRecorder.supplierMap gives.
public abstract class SyntheticBean<T> extends GeneratedBean<T> {

    private final String key;

    // For a synthetic bean whose instance does not come from a recorded supplier: it overrides doCreate.
    protected SyntheticBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope,
            Set<Type> types) {
        super(identifier, beanClass, scope, types);
        this.key = null;
    }

    protected SyntheticBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope,
            Set<Type> types, String key) {
        super(identifier, beanClass, scope, types);
        this.key = key;
    }

    protected SyntheticBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope,
            Set<Type> types, Set<Annotation> qualifiers, String key) {
        super(identifier, beanClass, scope, types, qualifiers);
        this.key = key;
    }

    @Override
    protected T doCreate(CreationalContext<T> creationalContext) {
        return synthetic(key);
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
