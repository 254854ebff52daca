/*
 * Registers the TenantConfigBean singleton; its single instance comes from the supplier that
 * ArcRecorder.supplierMap holds under the key given last.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.setup.SyntheticBean;

import javax.inject.Singleton;

// Synthetic @Singleton bean of io.quarkus.oidc.runtime.TenantConfigBean, created by the supplier that OidcBuildStep$setup recorded.
public class TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean extends SyntheticBean<TenantConfigBean> {

    public TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean() {
        // No qualifiers are passed, so GeneratedBean assigns Qualifiers.DEFAULT_QUALIFIERS.
        super("db1a9da4c1df4426bbea69cb152051caf53ae9c3", TenantConfigBean.class, Singleton.class,
                types(TenantConfigBean.class, Object.class),
                "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c");
    }
}
