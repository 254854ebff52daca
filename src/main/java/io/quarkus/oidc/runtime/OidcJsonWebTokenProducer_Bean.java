/*
 * Builds the request-scoped OidcJsonWebTokenProducer with its identity field set from the
 * SecurityIdentity reference the supplier's provider returns. It reports the bean as an
 * alternative of priority 2, and GeneratedBean.get resolves it through the active RequestScoped
 * context.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.quarkus.oidc.runtime.OidcJsonWebTokenProducer: @RequestScoped @Alternative @Priority(2), field injection of SecurityIdentity.
public class OidcJsonWebTokenProducer_Bean extends GeneratedBean<OidcJsonWebTokenProducer> {

    private final Supplier injectProviderSupplier1;

    public OidcJsonWebTokenProducer_Bean(Supplier injectProviderSupplier1) {
        super("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", OidcJsonWebTokenProducer.class, RequestScoped.class,
                types(OidcJsonWebTokenProducer.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected OidcJsonWebTokenProducer doCreate(CreationalContext<OidcJsonWebTokenProducer> creationalContext) {
        OidcJsonWebTokenProducer instance = new OidcJsonWebTokenProducer();
        instance.identity = (SecurityIdentity) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }

    @Override
    public Integer getAlternativePriority() {
        // A non-null value marks the bean as an enabled alternative. By CDI rules, when several
        // alternatives are eligible, the one with the highest priority wins.
        return 2;
    }
}
