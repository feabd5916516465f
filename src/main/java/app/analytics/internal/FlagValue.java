/*
 * Resolves a flag value: a non-null argument wins, otherwise the result comes from a loader, the
 * cache or the default, depending on the calling thread. Off the main thread, resolving one flag
 * refreshes cachedValue for every flag in FlagRegistry.allFlags, then calls this flag's loader
 * again for the returned value. The static LOCK, shared by all instances, guards those cache
 * writes and the main-thread read.
 */
package app.analytics.internal;

import com.google.android.gms.common.util.VisibleForTesting;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

@VisibleForTesting
public final class FlagValue<V> {

    public static final Object LOCK = new Object();

    public final String key;
    public final V defaultValue;
    public final V fallbackValue;
    public final ValueSupplier<V> loader;

    public final Object lock = new Object();

    public volatile V initialValue = null;

    public volatile V cachedValue = null;

    public FlagValue(String key, Object defaultValue, Object fallbackValue, ValueSupplier customLoader) {
        this.key = key;
        this.defaultValue = (V) defaultValue;
        this.fallbackValue = (V) fallbackValue;
        this.loader = customLoader;
    }

    public final V resolve(V value) {
        synchronized (lock) {
        }
        if (value != null) {
            return value;
        }
        if (MeasurementUtils.sharedMonitor == null) {
            return defaultValue;
        }
        // Main-thread callers never run loaders. They get the last refreshed cachedValue, or
        // defaultValue if no refresh has stored one.
        synchronized (LOCK) {
            if (ThreadUtils.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }
        try {
            // Reload every registered flag from its supplier
            for (FlagValue flagProperty : FlagRegistry.allFlags) {
                if (ThreadUtils.isMainThread()) {
                    int seed;
                    throw new IllegalStateException(StringDecoder.unmask(62, 5,
                            (seed = StringDecoder.unmaskSeed()) * 3 % seed == 0
                            ? "" : StringDecoder.reveal("", 16)));
                }
                // A loader that throws IllegalStateException resets that flag's cache to null
                // rather than keeping its previous value.
                Object serverValue = null;
                try {
                    ValueSupplier loader = flagProperty.loader;
                    if (loader != null) {
                        serverValue = loader.get();
                    }
                } catch (IllegalStateException ignored) {}
                synchronized (LOCK) {
                    flagProperty.cachedValue = (V) serverValue;
                }
            }
        } catch (SecurityException ignored) {}
        // Also reached when a SecurityException stops the refresh part way, leaving the remaining
        // flags with their old caches.
        if (loader == null) {
            return defaultValue;
        }
        try {
            // This second call to the flag's own loader produces the returned value, so the loader
            // runs twice per off-main-thread resolve. Either caught exception falls back to
            // defaultValue.
            return loader.get();
        } catch (SecurityException ignored) {
        } catch (IllegalStateException ignored) {
        }
        return defaultValue;
    }
}
