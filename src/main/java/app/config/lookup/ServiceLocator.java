package app.config.lookup;

/** Hands the app's shared services to the parts; the host's start (LoadingScreen.setupServices) fills them. */
public final class ServiceLocator {

    public static Object dispatcher;

    /** The device settings (an app.config.BaseSettings once the host has started). */
    public static Marker context;

    private ServiceLocator() {
    }

    public static Object getDispatcher() {
        return dispatcher;
    }

    public static Marker getContext() {
        return context;
    }

    /** Set by the host's start (LoadingScreen.setupServices). */
    public static app.config.Engine resolver;
    public static Configurator handler;
    public static app.config.ConfigLoader profile;
    public static app.core2.AppController.Texts engine;
    public static FailureReporter failureReporter;

    public static Configurator getHandler() {
        return handler;
    }

    public static Configurator getInstance() {
        return handler;
    }

    public static app.core2.AppController.Texts getEngine() {
        return engine;
    }

    /** The app's texts by key. */
    public static app.core.sync.task.TextResources getTextResources() {
        return new app.core.sync.task.TextResources();
    }

    /** The scheduler of launched tasks (TaskLauncher); none is set up in this app. */
    public static Object scheduler;

    public static Object getScheduler() {
        return scheduler;
    }

    /** The app's controller, under the names that the update client checks it by. */
    public static Configurator getConnector() {
        return handler;
    }

    public static Configurator getHook() {
        return handler;
    }

    /** The handler of native-app launches (app.callback.launcher.AppLauncher); the host's start sets none. */
    public static app.callback.launcher.LaunchListener parser;
}
