/*
 * Runs the recorded banner step at startup. It creates a BannerRecorder, passes it the banner text
 * and the generated BannerRuntimeConfig, and stores the value provideBannerSupplier returns in the
 * startup context under proxykey24.
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner_1279842229 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        // Slot 1 holds the config and slot 0 the recorder, and the two-element array has room for
        // exactly these two.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] scriptParams) {
        scriptParams[1] = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
        scriptParams[0] = new io.quarkus.runtime.BannerRecorder();
        // the text of default_banner.txt as read at build time, followed by its tagline
        context.putValue("proxykey24",
                ((io.quarkus.runtime.BannerRecorder) scriptParams[0]).provideBannerSupplier(
                        "__  ____  __  _____   ___  __ ____  ______ \n"
                                + " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n"
                                + " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n"
                                + "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n",
                        ((io.quarkus.runtime.BannerRuntimeConfig) scriptParams[1])));
    }
}
