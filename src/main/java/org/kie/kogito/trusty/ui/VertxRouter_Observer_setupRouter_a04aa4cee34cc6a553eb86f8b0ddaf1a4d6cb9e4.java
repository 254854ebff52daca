/*
 * Delivers each Router event to VertxRouter.setupRouter. The class holds only a supplier of the
 * declaring bean. On notify it fetches that bean, obtains an instance through a fresh creational
 * context, and calls setupRouter with the event payload.
 */
package org.kie.kogito.trusty.ui;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.Router;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

// Observer method VertxRouter#setupRouter(@Observes Router), called on the declaring bean's instance.
public class VertxRouter_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4 implements InjectableObserverMethod<Router> {

    private final Supplier declaringProviderSupplier;

    public VertxRouter_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxRouter.class;
    }

    @Override
    public Type getObservedType() {
        return Router.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // The identifier is read from the supplied bean on each call rather than cached, so it
        // always matches what the supplier currently yields.
        return ((InjectableBean<?>) declaringProviderSupplier.get()).getIdentifier();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void notify(EventContext<Router> eventContext) {
        InjectableBean<VertxRouter> bean = (InjectableBean<VertxRouter>) declaringProviderSupplier.get();
        bean.get(new CreationalContextImpl<>(bean)).setupRouter(eventContext.getEvent());
    }
}
