/*
 * Builds the request-scoped SecurityIdentityAssociation, exposed as its own type and as
 * CurrentIdentityAssociation, and wires in the IdentityProviderManager. The constructor only keeps
 * the supplier. doCreate resolves that supplier later, through the creational context of the
 * instance being built.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of SecurityIdentityAssociation: @RequestScoped, field injection of the IdentityProviderManager.
public class SecurityIdentityAssociation_Bean extends GeneratedBean<SecurityIdentityAssociation> {

    private final Supplier injectProviderSupplier1;

    public SecurityIdentityAssociation_Bean(Supplier injectProviderSupplier1) {
        super("aba1c02763d7b5960e5b4bb68a012c84567f5f56", SecurityIdentityAssociation.class, RequestScoped.class,
                types(SecurityIdentityAssociation.class, CurrentIdentityAssociation.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected SecurityIdentityAssociation doCreate(CreationalContext<SecurityIdentityAssociation> creationalContext) {
        SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
        // The cast assumes the supplier's bean yields an IdentityProviderManager; any other object
        // fails here with a ClassCastException, before the instance is returned.
        instance.identityProviderManager = (IdentityProviderManager) reference(injectProviderSupplier1,
                creationalContext);
        return instance;
    }
}
