package io.quarkus.jackson.customizer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.inject.Singleton;

// The customizer that registers the Jackson modules found on the class path; the application declares no
// serializers or deserializers of its own.
@Singleton
public class RegisterSerializersAndDeserializersCustomizer implements ObjectMapperCustomizer {

    @Override
    public void customize(ObjectMapper objectMapper) {
        // The same three modules go onto every mapper passed in. Jackson skips a module whose id
        // it already registered, so a second registration elsewhere changes nothing.
        objectMapper.registerModule(new JavaTimeModule());
        objectMapper.registerModule(new Jdk8Module());
        objectMapper.registerModule(new ParameterNamesModule());
    }

    // lowest priority, so applied last: a module that the application registers itself comes first and
    // takes precedence over the same module here
    @Override
    public int priority() {
        return MINIMUM_PRIORITY;
    }
}
