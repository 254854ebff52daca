/*
 * Runs the startup tasks on one shared StartupContext, strictly in the listed order. The static
 * initializer switches the JDK log manager, fixes the NORMAL launch mode, builds the configuration
 * and runs the static-init tasks once per class load. doStart then rereads the configuration and
 * runs the runtime tasks. A failure in either phase closes the context and is rethrown as a
 * RuntimeException, and doStop closes the context on shutdown.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

// The application that io.quarkus.runtime.Quarkus.run loads by name: static init runs the STATIC_INIT
// tasks, doStart the RUNTIME_INIT tasks, in the order of the values each task reads and puts.
public class ApplicationImpl extends Application {

    private static final StartupContext STARTUP_CONTEXT;

    static {
        // Set first, before anything touches java.util.logging, because the JDK reads this
        // property only when LogManager initializes.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted();
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        // Loads the configuration once so the static-init tasks can read the Config root fields.
        Config.ensureInitialized();
        StartupContext context = new StartupContext();
        // Kept static so doStart and doStop work on the same context the static-init tasks filled.
        STARTUP_CONTEXT = context;
        try {
            // The first task that throws stops the rest; the rethrown exception then fails class
            // initialization.
            run(context,
                    new VertxCoreProcessor$ioThreadDetector_1463825589(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new SmallRyeContextPropagationProcessor$buildStatic_850855720(),
                    new HttpSecurityProcessor$setupAuthenticationMechanisms1519680023(),
                    new JacksonProcessor$pushConfigurationBean290634148(),
                    new StaticResourcesProcessor$staticInit_1777814589(),
                    new SecurityProcessor$gatherSecurityChecks_364299317(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ArcProcessor$generateResources_1025303321());
        } catch (Throwable t) {
            Logger.getLogger(ApplicationImpl.class).error("Failed to start application", t);
            context.close();
            throw new RuntimeException("Failed to start application", t);
        }
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        // Stored on the context before any runtime task deploys.
        context.setCommandLineArguments(args);
        try {
            // Reloads unconditionally and replaces every Config root, so runtime tasks such as the
            // CORS step see run-time values rather than those read at static init.
            Config.readConfig();
            run(context,
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new VertxCoreProcessor$build_956362597(),
                    new ThreadPoolSetup$createExecutor_168269452(),
                    new HttpSecurityProcessor$initBasicAuth583370107(),
                    new VertxHttpProcessor$cors_1956812358(),
                    new SmallRyeContextPropagationProcessor$build1986214403(),
                    new BannerProcessor$recordBanner_1279842229(),
                    new LoggingResourceProcessor$setupLoggingRuntimeInit1765975849(),
                    new OidcBuildStep$setup_635434700(),
                    new ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1552292536(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new VertxProcessor$build609260703(),
                    new VertxHttpProcessor$initializeRouter_94272330(),
                    new StaticResourcesProcessor$runtimeInit1493424519(),
                    new ConfigBuildStep$validateConfigProperties1249763973(),
                    new VertxHttpProcessor$finalizeRouter400769275(),
                    new LifecycleEventsBuildStep$startupEvent_858218658(),
                    new VertxHttpProcessor$openSocket_2064782366(),
                    new ShutdownListenerBuildStep$setupShutdown24485890());
            // Reached only when every runtime task has deployed without throwing.
            Timing.printStartupTime("trusty-ui", "1.1.0.Final", "1.11.0.Final",
                    "cdi, mutiny, oidc, security, smallrye-context-propagation, vertx, vertx-web",
                    ProfileManager.getActiveProfile(), false);
        } catch (Throwable t) {
            // the start failed before logging was set up: what was logged so far goes to the console
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // Closes the partly filled context before the wrapped exception leaves doStart.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Deploys each task in array order on the same context; an exception ends the loop and reaches
     * the caller's catch.
     */
    private static void run(StartupContext context, StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(context);
        }
    }

    @Override
    protected void doStop() {
        // Closes the context built in the static initializer.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "trusty-ui";
    }
}
