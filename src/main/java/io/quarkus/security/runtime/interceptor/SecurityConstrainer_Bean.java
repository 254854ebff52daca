/*
 * Creates the singleton SecurityConstrainer with a SecurityIdentity and the SecurityCheckStorage.
 * The identity is request scoped but the constrainer is not, so the identity field gets a
 * java.lang.reflect.Proxy from currentIdentity rather than a fixed instance. The storage is
 * resolved once through reference. The first supplier must yield an InjectableBean, which the
 * proxy keeps for as long as it lives.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.security.identity.SecurityIdentity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Bean of SecurityConstrainer: @Singleton, field injection of the (request scoped) SecurityIdentity and the storage.
public class SecurityConstrainer_Bean extends GeneratedBean<SecurityConstrainer> {

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public SecurityConstrainer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        super("20276a2662fe9c7954a4032e0bcede55c7a12722", SecurityConstrainer.class, Singleton.class,
                types(SecurityConstrainer.class, Object.class));
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    @Override
    protected SecurityConstrainer doCreate(CreationalContext<SecurityConstrainer> creationalContext) {
        SecurityConstrainer instance = new SecurityConstrainer();
        instance.identity = currentIdentity();
        instance.storage = (SecurityCheckStorage) reference(injectProviderSupplier2, creationalContext);
        return instance;
    }

    // The singleton outlives every request: like ArC's client proxy, the injected SecurityIdentity
    // delegates each call to the instance of the request active at that time.
    @SuppressWarnings("unchecked")
    private SecurityIdentity currentIdentity() {
        // The bean is fetched once; only the delegate lookup inside the handler is repeated on
        // every call.
        InjectableBean<SecurityIdentity> bean = (InjectableBean<SecurityIdentity>) injectProviderSupplier1.get();
        return (SecurityIdentity) Proxy.newProxyInstance(SecurityIdentity.class.getClassLoader(),
                new Class<?>[] { SecurityIdentity.class }, (proxy, method, args) -> {
                    try {
                        // Each method, including equals, hashCode and toString, which Proxy also
                        // routes through this handler, runs on the delegate found at the moment of
                        // the call.
                        return method.invoke(ClientProxies.getDelegate(bean), args);
                    } catch (InvocationTargetException e) {
                        // Reflection wraps whatever the target throws; rethrowing the cause means
                        // a RuntimeException from the identity reaches the caller as itself, not
                        // as InvocationTargetException.
                        throw e.getCause();
                    }
                });
    }
}
