/*
 * Produces String values for injection points qualified with @ConfigProperty, in dependent scope,
 * so each injection receives its own produced value. doCreate gets the declaring ConfigProducer
 * and calls produceStringConfigProperty with the injection point returned by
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

// Producer method bean of ConfigProducer#produceStringConfigProperty(InjectionPoint): @Dependent @ConfigProperty String.
public class ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean
        extends ProducerMethodBean<String> {

    public ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
            Supplier declaringProviderSupplier) {
        // CharSequence and Comparable<String> are listed alongside String, Object and
        // Serializable, so the type set covers the String supertypes an injection point may
        // declare.
        super("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", ConfigProducer.class, Dependent.class,
                types(String.class, Object.class, Serializable.class, CharSequence.class,
                        parameterized(Comparable.class, String.class)),
                qualifiers(new ConfigProperty_Shared_AnnotationLiteral(unconfiguredValue(), ""), Any.Literal.INSTANCE),
                declaringProviderSupplier);
    }

    @Override
    protected String doCreate(CreationalContext<String> creationalContext) {
        ConfigProducer declaring = declaring(creationalContext);
        return declaring.produceStringConfigProperty(InjectionPointProvider.get());
    }
}
