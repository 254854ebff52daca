package org.kie.kogito.trusty.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntryPageTest {

    private static TrustyUiProcess app;

    @BeforeAll
    static void start() {
        app = TrustyUiProcess.start();
    }

    @AfterAll
    static void stop() {
        app.close();
    }

    /**
     * Asserts on / only. The URL must appear exactly as substituted into the
     * window.KOGITO_TRUSTY_HTTP_URL assignment.
     */
    private static void assertEntryPage(TrustyUiProcess app, String url) {
        HttpResponse<String> response = app.get("/");
        assertEquals(200, response.statusCode());
        assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("text/html"));
        assertTrue(response.body().contains("window.KOGITO_TRUSTY_HTTP_URL = \"" + url + "\";"), response.body());
    }

    @Test
    void entryPageCarriesThePackagedDefaultUrl() {
        assertEntryPage(app, "http://localhost:8081");
    }

    @Test
    void entryPageCarriesTheUrlOfTheEnvironment() {
        // By the environment variable mapping of MicroProfile Config, KOGITO_TRUSTY_HTTP_URL sets
        // kogito.trusty.http.url.
        try (TrustyUiProcess app = TrustyUiProcess.start(Map.of("KOGITO_TRUSTY_HTTP_URL", "http://trusty.env:1234"))) {
            assertEntryPage(app, "http://trusty.env:1234");
        }
    }

    @Test
    void entryPageCarriesTheUrlOfASystemProperty() {
        // Both sources are set, and the system property wins over the environment variable.
        try (TrustyUiProcess app = TrustyUiProcess.start(Map.of("KOGITO_TRUSTY_HTTP_URL", "http://trusty.env:1234"),
                "-Dkogito.trusty.http.url=http://trusty.sysprop:5678")) {
            assertEntryPage(app, "http://trusty.sysprop:5678");
        }
    }

    @Test
    void servesTheEntryPageAlsoAsIndexHtmlAndNoOtherFiles() {
        HttpResponse<String> response = app.get("/index.html");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("window.KOGITO_TRUSTY_HTTP_URL = \"http://localhost:8081\";"),
                response.body());
        // Only the entry page is served: both a bundle path and an unknown path answer 404.
        assertEquals(404, app.get("/app.bundle.js").statusCode());
        assertEquals(404, app.get("/no/such/file.txt").statusCode());
    }

    @Test
    void emptyTrustyUrlFailsTheStart() {
        // Built without waiting for startup. An empty URL counts as missing, so the process must
        // exit non-zero, name the property and never report started.
        try (TrustyUiProcess failed = new TrustyUiProcess(Map.of(), "-Dkogito.trusty.http.url=")) {
            assertNotEquals(0, failed.awaitExit());
            assertTrue(failed.output().contains("kogito.trusty.http.url"), failed.output());
            assertFalse(failed.output().contains(TrustyUiProcess.STARTED), failed.output());
        }
    }

    @Test
    void changedBuildTimePropertyWarnsOrFailsAsConfigured() {
        // By default a build-time property changed at run time is only logged as a warning; with
        // build-time-mismatch-at-runtime=fail the start fails instead.
        try (TrustyUiProcess app = TrustyUiProcess.start("-Dquarkus.http.auth.proactive=false")) {
            assertTrue(app.output().contains("quarkus.http.auth.proactive"), app.output());
        }
        try (TrustyUiProcess failed = new TrustyUiProcess(Map.of(), "-Dquarkus.http.auth.proactive=false",
                "-Dquarkus.configuration.build-time-mismatch-at-runtime=fail")) {
            assertNotEquals(0, failed.awaitExit());
            assertTrue(failed.output().contains("quarkus.http.auth.proactive"), failed.output());
            assertFalse(failed.output().contains(TrustyUiProcess.STARTED), failed.output());
        }
    }

    private static HttpResponse<String> preflight(TrustyUiProcess app) {
        return app.send(HttpRequest.newBuilder(app.uri("/")).method("OPTIONS", HttpRequest.BodyPublishers.noBody()),
                "Origin", "http://other.example", "Access-Control-Request-Method", "GET");
    }

    @Test
    void answersCorsPreflightOnlyWhenEnabled() {
        // CORS is off in the packaged configuration, so a preflight from another origin gets no
        // Access-Control-Allow-Origin header.
        assertTrue(preflight(app).headers().firstValue("Access-Control-Allow-Origin").isEmpty());
        try (TrustyUiProcess cors = TrustyUiProcess.start("-Dquarkus.http.cors=true")) {
            assertEquals("http://other.example",
                    preflight(cors).headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        }
    }
}
