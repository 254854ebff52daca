/*
 * Creates the application-scoped IdentityProviderManagerCreator and fills both of its fields with
 * dynamic Instance handles rather than single references, so no suppliers are needed. The
 * constructor only passes an identifier, the class, the scope and the bean types to the base.
 * doCreate builds the object, sets both fields, and then returns it.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

// Bean of IdentityProviderManagerCreator: @ApplicationScoped, field injection of two built-in Instance<X>.
public class IdentityProviderManagerCreator_Bean extends GeneratedBean<IdentityProviderManagerCreator> {

    public IdentityProviderManagerCreator_Bean() {
        super("bf95b11b50e8ebfa6249399d0da133fd4dca1905", IdentityProviderManagerCreator.class, ApplicationScoped.class,
                types(IdentityProviderManagerCreator.class, Object.class));
    }

    @Override
    protected IdentityProviderManagerCreator doCreate(
            CreationalContext<IdentityProviderManagerCreator> creationalContext) {
        IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();
        // The wildcard type argument asks for IdentityProvider beans of any request type;
        // X509IdentityProvider, typed as IdentityProvider<CertificateAuthenticationRequest>, is
        // one match.
        instance.identityProviders = instance(
                parameterized(IdentityProvider.class, WildcardTypeImpl.defaultInstance()), creationalContext);
        instance.augmentors = instance(SecurityIdentityAugmentor.class, creationalContext);
        return instance;
    }
}
