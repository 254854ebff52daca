/*
 * Lets VertxProducer.undeployVerticles react to the event fired when the application context is
 * about to be destroyed. The observed type is Object, qualified with BeforeDestroyed for
 * ApplicationScoped. On each notification, the declaring bean is resolved, and the method receives
 * the event payload and the container's BeanManager.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.inject.spi.EventContext;

// Observer method VertxProducer#undeployVerticles(@Observes @BeforeDestroyed(ApplicationScoped) Object, BeanManager).
public class VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e
        implements InjectableObserverMethod<Object> {

    /**
     * The qualifier literal restricts delivery to the application context's before-destroyed
     * event.
     */
    private static final Set<Annotation> QUALIFIERS = Collections.singleton(BeforeDestroyed.Literal.APPLICATION);

    private final Supplier declaringProviderSupplier;

    public VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(
            Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxProducer.class;
    }

    @Override
    public Type getObservedType() {
        return Object.class;
    }

    @Override
    public Set<Annotation> getObservedQualifiers() {
        return QUALIFIERS;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // The supplier must yield an InjectableBean; its identifier ties this observer to the
        // VertxProducer bean.
        return ((InjectableBean<?>) declaringProviderSupplier.get()).getIdentifier();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void notify(EventContext<Object> eventContext) {
        // The bean is looked up again on every notification rather than being cached in a field.
        InjectableBean<VertxProducer> bean = (InjectableBean<VertxProducer>) declaringProviderSupplier.get();
        // A new CreationalContextImpl is made for each call, and the BeanManager is taken from
        // Arc.container() at this moment.
        bean.get(new CreationalContextImpl<>(bean)).undeployVerticles(eventContext.getEvent(),
                Arc.container().beanManager());
    }
}
