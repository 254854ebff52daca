/*
 * Produces the RxJava 2 EventBus as a singleton bean by passing the RxJava 2 Vertx to
 * VertxProducer.rxEventBus. doCreate fetches the declaring VertxProducer and resolves the
 * io.vertx.reactivex.core.Vertx dependency from the stored supplier. It then returns the
 * producer's result.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.vertx.reactivex.core.Vertx;
import io.vertx.reactivex.core.eventbus.EventBus;
import io.vertx.reactivex.core.metrics.Measured;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Producer method bean of VertxProducer#rxEventBus(RxJava 2 Vertx): @Singleton @Deprecated RxJava 2 EventBus.
public class VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean
        extends ProducerMethodBean<EventBus> {

    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        super("2eddcd9cdca607d5b60f12ba657bbe9cb9252059", VertxProducer.class, Singleton.class,
                types(EventBus.class, Measured.class, Object.class), declaringProviderSupplier);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    /**
     * The deprecation suppression covers the call to rxEventBus, which is itself deprecated; it
     * changes no behaviour, only warnings.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected EventBus doCreate(CreationalContext<EventBus> creationalContext) {
        VertxProducer declaring = declaring(creationalContext);
        Vertx rx = reference(injectProviderSupplier1, creationalContext);
        return declaring.rxEventBus(rx);
    }
}
