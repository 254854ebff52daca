/*
 * Produces the application-scoped Router by calling produceRouter() on the RouterProducer from the
 * base's declaring lookup. The Router is also typed as Handler<HttpServerRequest>, so it can
 * satisfy injection points that ask for a request handler.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Router;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Producer method bean of RouterProducer#produceRouter(): @ApplicationScoped Router.
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean
        extends ProducerMethodBean<Router> {

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
            Supplier declaringProviderSupplier) {
        super("2f4cbcc73234827699a8552d22b09a89e86fc75b", RouterProducer.class, ApplicationScoped.class,
                types(Router.class, parameterized(Handler.class, HttpServerRequest.class), Object.class),
                declaringProviderSupplier);
    }

    @Override
    protected Router doCreate(CreationalContext<Router> creationalContext) {
        RouterProducer declaring = declaring(creationalContext);
        // Being application scoped, this runs once per application context, and injections of
        // Router or Handler<HttpServerRequest> share the one result.
        return declaring.produceRouter();
    }
}
