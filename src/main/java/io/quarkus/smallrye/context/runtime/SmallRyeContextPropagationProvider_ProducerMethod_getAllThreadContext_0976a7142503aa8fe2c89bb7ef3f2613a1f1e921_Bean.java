/*
 * Produces the singleton SmallRyeThreadContext by calling getAllThreadContext() on the
 * SmallRyeContextPropagationProvider obtained through the base's declaring lookup. It is typed
 * also as ThreadContext and is marked as a default bean.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;
import io.smallrye.context.SmallRyeThreadContext;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ThreadContext;

// Producer method bean of SmallRyeContextPropagationProvider#getAllThreadContext(): @Singleton @DefaultBean SmallRyeThreadContext.
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean
        extends ProducerMethodBean<SmallRyeThreadContext> {

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
            Supplier declaringProviderSupplier) {
        super("aae49735de9751589ef161fe3527821f203be213", SmallRyeContextPropagationProvider.class, Singleton.class,
                types(SmallRyeThreadContext.class, ThreadContext.class, Object.class), declaringProviderSupplier);
    }

    @Override
    protected SmallRyeThreadContext doCreate(CreationalContext<SmallRyeThreadContext> creationalContext) {
        SmallRyeContextPropagationProvider declaring = declaring(creationalContext);
        // As a singleton, this runs once, and every injection of ThreadContext or
        // SmallRyeThreadContext shares the result.
        return declaring.getAllThreadContext();
    }

    @Override
    public boolean isDefaultBean() {
        // A default bean is used only when no other bean of a matching type is present, so an
        // application-defined ThreadContext bean takes precedence over this one.
        return true;
    }
}
