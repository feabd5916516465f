package app.analytics.remote;

import android.net.Uri;

/** Makes the flags of one configuration package, all read from its content URI. */
public final class FlagFactory {
    public final Uri uri;
    public final String prefix = "";
    public final String prefsName = null;
    public final boolean checkBypass = false;
    public final boolean providerLookup = false;
    public final boolean gservicesFallback = false;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }

    public final FlagProperty<Boolean> createFlag(String name, boolean defaultValue) {
        return new BooleanFlagProperty(this, name, defaultValue);
    }

    public final FlagProperty<Boolean> createBoolean(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    public final FlagProperty<Boolean> createBooleanFlag(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    public final FlagProperty<Boolean> booleanFlag(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    public final FlagProperty<Boolean> defineBoolean(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    public final FlagProperty<Long> createLong(String name, long defaultValue) {
        return new LongFlag(this, name, defaultValue);
    }

    public final FlagProperty<Long> createLongFlag(String name, long defaultValue) {
        return createLong(name, defaultValue);
    }

    public final FlagProperty<Long> longFlag(String name, long defaultValue) {
        return createLong(name, defaultValue);
    }

    public final FlagProperty<Long> defineLong(String name, long defaultValue) {
        return createLong(name, defaultValue);
    }

    public final FlagProperty<String> stringFlag(String name, String defaultValue) {
        return new StringFlag(this, name, defaultValue);
    }
}
