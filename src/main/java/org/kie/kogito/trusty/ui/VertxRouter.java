package org.kie.kogito.trusty.ui;

import java.nio.charset.StandardCharsets;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import org.eclipse.microprofile.config.inject.ConfigProperty;

// Serves the UI's entry page, at / and /index.html, with the URL of the Trusty service it talks to;
// every other path falls through to the static resources under META-INF/resources.
@ApplicationScoped
public class VertxRouter {

    static final String TRUSTY_HTTP_URL_PLACEHOLDER = "${KOGITO_TRUSTY_HTTP_URL}";

    @ConfigProperty(name = "kogito.trusty.http.url")
    String trustyHttpUrl;

    @Inject
    Vertx vertx;

    private String resource;

    @PostConstruct
    public void init() {
        // Read blocking once, when the bean is created, with every occurrence of the placeholder
        // replaced; all requests then share this string.
        resource = vertx.fileSystem()
                .readFileBlocking("META-INF/resources/index.html")
                .toString(StandardCharsets.UTF_8)
                .replace(TRUSTY_HTTP_URL_PLACEHOLDER, trustyHttpUrl);
    }

    void setupRouter(@Observes Router router) {
        // Matches exactly / and /index.html. The charset header holds because the page was decoded
        // as UTF-8 above.
        router.routeWithRegex("/(index\\.html)?").handler(ctx -> ctx.response()
                .putHeader("Content-Type", "text/html; charset=UTF-8")
                .end(resource));
    }
}
