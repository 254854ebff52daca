/*
 * Hands the running application the configuration values that were recorded when it was built,
 * together with the runtime settings for configuration handling, through one call to
 * ConfigChangeRecorder.handleConfigChange. deploy tags the context with the step name and
 * allocates a four-slot array. deploy_0 fills that array: slot 1 gets the settings object, slot 2
 * a HashMap from property names to recorded values, slot 3 an alias of that map, and slot 0 the
 * recorder. Nothing is read from or published to the context's value store, so this task has no
 * ordering tie to the proxykey entries used by other steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigChangeRecorder;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so each deploy call works on its own array, map and recorder, and no state
 * carries over between runs.
 */
public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1552292536 implements StartupTask {

    /**
     * deploy is the entry point called with the shared startup context. deploy_0 is public but
     * relies on an array of at least four slots, as allocated here.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded in the context before any work, so it is already set if
        // reading the configuration or the recorder call throws.
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        // Slot layout: 0 the recorder, 1 the configuration-handling settings, 2 the map being
        // filled, 3 the same map again for the call. The array is local and is dropped when deploy
        // returns.
        Object[] objectArray = new Object[4];
        deploy_0(context, objectArray);
    }

    /**
     * The map must be complete before the recorder call reads slot 3. Unlike the ArC container
     * step, this method has no try/catch, so anything thrown here reaches the caller of deploy
     * unchanged.
     */
    public void deploy_0(StartupContext context, Object[] objectArray) {
        // Reads the static ConfigurationRuntimeConfig field of Config as it stands. This method
        // neither builds nor checks it, so it is passed to the recorder even if it is null.
        objectArray[1] = Config.ConfigurationRuntimeConfig;

        // build time configuration values as recorded at build time
        objectArray[2] = new HashMap<String, String>();
        ((Map) objectArray[2]).put(((String) "quarkus.native.full-stack-traces"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.package.manifest.add-implementation-entries"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.platform.version"), ((String) "999-SNAPSHOT"));
        ((Map) objectArray[2]).put(((String) "quarkus.live-reload.password"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.basic"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.non-application-root-path"), ((String) "/q"));
        ((Map) objectArray[2]).put(((String) "quarkus.platform.artifact-id"), ((String) "quarkus-universe-bom"));
        ((Map) objectArray[2]).put(((String) "quarkus.package.output-directory"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.native.debug-build-process"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.dump-proxies"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.package.main-class"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.http.virtual"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.container-runtime-options"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.http.ssl.client-auth"), ((String) "NONE"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.enable-server"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.log.metrics.enabled"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.oidc.enabled"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.form.redirect-after-login"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.auto-service-loader-registration"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.enable-vm-inspection"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.live-reload.watched-resources"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.remove-unused-beans"), ((String) "all"));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.auto-inject-fields"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.auto-producer-methods"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.debug.reflection"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.enable-https-url-handler"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.detect-unused-false-positives"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.package.type"), ((String) "jar"));
        ((Map) objectArray[2]).put(((String) "quarkus.security.security-providers"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.realm"), ((String) "Quarkus"));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.unremovable-types"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.banner.path"), ((String) "default_banner.txt"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.enable-all-security-services"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.form.enabled"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.report-errors-at-runtime"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.package.create-appcds"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.form.landing-page"), ((String) "/index.html"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.proactive"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.package.runner-suffix"), ((String) "-runner"));
        ((Map) objectArray[2]).put(((String) "quarkus.test.native-image-profile"), ((String) "prod"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.report-exception-stack-traces"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.test.profile"), ((String) "test"));
        ((Map) objectArray[2]).put(((String) "quarkus.ssl.native"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.package.uber-jar"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.enable-reports"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.package.user-configured-ignored-entries"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.detect-wrong-annotations"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.resources.includes"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.native.resources.excludes"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.native.add-all-charsets"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.live-reload.url"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.native.enable-isolates"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.container-build"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.application.name"), ((String) "trusty-ui"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.cleanup-server"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.enable-http-url-handler"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus..default-locale"), ((String) "${user.language:en}-${user.country:}"));
        ((Map) objectArray[2]).put(((String) "quarkus.tls.trust-all"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.jni.library-paths"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.jni.enable"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.package.user-providers-directory"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.package.output-name"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.form.cookie-name"), ((String) "quarkus-credential"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.root-path"), ((String) "/"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.graalvm-home"), ((String) "/opt/tools/graalvm"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.enable-fallback-images"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.form.error-page"), ((String) "/error.html"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.java-home"), ((String) "/usr/lib/jvm/java-11-openjdk-11.0.9.11-2.el7_9.x86_64"));
        ((Map) objectArray[2]).put(((String) "quarkus.jackson.fail-on-unknown-properties"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.debug.enabled"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.redirect-to-non-application-root-path"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.additional-build-args"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.security.deny-unannotated-members"), ((String) "false"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.form.new-cookie-interval"), ((String) "PT1M"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.console-path"), ((String) "/quarkus"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.publish-debug-build-process-port"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.form.login-page"), ((String) "/login.html"));
        ((Map) objectArray[2]).put(((String) "quarkus.debug.generated-classes-dir"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.log.min-level"), ((String) "INFO"));
        ((Map) objectArray[2]).put(((String) "quarkus.test.native-image-wait-time"), ((String) "PT5M"));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.exclude-types"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.native.container-runtime"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.application.version"), ((String) "1.1.0.Final"));
        ((Map) objectArray[2]).put(((String) "quarkus..locales"), ((String) "${user.language:en}-${user.country:}"));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.transform-unproxyable-classes"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.config-properties-default-naming-strategy"), ((String) "kebab-case"));
        ((Map) objectArray[2]).put(((String) "quarkus.arc.selected-alternatives"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.native.enable-jni"), ((String) "true"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.builder-image"), ((String) "quay.io/quarkus/ubi-quarkus-native-image:20.3.0-java11"));
        ((Map) objectArray[2]).put(((String) "quarkus.platform.group-id"), ((String) "io.quarkus"));
        ((Map) objectArray[2]).put(((String) "quarkus.native.native-image-xmx"), ((String) null));
        ((Map) objectArray[2]).put(((String) "quarkus.http.auth.form.timeout"), ((String) "PT30M"));
        // Slot 3 points at the same HashMap as slot 2, not a copy. Every value is a String:
        // booleans such as true, durations in ISO-8601 form such as PT30M for thirty minutes, and
        // placeholder text such as ${user.language:en}-${user.country:}, which is stored
        // unexpanded. Many keys map to null. A HashMap keeps such a key, so containsKey is true
        // while get returns null, unlike a property never recorded. For example,
        // quarkus.package.main-class is present with null, while quarkus.package.type maps to jar.
        // A key put twice keeps only its last value.
        objectArray[3] = objectArray[2];

        // handleConfigChange gets the settings from slot 1 and the map from slot 3. The cast
        // through Map<String, ?> to Map<String, String> is unchecked because generic type
        // arguments are erased, so no entry is inspected or converted here. The recorder receives
        // the map itself, so any entries it adds or removes are visible through slots 2 and 3.
        objectArray[0] = new ConfigChangeRecorder();

        ((ConfigChangeRecorder) (objectArray[0])).handleConfigChange(((ConfigurationRuntimeConfig) objectArray[1]), ((Map<String, String>)((Map<String, ?>) objectArray[3])));
    }

}
