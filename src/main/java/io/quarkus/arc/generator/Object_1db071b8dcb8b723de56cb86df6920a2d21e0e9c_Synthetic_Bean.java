/*
 * Supplies a dependent synthetic bean typed String[] and Object. The inherited
 * SyntheticBean.doCreate calls the supplier recorded in ArcRecorder.supplierMap under the key
 * passed here, and throws CreationException if no supplier was recorded under that key.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.setup.SyntheticBean;
import io.quarkus.runtime.annotations.CommandLineArguments;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

// Synthetic @Dependent @CommandLineArguments String[] bean, from the StartupContext's raw command line arguments.
public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean extends SyntheticBean<Object> {

    public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
        // Because the scope is Dependent, GeneratedBean.get calls create on every injection, so
        // the recorded supplier is asked again each time.
        super("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", Object.class, Dependent.class,
                types(String[].class, Object.class),
                qualifiers(new CommandLineArgumentsLiteral(), Any.Literal.INSTANCE),
                "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707");
    }

    private static final class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }
}
