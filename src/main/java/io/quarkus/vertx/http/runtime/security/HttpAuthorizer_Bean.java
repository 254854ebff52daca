/*
 * Creates the singleton HttpAuthorizer: the constructor gets an Instance over all
 * HttpSecurityPolicy beans, such as PathMatchingHttpSecurityPolicy. Three fields are set
 * afterwards: httpAuthenticator from the second supplier, identityProviderManager from the third,
 * and controller from the first. None of them is available while the constructor runs.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

// Bean of HttpAuthorizer: @Singleton, @Inject constructor with the built-in Instance<HttpSecurityPolicy>, then fields.
public class HttpAuthorizer_Bean extends GeneratedBean<HttpAuthorizer> {

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    public HttpAuthorizer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3) {
        super("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", HttpAuthorizer.class, Singleton.class,
                types(HttpAuthorizer.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
    }

    @Override
    protected HttpAuthorizer doCreate(CreationalContext<HttpAuthorizer> creationalContext) {
        HttpAuthorizer instance = new HttpAuthorizer(instance(HttpSecurityPolicy.class, creationalContext));
        // HttpAuthenticator is application scoped, so what this singleton holds is whatever
        // reference resolves for that bean.
        instance.httpAuthenticator = (HttpAuthenticator) reference(injectProviderSupplier2, creationalContext);
        instance.identityProviderManager = (IdentityProviderManager) reference(injectProviderSupplier3,
                creationalContext);
        // The controller is assigned last; all three fields are set before the instance is
        // returned.
        instance.controller = (AuthorizationController) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }
}
