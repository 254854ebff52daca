/*
 * Registers AuthorizationController as a singleton bean with the types AuthorizationController and
 * Object. doCreate builds the instance with the no-argument constructor, because the bean has no
 * fields or parameters for the container to fill.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Bean of io.quarkus.security.spi.runtime.AuthorizationController: @Singleton, no injection points.
public class AuthorizationController_Bean extends GeneratedBean<AuthorizationController> {

    public AuthorizationController_Bean() {
        super("95c75cc35d8f7066185a00c5635e8717de3eed69", AuthorizationController.class, Singleton.class,
                types(AuthorizationController.class, Object.class));
    }

    @Override
    protected AuthorizationController doCreate(CreationalContext<AuthorizationController> creationalContext) {
        return new AuthorizationController();
    }
}
