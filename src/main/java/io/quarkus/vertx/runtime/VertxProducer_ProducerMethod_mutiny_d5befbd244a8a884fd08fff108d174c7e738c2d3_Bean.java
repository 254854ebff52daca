/*
 * Produces the Mutiny Vertx as a singleton bean by handing the core io.vertx.core.Vertx to
 * VertxProducer.mutiny. doCreate resolves the declaring producer and the core Vertx against one
 * creational context and returns the producer's result. The Mutiny EventBus producer takes a value
 * of this type as its input.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.metrics.Measured;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Producer method bean of VertxProducer#mutiny(io.vertx.core.Vertx): @Singleton io.vertx.mutiny.core.Vertx.
public class VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean
        extends ProducerMethodBean<Vertx> {

    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        super("34fb3aad379eaf11b2702022450ef49495a58440", VertxProducer.class, Singleton.class,
                types(Vertx.class, Measured.class, Object.class), declaringProviderSupplier);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected Vertx doCreate(CreationalContext<Vertx> creationalContext) {
        VertxProducer declaring = declaring(creationalContext);
        // The core type is written out in full because the imported Vertx in this file is the
        // Mutiny one.
        io.vertx.core.Vertx vertx = reference(injectProviderSupplier1, creationalContext);
        return declaring.mutiny(vertx);
    }
}
