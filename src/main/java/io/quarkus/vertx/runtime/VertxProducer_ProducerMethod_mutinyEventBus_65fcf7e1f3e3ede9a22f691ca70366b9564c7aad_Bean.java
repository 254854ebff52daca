/*
 * Produces the Mutiny EventBus as a singleton bean by passing the Mutiny Vertx, not the core one,
 * to VertxProducer.mutinyEventBus. doCreate resolves the declaring producer and that Vertx against
 * one creational context. It assigns the resolved reference to a Mutiny Vertx variable, so the
 * supplier must yield that type or the assignment fails with a ClassCastException.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.eventbus.EventBus;
import io.vertx.mutiny.core.metrics.Measured;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Producer method bean of VertxProducer#mutinyEventBus(Mutiny Vertx): @Singleton Mutiny EventBus.
public class VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean
        extends ProducerMethodBean<EventBus> {

    /**
     * Supplies the Mutiny Vertx argument for mutinyEventBus.
     */
    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        super("10f2575aaf9feaed9befd21496022a99c743946b", VertxProducer.class, Singleton.class,
                types(EventBus.class, Measured.class, Object.class), declaringProviderSupplier);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected EventBus doCreate(CreationalContext<EventBus> creationalContext) {
        VertxProducer declaring = declaring(creationalContext);
        Vertx mutiny = reference(injectProviderSupplier1, creationalContext);
        return declaring.mutinyEventBus(mutiny);
    }
}
