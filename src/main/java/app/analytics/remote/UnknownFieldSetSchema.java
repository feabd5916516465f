package app.analytics.remote;

public final class UnknownFieldSetSchema extends ExtensionSchema {
    @Override // app.analytics.remote.ExtensionSchema
    public final ExtensionEntry findExtensionByNumber(Object message) {
        ExtensionEntry extensionEntry = ((ExtendableMessage) message).extensions;
        // Reads the field, then always throws.
        throw null;
    }
}
