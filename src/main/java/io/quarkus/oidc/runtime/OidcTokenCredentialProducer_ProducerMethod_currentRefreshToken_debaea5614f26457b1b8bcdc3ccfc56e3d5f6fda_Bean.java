/*
 * Exposes OidcTokenCredentialProducer.currentRefreshToken() as a @RequestScoped bean with default
 * qualifiers. It is typed RefreshToken, TokenCredential, Credential and Object, but not
 * OidcTokenCredential, unlike the access and ID token beans. Each request's first lookup runs
 * doCreate, which fetches the producer through the declaring supplier and calls the method.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.quarkus.oidc.RefreshToken;
import io.quarkus.security.credential.Credential;
import io.quarkus.security.credential.TokenCredential;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Producer method bean of OidcTokenCredentialProducer#currentRefreshToken(): @RequestScoped RefreshToken.
public class OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean
        extends ProducerMethodBean<RefreshToken> {

    public OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(
            Supplier declaringProviderSupplier) {
        super("a537fbe3d2916b5ccb92e4d59a23eef4776e63c3", OidcTokenCredentialProducer.class, RequestScoped.class,
                types(RefreshToken.class, TokenCredential.class, Credential.class, Object.class),
                declaringProviderSupplier);
    }

    @Override
    protected RefreshToken doCreate(CreationalContext<RefreshToken> creationalContext) {
        OidcTokenCredentialProducer declaring = declaring(creationalContext);
        // The returned token is what the request context stores, so a later lookup in the same
        // request does not call the method again.
        return declaring.currentRefreshToken();
    }
}
