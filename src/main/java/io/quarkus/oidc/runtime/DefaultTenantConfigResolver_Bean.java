/*
 * Builds the application-scoped DefaultTenantConfigResolver and fills its fields before calling
 * verifyResolvers. The values come from built-in Instance and Event objects, the TenantConfigBean
 * reference behind the second supplier, and the config value yielded through the first supplier's
 * producer. Each value is obtained with a child of the one creational context.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.oidc.SecurityEvent;
import io.quarkus.oidc.TenantConfigResolver;
import io.quarkus.oidc.TenantResolver;
import io.quarkus.oidc.TokenStateManager;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.quarkus.oidc.runtime.DefaultTenantConfigResolver: field injection of the built-in Instance<TenantResolver>,
// Instance<TenantConfigResolver>, Instance<TokenStateManager> and Event<SecurityEvent>, TenantConfigBean and
// quarkus.http.proxy.enable-forwarded-prefix, then @PostConstruct verifyResolvers().
public class DefaultTenantConfigResolver_Bean extends GeneratedBean<DefaultTenantConfigResolver> {

    /**
     * Handed to configProperty, whose producer yields the enableHttpForwardedPrefix value.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Supplies the TenantConfigBean reference provider, which is resolved through reference.
     */
    private final Supplier injectProviderSupplier2;

    public DefaultTenantConfigResolver_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        super("ad4deb107bee08c9e03b4590711c2fb08198ddc3", DefaultTenantConfigResolver.class, ApplicationScoped.class,
                types(DefaultTenantConfigResolver.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    @Override
    protected DefaultTenantConfigResolver doCreate(CreationalContext<DefaultTenantConfigResolver> creationalContext) {
        DefaultTenantConfigResolver instance = new DefaultTenantConfigResolver();
        instance.tenantResolver = instance(TenantResolver.class, creationalContext);
        instance.tenantConfigResolver = instance(TenantConfigResolver.class, creationalContext);
        instance.tenantConfigBean = (TenantConfigBean) reference(injectProviderSupplier2, creationalContext);
        instance.tokenStateManager = instance(TokenStateManager.class, creationalContext);
        instance.securityEvent = event(SecurityEvent.class, creationalContext);
        // Passes unconfiguredValue() as the default, meaning no default is declared, and passes
        // the reflected field as the injection point's member. field throws IllegalStateException
        // if that field is absent.
        instance.enableHttpForwardedPrefix = (Boolean) configProperty(injectProviderSupplier1, boolean.class,
                "quarkus.http.proxy.enable-forwarded-prefix", unconfiguredValue(),
                field(DefaultTenantConfigResolver.class, "enableHttpForwardedPrefix"), creationalContext);
        // Called last so that verifyResolvers sees every injected field; run any earlier, it would
        // meet unset fields.
        instance.verifyResolvers();
        return instance;
    }
}
