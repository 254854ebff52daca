/*
 * Builds the application-scoped OidcAuthenticationMechanism, also typed
 * HttpAuthenticationMechanism. doCreate sets the resolver field from the reference the supplier's
 * provider returns for a child of the creating context, then runs init.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.quarkus.oidc.runtime.OidcAuthenticationMechanism: field injection of DefaultTenantConfigResolver, then @PostConstruct init().
public class OidcAuthenticationMechanism_Bean extends GeneratedBean<OidcAuthenticationMechanism> {

    /**
     * Supplies the DefaultTenantConfigResolver bean's reference provider, whose get is called on
     * each creation.
     */
    private final Supplier injectProviderSupplier1;

    public OidcAuthenticationMechanism_Bean(Supplier injectProviderSupplier1) {
        super("f8992592a95b9655a9e9ffaf405c704a8f0593cb", OidcAuthenticationMechanism.class, ApplicationScoped.class,
                types(OidcAuthenticationMechanism.class, HttpAuthenticationMechanism.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected OidcAuthenticationMechanism doCreate(CreationalContext<OidcAuthenticationMechanism> creationalContext) {
        OidcAuthenticationMechanism instance = new OidcAuthenticationMechanism();
        instance.resolver = (DefaultTenantConfigResolver) reference(injectProviderSupplier1, creationalContext);
        // init runs only after resolver is set, so it can rely on that field.
        instance.init();
        return instance;
    }
}
