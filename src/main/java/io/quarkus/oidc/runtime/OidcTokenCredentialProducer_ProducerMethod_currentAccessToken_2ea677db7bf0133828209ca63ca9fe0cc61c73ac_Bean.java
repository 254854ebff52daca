/*
 * Exposes the result of OidcTokenCredentialProducer.currentAccessToken() as a @RequestScoped bean
 * with default qualifiers, resolvable as AccessTokenCredential, OidcTokenCredential,
 * TokenCredential, Credential or Object. On the request's first lookup, doCreate obtains the
 * declaring producer from the supplier given to the constructor and calls the method on it. The
 * request context then keeps the token until the request ends.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.quarkus.oidc.AccessTokenCredential;
import io.quarkus.oidc.OidcTokenCredential;
import io.quarkus.security.credential.Credential;
import io.quarkus.security.credential.TokenCredential;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Producer method bean of OidcTokenCredentialProducer#currentAccessToken(): @RequestScoped AccessTokenCredential.
public class OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean
        extends ProducerMethodBean<AccessTokenCredential> {

    public OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(
            Supplier declaringProviderSupplier) {
        // The bean class names the declaring class; the produced type appears only in the type
        // set.
        super("3dc99e79d7caf2281a25fb4ecc80ede9a74fc183", OidcTokenCredentialProducer.class, RequestScoped.class,
                types(AccessTokenCredential.class, OidcTokenCredential.class, TokenCredential.class,
                        Credential.class, Object.class),
                declaringProviderSupplier);
    }

    @Override
    protected AccessTokenCredential doCreate(CreationalContext<AccessTokenCredential> creationalContext) {
        OidcTokenCredentialProducer declaring = declaring(creationalContext);
        return declaring.currentAccessToken();
    }
}
