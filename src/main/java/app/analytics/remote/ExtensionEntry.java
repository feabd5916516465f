package app.analytics.remote;

/** The extension fields that one extendable message holds. */
public final class ExtensionEntry<T> {
}
