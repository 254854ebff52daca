package io.quarkus.arc.setup;

import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

// What every producer method bean repeats: its kind, and the declaring bean, whose supplier the provider hands to the
// bean's constructor and whose instance the producer method is called on.
public abstract class ProducerMethodBean<T> extends GeneratedBean<T> {

    private final Supplier<?> declaringProviderSupplier;

    protected ProducerMethodBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope,
            Set<Type> types, Supplier<?> declaringProviderSupplier) {
        super(identifier, beanClass, scope, types);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    protected ProducerMethodBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope,
            Set<Type> types, Set<Annotation> qualifiers, Supplier<?> declaringProviderSupplier) {
        super(identifier, beanClass, scope, types, qualifiers);
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    // A reference to the declaring bean, dependent on the given creational context.
    protected <D> D declaring(CreationalContext<?> creationalContext) {
        return reference(declaringProviderSupplier, creationalContext);
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }
}
