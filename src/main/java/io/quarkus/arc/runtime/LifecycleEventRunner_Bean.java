/*
 * Builds a dependent LifecycleEventRunner and fills its startup and shutdown fields with built-in
 * Event objects. Each comes from GeneratedBean.event with the default injection-point qualifiers
 * and a child of the creating context.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.setup.GeneratedBean;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

// Bean of LifecycleEventRunner: @Dependent, field injection of built-in Event<StartupEvent> and Event<ShutdownEvent>.
public class LifecycleEventRunner_Bean extends GeneratedBean<LifecycleEventRunner> {

    public LifecycleEventRunner_Bean() {
        super("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", LifecycleEventRunner.class, Dependent.class,
                types(LifecycleEventRunner.class, Object.class));
    }

    @Override
    protected LifecycleEventRunner doCreate(CreationalContext<LifecycleEventRunner> creationalContext) {
        // The fields are assigned only after the no-argument constructor has run, so the
        // constructor cannot use them.
        LifecycleEventRunner instance = new LifecycleEventRunner();
        instance.startup = event(StartupEvent.class, creationalContext);
        instance.shutdown = event(ShutdownEvent.class, creationalContext);
        return instance;
    }
}
