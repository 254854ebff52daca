/*
 * Creates the application-scoped VertxProducer with its no-argument constructor. The axleEventBus
 * producer and the undeployVerticles observer both reach it through their declaring supplier.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.quarkus.vertx.runtime.VertxProducer: @ApplicationScoped, no injection points.
public class VertxProducer_Bean extends GeneratedBean<VertxProducer> {

    public VertxProducer_Bean() {
        super("26151128ac38f9bc3bae39c3d74d2b62ff51e516", VertxProducer.class, ApplicationScoped.class,
                types(VertxProducer.class, Object.class));
    }

    @Override
    protected VertxProducer doCreate(CreationalContext<VertxProducer> creationalContext) {
        return new VertxProducer();
    }
}
