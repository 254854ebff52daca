/*
 * Wraps the core Vert.x instance into the Axle-flavoured Vertx through VertxProducer.axle and
 * exposes it as a singleton bean. The constructor receives two suppliers, one for the declaring
 * VertxProducer and one for the core Vertx dependency. doCreate fetches both through the same
 * creational context and hands the core instance to the producer method.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.vertx.axle.core.Vertx;
import io.vertx.axle.core.metrics.Measured;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Producer method bean of VertxProducer#axle(io.vertx.core.Vertx): @Singleton @Deprecated io.vertx.axle.core.Vertx.
public class VertxProducer_ProducerMethod_axle_0e5be0f8623c114994e268d0facabac8dc8a9d04_Bean
        extends ProducerMethodBean<Vertx> {

    /**
     * Supplies the core io.vertx.core.Vertx argument for axle; it is stored as a raw Supplier and
     * resolved again on every doCreate call.
     */
    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_axle_0e5be0f8623c114994e268d0facabac8dc8a9d04_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        super("fae48a4292f4efd28662a4fa743d0fc6ac5d66e3", VertxProducer.class, Singleton.class,
                types(Vertx.class, Measured.class, Object.class), declaringProviderSupplier);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Vertx doCreate(CreationalContext<Vertx> creationalContext) {
        VertxProducer declaring = declaring(creationalContext);
        io.vertx.core.Vertx vertx = reference(injectProviderSupplier1, creationalContext);
        return declaring.axle(vertx);
    }
}
