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
}
