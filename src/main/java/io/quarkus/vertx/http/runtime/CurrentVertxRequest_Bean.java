/*
 * Supplies a new CurrentVertxRequest per request context, built with the no-argument constructor
 * and registered only under its own type and Object.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.quarkus.vertx.http.runtime.CurrentVertxRequest: @RequestScoped, no injection points.
public class CurrentVertxRequest_Bean extends GeneratedBean<CurrentVertxRequest> {

    public CurrentVertxRequest_Bean() {
        super("9260aa608251c44230eeb9b234f605844a7622bf", CurrentVertxRequest.class, RequestScoped.class,
                types(CurrentVertxRequest.class, Object.class));
    }

    @Override
    protected CurrentVertxRequest doCreate(CreationalContext<CurrentVertxRequest> creationalContext) {
        return new CurrentVertxRequest();
    }
}
