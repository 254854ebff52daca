/*
 * Produces Boolean values for injection points qualified with @ConfigProperty, in dependent scope,
 * so each injection receives its own produced value. doCreate gets the declaring ConfigProducer
 * and calls produceBooleanConfigProperty with the injection point returned by
 * InjectionPointProvider.get(). Passing that injection point lets the producer method see which
 * injection point it is serving.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.setup.ProducerMethodBean;

import java.io.Serializable;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

// Producer method bean of ConfigProducer#produceBooleanConfigProperty(InjectionPoint): @Dependent @ConfigProperty Boolean.
public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean
        extends ProducerMethodBean<Boolean> {

    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
            Supplier declaringProviderSupplier) {
        // The bean types include Serializable and Comparable<Boolean> beside Boolean and Object,
        // so injection points of those types can also resolve here when they carry the qualifier.
        super("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", ConfigProducer.class, Dependent.class,
                types(Boolean.class, Object.class, Serializable.class, parameterized(Comparable.class, Boolean.class)),
                qualifiers(new ConfigProperty_Shared_AnnotationLiteral(unconfiguredValue(), ""), Any.Literal.INSTANCE),
                declaringProviderSupplier);
    }

    @Override
    protected Boolean doCreate(CreationalContext<Boolean> creationalContext) {
        ConfigProducer declaring = declaring(creationalContext);
        return declaring.produceBooleanConfigProperty(InjectionPointProvider.get());
    }
}
