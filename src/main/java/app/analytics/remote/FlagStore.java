package app.analytics.remote;

import android.net.Uri;

/** Builds the content URI under which the flags of one configuration package are served. */
public final class FlagStore {
    public static final String AUTHORITY = "app.analytics.flags";

    public static Uri getContentUri(String configPackage) {
        return Uri.parse("content://" + AUTHORITY + "/" + Uri.encode(configPackage));
    }

    public static Uri create(String configPackage) {
        return getContentUri(configPackage);
    }

    public static Uri forName(String configPackage) {
        return getContentUri(configPackage);
    }

    public static Uri forKey(String configPackage) {
        return getContentUri(configPackage);
    }

    public static Uri resolve(String configPackage) {
        return getContentUri(configPackage);
    }

    public static Uri contentUri(String configPackage) {
        return getContentUri(configPackage);
    }

    public static Uri getContentProviderUri(String configPackage) {
        return getContentUri(configPackage);
    }

    public static Uri uriFor(String configPackage) {
        return getContentUri(configPackage);
    }
}
