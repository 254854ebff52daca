package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.setup.SyntheticBean;

import javax.inject.Singleton;

// Synthetic @Singleton default bean of BasicAuthenticationMechanism, from the supplier HttpSecurityRecorder made.
public class BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean
        extends SyntheticBean<BasicAuthenticationMechanism> {

    public BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean() {
        // Also listed under HttpAuthenticationMechanism, so a lookup by that interface can resolve
        // to this bean when no other bean of that type is enabled.
        super("b9ed177dea2ceafb4ebc8978391c11c2e1710172", BasicAuthenticationMechanism.class, Singleton.class,
                types(BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class, Object.class),
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c");
    }

    // Not explicitly enabled (quarkus.http.auth.basic), basic auth is only the fallback mechanism.
    @Override
    public boolean isDefaultBean() {
        return true;
    }
}
