package org.kie.kogito.trusty.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class SecurityTest {

    /**
     * Password grant against the stub provider, where each password equals the user name. The
     * token is taken from the JSON by a regex, so it must contain no quote.
     */
    private static String token(String authServerUrl, String user) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(authServerUrl + "/protocol/openid-connect/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=password&client_id=trusty-ui"
                        + "&client_secret=trusty-ui-secret&username=" + user + "&password=" + user))
                .build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        Matcher token = Pattern.compile("\"access_token\"\\s*:\\s*\"([^\"]+)\"").matcher(response.body());
        assertTrue(token.find(), response.body());
        return token.group(1);
    }

    @Test
    void bearerTokensOfTheProviderAreCheckedAgainstTheRolePolicy() throws Exception {
        // The first line the stub prints must be its auth server URL; stderr is merged so that
        // output is read from one stream.
        Process provider = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/OidcProvider.java", "0").redirectErrorStream(true).start();
        try {
            String authServerUrl = new BufferedReader(
                    new InputStreamReader(provider.getInputStream(), StandardCharsets.UTF_8)).readLine();
            try (TrustyUiProcess app = TrustyUiProcess.start("-Dquarkus.oidc.tenant-enabled=true",
                    "-Dquarkus.oidc.auth-server-url=" + authServerUrl,
                    "-Dquarkus.oidc.client-id=trusty-ui",
                    "-Dquarkus.oidc.credentials.secret=trusty-ui-secret",
                    "-Dquarkus.http.auth.policy.admins.roles-allowed=admin",
                    "-Dquarkus.http.auth.permission.ui.paths=/*",
                    "-Dquarkus.http.auth.permission.ui.policy=admins",
                    "-Dquarkus.http.auth.permission.closed.paths=/closed/*",
                    "-Dquarkus.http.auth.permission.closed.policy=deny")) {
                assertEquals(401, app.get("/").statusCode());

                String alice = token(authServerUrl, "alice");
                HttpResponse<String> page = app.get("/", "Authorization", "Bearer " + alice);
                assertEquals(200, page.statusCode());
                assertTrue(page.body().contains("Kogito Trusty UI"), page.body());
                assertEquals(403, app.get("/closed/index.html", "Authorization", "Bearer " + alice).statusCode());

                // bob signs in but is not granted access by the admins policy, so the answer is
                // 403, not 401.
                assertEquals(403, app.get("/", "Authorization", "Bearer " + token(authServerUrl, "bob")).statusCode());

                String[] parts = alice.split("\\.");
                // Reversing only the signature part keeps header and payload valid, so the 401 can
                // come only from signature verification.
                String forged = parts[0] + "." + parts[1] + "." + new StringBuilder(parts[2]).reverse();
                assertEquals(401, app.get("/", "Authorization", "Bearer " + forged).statusCode());
            }
        } finally {
            // Stops the stub even when startup or an assertion fails.
            provider.destroyForcibly();
        }
    }

    @Test
    void pathPermissionsApplyWithoutSignIn() {
        try (TrustyUiProcess app = TrustyUiProcess.start(
                "-Dquarkus.http.auth.permission.closed.paths=/closed,/closed/*",
                "-Dquarkus.http.auth.permission.closed.policy=deny",
                "-Dquarkus.http.auth.permission.members.paths=/members/*",
                "-Dquarkus.http.auth.permission.members.policy=authenticated")) {
            // With no sign-in mechanism configured, both deny and authenticated answer 401 to an
            // anonymous request, while paths outside the permissions stay open.
            assertEquals(401, app.get("/closed/index.html").statusCode());
            assertEquals(401, app.get("/closed").statusCode());
            assertEquals(401, app.get("/members/index.html").statusCode());
            assertEquals(200, app.get("/").statusCode());
            assertEquals(200, app.get("/index.html").statusCode());
        }
    }
}
