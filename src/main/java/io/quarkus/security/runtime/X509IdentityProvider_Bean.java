/*
 * Registers X509IdentityProvider as a singleton under its own type and under
 * IdentityProvider<CertificateAuthenticationRequest>. That parameterized type is what the wildcard
 * IdentityProvider lookups in the other beans match. doCreate only constructs it.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.request.CertificateAuthenticationRequest;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Bean of X509IdentityProvider: @Singleton IdentityProvider<CertificateAuthenticationRequest>, no injection points.
public class X509IdentityProvider_Bean extends GeneratedBean<X509IdentityProvider> {

    public X509IdentityProvider_Bean() {
        super("9da2729e68d675a9ef5ce0d8a7169968b3905185", X509IdentityProvider.class, Singleton.class,
                types(X509IdentityProvider.class,
                        parameterized(IdentityProvider.class, CertificateAuthenticationRequest.class), Object.class));
    }

    @Override
    protected X509IdentityProvider doCreate(CreationalContext<X509IdentityProvider> creationalContext) {
        // A plain constructor call with no dependencies to resolve.
        return new X509IdentityProvider();
    }
}
