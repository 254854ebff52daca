/*
 * Declares a singleton bean for RegisterSerializersAndDeserializersCustomizer, and doCreate only
 * calls the no-argument constructor. Because the scope is not Dependent, GeneratedBean.get takes
 * the instance from the active Singleton context instead of creating one each time.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

// Bean of the ObjectMapperCustomizer JacksonProcessor generates: @Singleton, no injection points.
public class RegisterSerializersAndDeserializersCustomizer_Bean
        extends GeneratedBean<RegisterSerializersAndDeserializersCustomizer> {

    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        // The type set includes Comparable<ObjectMapperCustomizer>, built by parameterized, so
        // injection points asking for that parameterized type can resolve to this bean.
        super("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", RegisterSerializersAndDeserializersCustomizer.class,
                Singleton.class, types(RegisterSerializersAndDeserializersCustomizer.class,
                        ObjectMapperCustomizer.class, parameterized(Comparable.class, ObjectMapperCustomizer.class),
                        Object.class));
    }

    @Override
    protected RegisterSerializersAndDeserializersCustomizer doCreate(
            CreationalContext<RegisterSerializersAndDeserializersCustomizer> creationalContext) {
        return new RegisterSerializersAndDeserializersCustomizer();
    }
}
