/*
 * Exposes OidcJsonWebTokenProducer.currentIdToken() as a request-scoped JsonWebToken bean
 * qualified @IdToken. It resolves the declaring producer through ProducerMethodBean.declaring and
 * returns what that method returns.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.quarkus.oidc.IdToken;

import java.security.Principal;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.jwt.JsonWebToken;

// Producer method bean of OidcJsonWebTokenProducer#currentIdToken(): @RequestScoped @IdToken JsonWebToken, an alternative
// with the declaring class's @Priority(2).
public class OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean
        extends ProducerMethodBean<JsonWebToken> {

    public OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(
            Supplier declaringProviderSupplier) {
        // The explicit qualifier set leaves out @Default. By CDI rules, an unqualified
        // JsonWebToken injection point therefore gets the access-token bean, and only @IdToken
        // points get this one.
        super("51fc753f1a0fe7442c48334a3ab1df700bb79f9c", OidcJsonWebTokenProducer.class, RequestScoped.class,
                types(JsonWebToken.class, Principal.class, Object.class),
                qualifiers(new IdTokenLiteral(), Any.Literal.INSTANCE), declaringProviderSupplier);
    }

    @Override
    protected JsonWebToken doCreate(CreationalContext<JsonWebToken> creationalContext) {
        OidcJsonWebTokenProducer declaring = declaring(creationalContext);
        return declaring.currentIdToken();
    }

    @Override
    public Integer getAlternativePriority() {
        // Returns the same priority as OidcJsonWebTokenProducer_Bean, so this producer is enabled
        // as an alternative in the same way.
        return 2;
    }

    /**
     * The literal has no members, so any two instances are equal and one serves for qualifier
     * matching.
     */
    private static final class IdTokenLiteral extends AnnotationLiteral<IdToken> implements IdToken {
    }
}
