/*
 * Produces the singleton axle EventBus, also typed as Measured, by passing an axle Vertx to
 * VertxProducer.axleEventBus. The declaring supplier goes to the base, and the Vertx comes from a
 * second supplier resolved in the same creational context.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.vertx.axle.core.Vertx;
import io.vertx.axle.core.eventbus.EventBus;
import io.vertx.axle.core.metrics.Measured;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Producer method bean of VertxProducer#axleEventBus(axle Vertx): @Singleton @Deprecated axle EventBus.
public class VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean
        extends ProducerMethodBean<EventBus> {

    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        super("c7faeb8315341d07043744c0aecc568677ecad64", VertxProducer.class, Singleton.class,
                types(EventBus.class, Measured.class, Object.class), declaringProviderSupplier);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    /**
     * The suppression covers the call to the deprecated producer method.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected EventBus doCreate(CreationalContext<EventBus> creationalContext) {
        VertxProducer declaring = declaring(creationalContext);
        // Resolving Vertx here makes it a dependency of this EventBus creation, so it must be
        // resolvable before the event bus exists.
        Vertx axle = reference(injectProviderSupplier1, creationalContext);
        // As a singleton, this runs once, and the returned EventBus is shared by every injection.
        return declaring.axleEventBus(axle);
    }
}
