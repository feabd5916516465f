package app.proto.wire;

import android.net.Uri;

/**
 * Where a family of flags is read: a shared-preferences file or a content URI (exactly one of the
 * two), the name prefixes for the settings provider and for the flag store, and the reading order.
 */
public final class DefaultSize {
    public final String prefsFile;
    public final Uri uri;
    public final String prefix;
    public final String fallbackPrefix;
    public final boolean preferProvider;
    public final boolean disableProvider;

    public DefaultSize(String prefsFile, Uri uri, String prefix, String fallbackPrefix, boolean preferProvider, boolean disableProvider) {
        this.prefsFile = prefsFile;
        this.uri = uri;
        this.prefix = prefix;
        this.fallbackPrefix = fallbackPrefix;
        this.preferProvider = preferProvider;
        this.disableProvider = disableProvider;
    }
}
