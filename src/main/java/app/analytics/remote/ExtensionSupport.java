package app.analytics.remote;

/** The registry of known extensions; the client registers none, so only the empty one exists. */
public final class ExtensionSupport {
    public static final ExtensionSupport EMPTY = new ExtensionSupport();
    public static volatile ExtensionSupport generatedRegistry;

    public static ExtensionSupport emptyRegistry() {
        return EMPTY;
    }
}
