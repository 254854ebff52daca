/*
 * Creates the application-scoped HttpAuthenticator in two steps. The constructor first receives
 * Instance handles for HttpAuthenticationMechanism beans and for IdentityProvider beans of any
 * type argument. identityProviderManager is then set from the supplier. Because the field is
 * assigned after the constructor returns, the constructor body cannot rely on the manager.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of HttpAuthenticator: @ApplicationScoped, @Inject constructor of built-in Instances, then a field.
public class HttpAuthenticator_Bean extends GeneratedBean<HttpAuthenticator> {

    private final Supplier injectProviderSupplier1;

    public HttpAuthenticator_Bean(Supplier injectProviderSupplier1) {
        super("d464dbe1801605d19672b28af98d864be3ecec15", HttpAuthenticator.class, ApplicationScoped.class,
                types(HttpAuthenticator.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected HttpAuthenticator doCreate(CreationalContext<HttpAuthenticator> creationalContext) {
        // The IdentityProvider wildcard matches providers for any request type, for example
        // X509IdentityProvider.
        HttpAuthenticator instance = new HttpAuthenticator(
                instance(HttpAuthenticationMechanism.class, creationalContext),
                instance(parameterized(IdentityProvider.class, WildcardTypeImpl.defaultInstance()),
                        creationalContext));
        instance.identityProviderManager = (IdentityProviderManager) reference(injectProviderSupplier1,
                creationalContext);
        return instance;
    }
}
