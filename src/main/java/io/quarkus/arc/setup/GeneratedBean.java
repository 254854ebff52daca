package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.runtime.ArcRecorder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.CreationException;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.inject.ConfigProperty;

// What every bean that Default_ComponentsProvider instantiates repeats: its identifier, bean class,
// types, scope and qualifiers, the lookup of a normal-scoped instance in its active context, and the
// injection of references from the suppliers the provider hands to the bean's constructor.
public abstract class GeneratedBean<T> implements InjectableBean<T>, Supplier<InjectableBean<T>> {

    private final String identifier;
    private final Class<?> beanClass;
    private final Class<? extends Annotation> scope;
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;

    protected GeneratedBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope, Set<Type> types) {
        this(identifier, beanClass, scope, types, Qualifiers.DEFAULT_QUALIFIERS);
    }

    protected GeneratedBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope, Set<Type> types,
            Set<Annotation> qualifiers) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        this.scope = scope;
        this.types = Collections.unmodifiableSet(types);
        this.qualifiers = Collections.unmodifiableSet(qualifiers);
    }

    // Creates the instance of the class the bean stands for, its injection points filled.
    protected abstract T doCreate(CreationalContext<T> creationalContext) throws Exception;

    @Override
    public T create(CreationalContext<T> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (InvocationTargetException e) {
            throw new CreationException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        if (scope == Dependent.class) {
            return create(creationalContext);
        }
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }

    @Override
    public void destroy(T instance, CreationalContext<T> creationalContext) {
        creationalContext.release();
    }

    @Override
    public InjectableBean<T> get() {
        return this;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InjectableBean && identifier.equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [" + beanClass.getName() + "]";
    }

    // A reference from the supplier of the injected bean, dependent on the given creational context.
    @SuppressWarnings("unchecked")
    protected static <X> X reference(Supplier<?> supplier, CreationalContext<?> parent) {
        InjectableReferenceProvider<X> provider = (InjectableReferenceProvider<X>) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, parent));
    }

    // The ArC built-in Instance<X> for an injection point of the given required type.
    protected <X> Instance<X> instance(Type requiredType, CreationalContext<?> parent, Annotation... qualifiers) {
        Set<Annotation> required = qualifiers.length == 0 ? Qualifiers.IP_DEFAULT_QUALIFIERS
                : new HashSet<>(Arrays.asList(qualifiers));
        InstanceProvider<X> provider = new InstanceProvider<>(parameterized(Instance.class, requiredType), required, this,
                Collections.emptySet(), null, -1);
        return provider.get(CreationalContextImpl.child(parent));
    }

    // The ArC built-in Event<X> for an injection point of the given event type.
    protected static <X> Event<X> event(Type eventType, CreationalContext<?> parent) {
        return new EventProvider<X>(eventType, new HashSet<>(Qualifiers.IP_DEFAULT_QUALIFIERS))
                .get(CreationalContextImpl.child(parent));
    }

    // The value of a @ConfigProperty injection point, produced by the ConfigProducer method behind the supplier.
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected <X> X configProperty(Supplier<?> producer, Type requiredType, String name, String defaultValue,
            Member member, CreationalContext<?> parent) {
        Annotation configProperty = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                defaultValue, name);
        CurrentInjectionPointProvider<X> provider = new CurrentInjectionPointProvider<>(this, (Supplier) producer,
                requiredType, Collections.singleton(configProperty), Collections.singleton(configProperty), member, -1);
        return provider.get(CreationalContextImpl.child(parent));
    }

    protected static String unconfiguredValue() {
        return ConfigProperty.UNCONFIGURED_VALUE;
    }

    // The instance that a synthetic bean's recorded supplier gives (ArcRecorder.supplierMap).
    @SuppressWarnings("unchecked")
    protected static <X> X synthetic(String key) {
        Supplier<?> supplier = ArcRecorder.supplierMap.get(key);
        if (supplier == null) {
            throw new CreationException("No supplier recorded for synthetic bean " + key);
        }
        return (X) supplier.get();
    }

    protected static Set<Type> types(Type... types) {
        return new HashSet<>(Arrays.asList(types));
    }

    protected static Type parameterized(Class<?> rawType, Type... arguments) {
        return new ParameterizedTypeImpl(rawType, arguments);
    }

    protected static Set<Annotation> qualifiers(Annotation... qualifiers) {
        return new HashSet<>(Arrays.asList(qualifiers));
    }

    // A field of the class, as the member of its injection point (accessible when the class keeps it private).
    protected static Field field(Class<?> declaringClass, String name) {
        try {
            Field field = declaringClass.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

}
