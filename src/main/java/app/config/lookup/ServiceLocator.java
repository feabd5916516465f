package app.config.lookup;

/** The services that the host's start sets (LoadingScreen.setupServices): here only what CipherUtil calls. */
public class ServiceLocator {

    public static Object dispatcher;

    public static Object getDispatcher() {
        return dispatcher;
    }
}
