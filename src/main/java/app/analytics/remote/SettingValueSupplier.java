/*
 * Looks up a named value through the provider's content resolver on every get, passing null as the
 * default argument; nothing is cached here.
 */
package app.analytics.remote;

public final class SettingValueSupplier implements ValueSupplier {
    public final String name;
    public final ContentProviderFlagReader provider;

    @Override
    public final Object get() {
        return GservicesFlags.getFlagValue(this.provider.context.getContentResolver(), this.name, null);
    }

    public SettingValueSupplier(ContentProviderFlagReader contentProviderFlagReader, String str) {
        this.provider = contentProviderFlagReader;
        this.name = str;
    }
}
