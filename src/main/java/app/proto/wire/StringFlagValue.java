/*
 * Supplies a flag's value by looking up the flag's fallbackName in the map returned by the store's
 * getAll; the lookup runs afresh on every produce call.
 */
package app.proto.wire;

public final class StringFlagValue implements ValueSource {
    public final FlagValue flagKey;
    public final Annotation2 store;

    public StringFlagValue(FlagValue flagKey, Annotation2 store) {
        this.flagKey = flagKey;
        this.store = store;
    }

    @Override
    public final Object produce() {
        FlagValue flagValue = this.flagKey;
        return this.store.getAll().get(flagValue.fallbackName);
    }
}
