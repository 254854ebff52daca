/*
 * Declares DefaultTokenStateManager as an application-scoped bean also typed TokenStateManager,
 * and doCreate calls only the no-argument constructor. GeneratedBean.get obtains the instance from
 * the active ApplicationScoped context rather than creating it on each call.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.oidc.TokenStateManager;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.quarkus.oidc.runtime.DefaultTokenStateManager: @ApplicationScoped TokenStateManager, no injection points.
public class DefaultTokenStateManager_Bean extends GeneratedBean<DefaultTokenStateManager> {

    public DefaultTokenStateManager_Bean() {
        super("d96b52b02f005c565c5f929aa8805b982e04d476", DefaultTokenStateManager.class, ApplicationScoped.class,
                types(DefaultTokenStateManager.class, TokenStateManager.class, Object.class));
    }

    @Override
    protected DefaultTokenStateManager doCreate(CreationalContext<DefaultTokenStateManager> creationalContext) {
        return new DefaultTokenStateManager();
    }
}
