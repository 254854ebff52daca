/*
 * Produces the RxJava 2 Vertx as a singleton bean by wrapping the core io.vertx.core.Vertx through
 * VertxProducer.rx. The declaring VertxProducer and the core Vertx are both resolved through the
 * creational context given to doCreate before rx is called. The RxJava 2 EventBus producer takes a
 * value of this type as its input.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.vertx.reactivex.core.Vertx;
import io.vertx.reactivex.core.metrics.Measured;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Producer method bean of VertxProducer#rx(io.vertx.core.Vertx): @Singleton @Deprecated io.vertx.reactivex.core.Vertx.
public class VertxProducer_ProducerMethod_rx_02c8a87d98eebd4229185a5c68ec92a71d190811_Bean
        extends ProducerMethodBean<Vertx> {

    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_rx_02c8a87d98eebd4229185a5c68ec92a71d190811_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        super("2a2cbd7593441d92d64533e65d30b5eb4b902116", VertxProducer.class, Singleton.class,
                types(Vertx.class, Measured.class, Object.class), declaringProviderSupplier);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Vertx doCreate(CreationalContext<Vertx> creationalContext) {
        VertxProducer declaring = declaring(creationalContext);
        // The core type is written out in full because the imported Vertx in this file is the
        // RxJava 2 type.
        io.vertx.core.Vertx vertx = reference(injectProviderSupplier1, creationalContext);
        return declaring.rx(vertx);
    }
}
