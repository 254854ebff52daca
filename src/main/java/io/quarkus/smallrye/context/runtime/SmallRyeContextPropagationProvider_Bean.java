/*
 * Registers SmallRyeContextPropagationProvider as a dependent-scoped bean with the types
 * SmallRyeContextPropagationProvider and Object. Under CDI dependent scope, each injection point
 * gets its own instance from doCreate instead of sharing one.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider: @Dependent, no injection points.
public class SmallRyeContextPropagationProvider_Bean extends GeneratedBean<SmallRyeContextPropagationProvider> {

    public SmallRyeContextPropagationProvider_Bean() {
        super("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", SmallRyeContextPropagationProvider.class, Dependent.class,
                types(SmallRyeContextPropagationProvider.class, Object.class));
    }

    @Override
    protected SmallRyeContextPropagationProvider doCreate(
            CreationalContext<SmallRyeContextPropagationProvider> creationalContext) {
        // No injection points means a plain constructor call is the whole creation step.
        return new SmallRyeContextPropagationProvider();
    }
}
