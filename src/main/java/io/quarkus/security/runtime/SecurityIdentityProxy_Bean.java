/*
 * Builds the request-scoped SecurityIdentityProxy, registered both as itself and as
 * SecurityIdentity, and links it to the SecurityIdentityAssociation resolved from the supplier
 * given to the constructor.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of SecurityIdentityProxy: @RequestScoped SecurityIdentity, field injection of the SecurityIdentityAssociation.
public class SecurityIdentityProxy_Bean extends GeneratedBean<SecurityIdentityProxy> {

    private final Supplier injectProviderSupplier1;

    public SecurityIdentityProxy_Bean(Supplier injectProviderSupplier1) {
        super("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", SecurityIdentityProxy.class, RequestScoped.class,
                types(SecurityIdentityProxy.class, SecurityIdentity.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected SecurityIdentityProxy doCreate(CreationalContext<SecurityIdentityProxy> creationalContext) {
        SecurityIdentityProxy instance = new SecurityIdentityProxy();
        // The supplier is read only at creation, so each new proxy gets the association resolved
        // within its own creational context.
        instance.association = (SecurityIdentityAssociation) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }
}
