/*
 * Builds the application-scoped OidcIdentityProvider and sets its tenantResolver field from the
 * DefaultTenantConfigResolver reference the supplier's provider returns. No lifecycle callback
 * follows.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.quarkus.oidc.runtime.OidcIdentityProvider: @ApplicationScoped IdentityProvider<TokenAuthenticationRequest>,
// field injection of DefaultTenantConfigResolver.
public class OidcIdentityProvider_Bean extends GeneratedBean<OidcIdentityProvider> {

    private final Supplier injectProviderSupplier1;

    public OidcIdentityProvider_Bean(Supplier injectProviderSupplier1) {
        // IdentityProvider is given with its TokenAuthenticationRequest argument through
        // parameterized, so lookups for that parameterization match this bean.
        super("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", OidcIdentityProvider.class, ApplicationScoped.class,
                types(OidcIdentityProvider.class, parameterized(IdentityProvider.class, TokenAuthenticationRequest.class),
                        Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected OidcIdentityProvider doCreate(CreationalContext<OidcIdentityProvider> creationalContext) {
        OidcIdentityProvider instance = new OidcIdentityProvider();
        // reference returns the provider's result unchecked. This explicit cast is where a
        // provider of another type would fail, with a ClassCastException.
        instance.tenantResolver = (DefaultTenantConfigResolver) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }
}
