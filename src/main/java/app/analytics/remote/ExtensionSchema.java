/*
 * Abstract lookup that maps a key object to an ExtensionEntry for message type T.
 */
package app.analytics.remote;

public abstract class ExtensionSchema<T extends ExtensionMessage<T>> {
    public abstract ExtensionEntry<T> findExtensionByNumber(Object obj);
}
