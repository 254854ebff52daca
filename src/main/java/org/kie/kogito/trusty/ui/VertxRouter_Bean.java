/*
 * Builds the application-scoped VertxRouter in a fixed order: construct it, assign the trusty HTTP
 * URL config value, assign the core Vertx, then call init. init runs last so that both fields are
 * already set when it runs; calling it earlier would leave them null.
 */
package org.kie.kogito.trusty.ui;

import io.quarkus.arc.setup.GeneratedBean;
import io.vertx.core.Vertx;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of the application's VertxRouter: field injection of kogito.trusty.http.url and Vertx, then @PostConstruct.
public class VertxRouter_Bean extends GeneratedBean<VertxRouter> {

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public VertxRouter_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        super("ce38c680e3da0cbe56cce664b510beac0472d166", VertxRouter.class, ApplicationScoped.class,
                types(VertxRouter.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    @Override
    protected VertxRouter doCreate(CreationalContext<VertxRouter> creationalContext) {
        VertxRouter instance = new VertxRouter();
        // The config value is resolved through the first supplier by property name, with an
        // unconfigured default, and is tied to the description of the trustyHttpUrl field.
        instance.trustyHttpUrl = configProperty(injectProviderSupplier1, String.class, "kogito.trusty.http.url",
                unconfiguredValue(), field(VertxRouter.class, "trustyHttpUrl"), creationalContext);
        instance.vertx = (Vertx) reference(injectProviderSupplier2, creationalContext);
        instance.init();
        return instance;
    }
}
