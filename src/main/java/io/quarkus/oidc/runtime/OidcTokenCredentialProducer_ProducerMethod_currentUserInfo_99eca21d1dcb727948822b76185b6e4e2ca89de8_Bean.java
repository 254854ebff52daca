/*
 * Exposes OidcTokenCredentialProducer.currentUserInfo() as a @RequestScoped UserInfo bean with
 * default qualifiers and only the types UserInfo and Object. doCreate obtains the producer from
 * the declaring supplier under a child creational context and returns the method's result, which
 * the request context reuses for the rest of the request.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.quarkus.oidc.UserInfo;

import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Producer method bean of OidcTokenCredentialProducer#currentUserInfo(): @RequestScoped UserInfo.
public class OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean
        extends ProducerMethodBean<UserInfo> {

    public OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(
            Supplier declaringProviderSupplier) {
        super("7ea671ebc783407c3d1aeedf2fe7aa12e35fc6b5", OidcTokenCredentialProducer.class, RequestScoped.class,
                types(UserInfo.class, Object.class), declaringProviderSupplier);
    }

    @Override
    protected UserInfo doCreate(CreationalContext<UserInfo> creationalContext) {
        OidcTokenCredentialProducer declaring = declaring(creationalContext);
        return declaring.currentUserInfo();
    }
}
