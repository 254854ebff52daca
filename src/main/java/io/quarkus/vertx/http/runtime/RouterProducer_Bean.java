/*
 * Creates the singleton RouterProducer with its no-argument constructor; the produceRouter
 * producer bean uses it as the declaring object.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Bean of io.quarkus.vertx.http.runtime.RouterProducer: @Singleton, no injection points.
public class RouterProducer_Bean extends GeneratedBean<RouterProducer> {

    public RouterProducer_Bean() {
        super("9668042d4e9a29d5b4421f8667371f65e67c4c7a", RouterProducer.class, Singleton.class,
                types(RouterProducer.class, Object.class));
    }

    @Override
    protected RouterProducer doCreate(CreationalContext<RouterProducer> creationalContext) {
        return new RouterProducer();
    }
}
