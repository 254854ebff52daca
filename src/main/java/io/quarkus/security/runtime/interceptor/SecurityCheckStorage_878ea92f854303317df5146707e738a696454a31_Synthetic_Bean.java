/*
 * Exposes, as an application-scoped bean, the SecurityCheckStorage held by SecurityCheckRecorder
 * rather than building a new one. doCreate returns whatever the static getStorage() yields when
 * the application context first creates the bean.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.setup.SyntheticBean;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Synthetic @ApplicationScoped bean of SecurityCheckStorage: the storage that SecurityCheckRecorder created.
public class SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean
        extends SyntheticBean<SecurityCheckStorage> {

    public SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean() {
        super("878ea92f854303317df5146707e738a696454a31", SecurityCheckStorage.class, ApplicationScoped.class,
                types(SecurityCheckStorage.class, Object.class));
    }

    @Override
    protected SecurityCheckStorage doCreate(CreationalContext<SecurityCheckStorage> creationalContext) {
        // The storage is read at creation time, so the recorder must already hold it by then; the
        // context then keeps this value.
        return SecurityCheckRecorder.getStorage();
    }
}
