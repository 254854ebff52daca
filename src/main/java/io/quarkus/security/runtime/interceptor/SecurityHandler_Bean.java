/*
 * Creates the singleton SecurityHandler and sets its constrainer field to the SecurityConstrainer
 * resolved from the one supplier. The constrainer is also a singleton, so this link is made once.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.setup.GeneratedBean;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Bean of SecurityHandler: @Singleton, field injection of the SecurityConstrainer.
public class SecurityHandler_Bean extends GeneratedBean<SecurityHandler> {

    private final Supplier injectProviderSupplier1;

    public SecurityHandler_Bean(Supplier injectProviderSupplier1) {
        super("c0a4a0bcb4fe9fab090277d77752bad39d5502f6", SecurityHandler.class, Singleton.class,
                types(SecurityHandler.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    @Override
    protected SecurityHandler doCreate(CreationalContext<SecurityHandler> creationalContext) {
        SecurityHandler instance = new SecurityHandler();
        // The reference is resolved through this handler's creational context, and the cast
        // requires a SecurityConstrainer.
        instance.constrainer = (SecurityConstrainer) reference(injectProviderSupplier1, creationalContext);
        return instance;
    }
}
