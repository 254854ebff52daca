/*
 * Registers PathMatchingHttpSecurityPolicy as a singleton under its own type and
 * HttpSecurityPolicy, so the Instance<HttpSecurityPolicy> passed to HttpAuthorizer can include it.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Bean of PathMatchingHttpSecurityPolicy: @Singleton HttpSecurityPolicy, no injection points.
public class PathMatchingHttpSecurityPolicy_Bean extends GeneratedBean<PathMatchingHttpSecurityPolicy> {

    public PathMatchingHttpSecurityPolicy_Bean() {
        super("ed62910cd7beb6adadbc1ba6ba25570d810e4176", PathMatchingHttpSecurityPolicy.class, Singleton.class,
                types(PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class, Object.class));
    }

    @Override
    protected PathMatchingHttpSecurityPolicy doCreate(
            CreationalContext<PathMatchingHttpSecurityPolicy> creationalContext) {
        // Built with no injected dependencies.
        return new PathMatchingHttpSecurityPolicy();
    }
}
