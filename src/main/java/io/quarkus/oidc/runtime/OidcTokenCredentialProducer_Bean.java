/*
 * Describes OidcTokenCredentialProducer as a @RequestScoped bean with default qualifiers.
 * GeneratedBean.get asks the active request context for the instance, and the context calls
 * create, and so doCreate, only when the request has none yet.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.quarkus.oidc.runtime.OidcTokenCredentialProducer: @RequestScoped, field injection of SecurityIdentity.
public class OidcTokenCredentialProducer_Bean extends GeneratedBean<OidcTokenCredentialProducer> {

    /**
     * Supplier of the SecurityIdentity bean, unwrapped on every doCreate.
     */
    private final Supplier injectProviderSupplier1;

    public OidcTokenCredentialProducer_Bean(Supplier injectProviderSupplier1) {
        super("d424182439546ee18c1ffb564ed4c460d0e714dc", OidcTokenCredentialProducer.class, RequestScoped.class,
                types(OidcTokenCredentialProducer.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected OidcTokenCredentialProducer doCreate(CreationalContext<OidcTokenCredentialProducer> creationalContext) {
        OidcTokenCredentialProducer instance = new OidcTokenCredentialProducer();
        // The identity is obtained under a child of this creational context, so destroy releases
        // it together with the producer.
        instance.identity = (SecurityIdentity) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }
}
