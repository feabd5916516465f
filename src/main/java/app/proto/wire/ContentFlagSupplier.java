/*
 * Loads a flag by passing the app's ContentResolver, flagKey and an enabled value fixed at false
 * to FlagUtils.query.
 */
package app.proto.wire;

public final class ContentFlagSupplier implements Loader {
    public final String flagKey;
    public final boolean enabled;

    @Override
    public final Object load() {
        return FlagUtils.query(FlagValue.appContext.getContentResolver(), this.flagKey, this.enabled);
    }

    public ContentFlagSupplier(String flagKey) {
        this.flagKey = flagKey;
        this.enabled = false;
    }
}
