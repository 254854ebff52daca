/*
 * Creates ConfigProducer under application scope with its no-argument constructor and sets no
 * fields on it; the config-property producer beans name ConfigProducer as their declaring class.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean of io.smallrye.config.inject.ConfigProducer: @ApplicationScoped, no injection points.
public class ConfigProducer_Bean extends GeneratedBean<ConfigProducer> {

    public ConfigProducer_Bean() {
        super("6e980d12296da10b0091be87bd6d39b111ac5923", ConfigProducer.class, ApplicationScoped.class,
                types(ConfigProducer.class, Object.class));
    }

    @Override
    protected ConfigProducer doCreate(CreationalContext<ConfigProducer> creationalContext) {
        return new ConfigProducer();
    }
}
