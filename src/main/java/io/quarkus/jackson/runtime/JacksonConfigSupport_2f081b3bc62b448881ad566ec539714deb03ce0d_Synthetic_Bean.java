/*
 * Declares the singleton synthetic bean for JacksonConfigSupport. Its inherited
 * SyntheticBean.doCreate returns what the supplier recorded under the key below gives.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.setup.SyntheticBean;

import javax.inject.Singleton;

// Synthetic @Singleton bean of JacksonConfigSupport, from the supplier JacksonProcessor$pushConfigurationBean recorded.
public class JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean
        extends SyntheticBean<JacksonConfigSupport> {

    public JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean() {
        // Without an explicit qualifier set, this constructor gives the bean
        // Qualifiers.DEFAULT_QUALIFIERS.
        super("2f081b3bc62b448881ad566ec539714deb03ce0d", JacksonConfigSupport.class, Singleton.class,
                types(JacksonConfigSupport.class, Object.class),
                "io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c");
    }
}
