/*
 * Supplies a flag's raw value by reading its prefixed name through ContentSettings with the shared
 * FlagValue.appContext.
 */
package app.proto.wire;

public final class ContentFlagValue implements ValueSource {
    public final FlagValue key;

    public ContentFlagValue(FlagValue key) {
        this.key = key;
    }

    @Override
    public final Object produce() {
        FlagValue key = this.key;
        // FlagValue.appContext must already be set, as the PhenotypeFlags constructor does, or
        // this dereferences null.
        return ContentSettings.getString(FlagValue.appContext.getContentResolver(), key.prefixedName);
    }
}
