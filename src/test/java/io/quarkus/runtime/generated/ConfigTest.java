/*
 * Checks how Config.readConfig() fills the static config roots. It covers defaults and
 * application.properties, system properties, profile-prefixed keys, map keys built from property
 * names, and an unconvertible value that fails the read.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;

import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// The rules by which the config roots are filled from the configuration.
class ConfigTest {

    /**
     * Every system property a test sets must be listed here, or it would survive clear() and leak
     * into later tests.
     */
    private static final List<String> SET = List.of("quarkus.http.port", "%prod.quarkus.http.host",
            "%dev.quarkus.http.port", "quarkus.http.auth.permission.closed.paths",
            "quarkus.http.auth.permission.closed.policy", "quarkus.log.category.\"io.vertx.core\".level");

    @AfterEach
    void clear() {
        SET.forEach(System::clearProperty);
        // The roots are static, so without this reread they would keep the previous test's values.
        Config.readConfig();
    }

    @Test
    void defaultsOfTheRootsAreValuesOfTheConfiguration() {
        Config.readConfig();
        assertEquals(8080, Config.HttpConfiguration.port);
        assertEquals("0.0.0.0", Config.HttpConfiguration.host);
        assertFalse(Config.HttpConfiguration.corsEnabled);
        // application.properties over the default
        assertFalse(Config.OidcConfig.defaultTenant.tenantEnabled);
        assertFalse(ConfigProvider.getConfig().getValue("quarkus.http.proxy.enable-forwarded-prefix", Boolean.class));
        assertEquals("http://localhost:8081", ConfigProvider.getConfig().getValue("kogito.trusty.http.url", String.class));
    }

    @Test
    void activeProfileKeysAndSystemPropertiesApply() {
        System.setProperty("quarkus.http.port", "9090");
        System.setProperty("%prod.quarkus.http.host", "127.0.0.2");
        System.setProperty("%dev.quarkus.http.port", "7070");
        Config.readConfig();
        assertEquals(9090, Config.HttpConfiguration.port);
        assertEquals("127.0.0.2", Config.HttpConfiguration.host);
    }

    @Test
    void mapKeysComeFromThePropertyNames() {
        System.setProperty("quarkus.http.auth.permission.closed.paths", "/a/*,/b");
        System.setProperty("quarkus.http.auth.permission.closed.policy", "deny");
        System.setProperty("quarkus.log.category.\"io.vertx.core\".level", "WARN");
        Config.readConfig();
        Map<String, PolicyMappingConfig> permissions = Config.HttpBuildTimeConfig.auth.permissions;
        assertEquals(List.of("/a/*", "/b"), permissions.get("closed").paths.get());
        assertEquals("deny", permissions.get("closed").policy);
        // Both properties share the segment "closed", so they fill one entry.
        assertEquals(1, permissions.size());
        // The quotes keep the dotted segment whole, so the key is io.vertx.core without quotes.
        assertTrue(Config.LogConfig.categories.containsKey("io.vertx.core"));
    }

    @Test
    void anInvalidValueNamesItsProperty() {
        System.setProperty("quarkus.http.port", "eighty");
        ConfigurationException failure = assertThrows(ConfigurationException.class, Config::readConfig);
        // The message is passed as the assertion message, so a failed check shows which property
        // was named.
        assertTrue(failure.getMessage().contains("quarkus.http.port"), failure.getMessage());
    }
}
