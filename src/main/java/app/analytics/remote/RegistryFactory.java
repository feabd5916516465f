package app.analytics.remote;

/** Makes the extension registry that parsing uses; the client registers no extensions, so it is the empty one. */
public final class RegistryFactory {
    public static ExtensionSupport create(Class<ExtensionSupport> type) {
        return ExtensionSupport.emptyRegistry();
    }
}
