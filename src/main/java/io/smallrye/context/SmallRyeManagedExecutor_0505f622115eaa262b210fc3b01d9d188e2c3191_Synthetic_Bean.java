/*
 * Declares SmallRyeManagedExecutor as an application-scoped synthetic bean with the types
 * SmallRyeManagedExecutor, ManagedExecutor and Object, and marks it as a default bean.
 */
package io.smallrye.context;

import io.quarkus.arc.setup.SyntheticBean;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.context.ManagedExecutor;

// Synthetic @ApplicationScoped default bean of SmallRyeManagedExecutor, from SmallRyeContextPropagationProcessor$build.
public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean
        extends SyntheticBean<SmallRyeManagedExecutor> {

    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean() {
        // Listing ManagedExecutor lets injection points typed with the MicroProfile interface
        // resolve to this bean.
        super("0505f622115eaa262b210fc3b01d9d188e2c3191", SmallRyeManagedExecutor.class, ApplicationScoped.class,
                types(SmallRyeManagedExecutor.class, ManagedExecutor.class, Object.class),
                "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c");
    }

    @Override
    public boolean isDefaultBean() {
        // As a default bean it yields to any other bean of the same type that the application
        // declares.
        return true;
    }
}
