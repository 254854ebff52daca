/*
 * Exposes the RoutingContext returned by CurrentVertxRequest.getCurrent() as a request-scoped bean
 * with the types RoutingContext and Object. doCreate fetches the declaring CurrentVertxRequest and
 * delegates to it. Under CDI request scope, one produced value is held per request context.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Producer method bean of CurrentVertxRequest#getCurrent(): @RequestScoped RoutingContext.
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean
        extends ProducerMethodBean<RoutingContext> {

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
            Supplier declaringProviderSupplier) {
        // CurrentVertxRequest is passed as the declaring class, but only RoutingContext and Object
        // are listed as types for injection.
        super("829d4c411ba464dc4404d780931853771c3a2740", CurrentVertxRequest.class, RequestScoped.class,
                types(RoutingContext.class, Object.class), declaringProviderSupplier);
    }

    @Override
    protected RoutingContext doCreate(CreationalContext<RoutingContext> creationalContext) {
        // The declaring instance is fetched first because getCurrent() is an instance method.
        CurrentVertxRequest declaring = declaring(creationalContext);
        return declaring.getCurrent();
    }
}
