/*
 * Exposes the IdentityProviderManager returned by IdentityProviderManagerCreator.ipm() as an
 * application-scoped bean with the types IdentityProviderManager and Object. The constructor gives
 * the superclass the declaring class, scope, bean types and a supplier for the declaring bean, and
 * doCreate delegates to ipm().
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Producer method bean of IdentityProviderManagerCreator#ipm(): @ApplicationScoped IdentityProviderManager.
public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean
        extends ProducerMethodBean<IdentityProviderManager> {

    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(
            Supplier declaringProviderSupplier) {
        super("37649690a7c829cbe64bf9c20b28df60672899be", IdentityProviderManagerCreator.class, ApplicationScoped.class,
                types(IdentityProviderManager.class, Object.class), declaringProviderSupplier);
    }

    @Override
    protected IdentityProviderManager doCreate(CreationalContext<IdentityProviderManager> creationalContext) {
        // ipm() is an instance method, so the declaring IdentityProviderManagerCreator is fetched
        // through this creational context before the call.
        IdentityProviderManagerCreator declaring = declaring(creationalContext);
        return declaring.ipm();
    }
}
