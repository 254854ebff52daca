/*
 * Exposes OidcJsonWebTokenProducer.currentAccessToken() as a request-scoped bean typed
 * JsonWebToken, Principal and Object, with default qualifiers. doCreate obtains the declaring
 * producer through ProducerMethodBean.declaring and returns what that method returns.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;

import java.security.Principal;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.jwt.JsonWebToken;

// Producer method bean of OidcJsonWebTokenProducer#currentAccessToken(): @RequestScoped JsonWebToken, an alternative
// with the declaring class's @Priority(2).
public class OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean
        extends ProducerMethodBean<JsonWebToken> {

    public OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(
            Supplier declaringProviderSupplier) {
        // The bean class is the declaring class, as it is for any producer method bean in CDI.
        super("088fd58e764035af689c3564663e4c789d49d37b", OidcJsonWebTokenProducer.class, RequestScoped.class,
                types(JsonWebToken.class, Principal.class, Object.class), declaringProviderSupplier);
    }

    @Override
    protected JsonWebToken doCreate(CreationalContext<JsonWebToken> creationalContext) {
        // declaring resolves the declaring bean's reference through a child of this creational
        // context, and the producer method runs on that instance.
        OidcJsonWebTokenProducer declaring = declaring(creationalContext);
        return declaring.currentAccessToken();
    }

    @Override
    public Integer getAlternativePriority() {
        return 2;
    }
}
