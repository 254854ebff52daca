/*
 * Exposes OidcTokenCredentialProducer.currentIdToken() as a @RequestScoped bean with default
 * qualifiers, whose types are IdTokenCredential, OidcTokenCredential, TokenCredential, Credential
 * and Object. doCreate resolves the producer through the declaring-bean supplier, under a child of
 * its own creational context, and returns whatever the method returns. The request context caches
 * that value per request.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.quarkus.oidc.IdTokenCredential;
import io.quarkus.oidc.OidcTokenCredential;
import io.quarkus.security.credential.Credential;
import io.quarkus.security.credential.TokenCredential;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Producer method bean of OidcTokenCredentialProducer#currentIdToken(): @RequestScoped IdTokenCredential.
public class OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean
        extends ProducerMethodBean<IdTokenCredential> {

    public OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(
            Supplier declaringProviderSupplier) {
        super("4fb3aa8f559ac990453f4946b393e244f7a296fb", OidcTokenCredentialProducer.class, RequestScoped.class,
                types(IdTokenCredential.class, OidcTokenCredential.class, TokenCredential.class, Credential.class,
                        Object.class),
                declaringProviderSupplier);
    }

    @Override
    protected IdTokenCredential doCreate(CreationalContext<IdTokenCredential> creationalContext) {
        // The same supplier also serves getDeclaringBean, so its value must be both the producer's
        // InjectableBean and its reference provider.
        OidcTokenCredentialProducer declaring = declaring(creationalContext);
        return declaring.currentIdToken();
    }
}
