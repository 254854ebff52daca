/*
 * Produces the core EventBus as a singleton bean by calling VertxProducer.eventbus with the core
 * Vertx instance. doCreate first gets the declaring VertxProducer, then resolves the Vertx
 * dependency from the stored supplier, both against the same creational context. It returns
 * whatever eventbus returns.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.metrics.Measured;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Producer method bean of VertxProducer#eventbus(io.vertx.core.Vertx): @Singleton io.vertx.core.eventbus.EventBus.
public class VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean
        extends ProducerMethodBean<EventBus> {

    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        // The type set lists EventBus, Measured and Object, so an injection point declared as any
        // of those three types can match this bean.
        super("6edab999acfb68134b0573a83e11204e293dc7da", VertxProducer.class, Singleton.class,
                types(EventBus.class, Measured.class, Object.class), declaringProviderSupplier);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected EventBus doCreate(CreationalContext<EventBus> creationalContext) {
        VertxProducer declaring = declaring(creationalContext);
        Vertx vertx = reference(injectProviderSupplier1, creationalContext);
        return declaring.eventbus(vertx);
    }
}
