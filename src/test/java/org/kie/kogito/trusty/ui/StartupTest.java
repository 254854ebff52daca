package org.kie.kogito.trusty.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class StartupTest {

    @Test
    void startsAnswersAndStopsOnSigterm() {
        try (TrustyUiProcess app = TrustyUiProcess.start()) {
            String output = app.output();
            // Banner line. It is absent once quarkus.banner.enabled is false, as the last test
            // checks.
            assertTrue(output.contains("--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/"), output);
            assertTrue(output.matches("(?s).*trusty-ui 1\\.1\\.0\\.Final on JVM \\(powered by Quarkus 1\\.11\\.0\\.Final\\) "
                    + "started in [0-9.]+s\\. Listening on: http://0\\.0\\.0\\.0:" + app.port + ".*"), output);
            assertEquals(200, app.get("/").statusCode());

            // After the signal, the stop message must still be logged.
            app.terminate();
            assertTrue(app.output().contains("trusty-ui stopped in"), app.output());
        }
    }

    @Test
    void startFailingBeforeLoggingIsSetUpPrintsTheCause() {
        // A negative core thread count fails the start before logging is set up, and the cause
        // must still reach the output.
        try (TrustyUiProcess failed = new TrustyUiProcess(Map.of(), "-Dquarkus.thread-pool.core-threads=-1")) {
            assertNotEquals(0, failed.awaitExit());
            assertTrue(failed.output().contains("Failed to start"), failed.output());
            assertTrue(failed.output().contains("coreSize"), failed.output());
        }
    }

    @Test
    void consoleLogSettingsTakeEffect() {
        try (TrustyUiProcess app = TrustyUiProcess.start("-Dquarkus.log.console.format=TRUSTY-LOG %p %m%n",
                "-Dquarkus.log.category.\"org.jboss.threads\".level=WARN", "-Dquarkus.banner.enabled=false")) {
            assertTrue(app.output().contains("TRUSTY-LOG INFO trusty-ui 1.1.0.Final on JVM"), app.output());
            // The WARN level on org.jboss.threads hides its INFO version line.
            assertFalse(app.output().contains("JBoss Threads version"), app.output());
            assertFalse(app.output().contains("--\\___\\_\\____/"), app.output());
        }
    }
}
