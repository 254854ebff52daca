/*
 * Produces the request-scoped Principal by calling principal() on a SecurityIdentityAssociation.
 * The declaring supplier goes to the ProducerMethodBean base, and doCreate asks that base for the
 * declaring object each time a Principal is created.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;

import java.security.Principal;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Producer method bean of SecurityIdentityAssociation#principal(): @RequestScoped Principal.
public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean
        extends ProducerMethodBean<Principal> {

    public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
            Supplier declaringProviderSupplier) {
        super("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", SecurityIdentityAssociation.class, RequestScoped.class,
                types(Principal.class, Object.class), declaringProviderSupplier);
    }

    @Override
    protected Principal doCreate(CreationalContext<Principal> creationalContext) {
        SecurityIdentityAssociation declaring = declaring(creationalContext);
        // Whatever principal() returns is handed back as the produced instance, with no check or
        // wrapping.
        return declaring.principal();
    }
}
