package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.setup.GeneratedBean;
import io.smallrye.context.SmallRyeThreadContext;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ThreadContext;

// Producer method bean of SmallRyeContextPropagationProvider#getAllThreadContext(): @Singleton @DefaultBean SmallRyeThreadContext.
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean
        extends GeneratedBean<SmallRyeThreadContext> {

    private final Supplier declaringProviderSupplier;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
            Supplier declaringProviderSupplier) {
        super("aae49735de9751589ef161fe3527821f203be213", SmallRyeContextPropagationProvider.class, Singleton.class,
                types(SmallRyeThreadContext.class, ThreadContext.class, Object.class));
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    protected SmallRyeThreadContext doCreate(CreationalContext<SmallRyeThreadContext> creationalContext) {
        SmallRyeContextPropagationProvider declaring = reference(declaringProviderSupplier, creationalContext);
        return declaring.getAllThreadContext();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }

    @Override
    public boolean isDefaultBean() {
        return true;
    }
}
