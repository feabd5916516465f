/*
 * Reads a typed flag value from one of two backing stores chosen by its DefaultSize config: a
 * content URI, read through an Annotation2 entry shared per URI, or a named shared-preferences
 * file. get() asks getFromPrefs and getFromProvider in an order set by config.preferProvider and
 * falls back to defaultValue when neither yields a value. Subclasses supply readFromPrefs and
 * parseValue to turn stored data into T. The static appContext must be assigned before get() is
 * called, and the static providerAvailable and userUnlocked caches are shared by every flag.
 */
package app.proto.wire;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.os.Process;
import android.os.UserManager;

import unnamed.StringDecoder;

/**
 * A flag value of a given type, read through a content provider or from shared preferences.
 */
public abstract class FlagValue<T> {
    /**
     * Process-wide context used by every flag; get() throws IllegalStateException while it is
     * null.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static final Object lock = new Object();

    /**
     * Cached result of the permission check in isProviderAvailable; null means it has not been
     * checked yet.
     */
    public static volatile Boolean providerAvailable;

    /**
     * Cached unlock state; it is queried again while null or false, so only a true result sticks.
     */
    public static volatile Boolean userUnlocked;

    public final DefaultSize config;
    public final String prefixedName;
    public final String fallbackName;
    public final T defaultValue;

    /**
     * Annotation2 entry for config.uri, taken from Annotation2.cache on the first provider read
     * and reused afterwards.
     */
    public volatile Annotation2 observer = null;

    /**
     * Preferences for config.prefsFile, opened lazily on the first read that needs them.
     */
    public volatile SharedPreferences prefs = null;

    public FlagValue(
            DefaultSize config, String name, Object defaultValue, ValueSource source) {
        // Exactly one of prefsFile and uri must be set; both null and both non-null are rejected.
        if (config.prefsFile == null && config.uri == null) {
            int key;
            throw new IllegalArgumentException(StringDecoder.decodeChars(9, 4, (key = StringDecoder.charSeed()) * 4 % key == 0 ? "" : StringDecoder.decodeValue(92, 90, "")));
        } else if (config.prefsFile != null && config.uri != null) {
            int key;
            throw new IllegalArgumentException(StringDecoder.decodeChars(4, 3, (key = StringDecoder.charSeed()) * 2 % key != 0 ? StringDecoder.decodeKey("", 46) : ""));
        }

        this.config = config;
        // Both names are the flag name behind a config prefix, e.g. prefix "a:" and name "x" give
        // "a:x".
        this.prefixedName = config.prefix + name;
        this.fallbackName = config.fallbackPrefix + name;
        // Unchecked cast: the caller must pass a default of type T, otherwise a ClassCastException
        // surfaces later where the value is used as T.
        this.defaultValue = (T) defaultValue;
    }

    public static FlagValue ofBoolean(DefaultSize config, String name) {
        // Boolean flags default to FALSE when no source yields a value.
        return new BooleanFlag(config, name, Boolean.FALSE);
    }

    public static FlagValue ofString(DefaultSize config, String name) {
        // String flags default to null, so get() can return null.
        return new StringFlag(config, name, null);
    }

    public static boolean isProviderAvailable() {
        if (providerAvailable == null) {
            // With no context yet the answer is false and nothing is cached, so the check runs
            // again once the context is set.
            if (appContext == null) {
                return false;
            }

            int key = StringDecoder.valueSeed();
            String accessName = StringDecoder.decodeValue(52, 2, key * 3 % key != 0 ? StringDecoder.decodeText("", 41, 97) : "");
            int callingPid = Binder.getCallingPid();
            String callingPKg = null;
            if (callingPid == Process.myPid()) {
                callingPKg = appContext.getPackageName();
            }
            // The result is cached; checkPermission returning 0 (PERMISSION_GRANTED) is tested
            // against the current Binder caller's pid and uid.
            providerAvailable = (0 == (appContext.checkPermission(
                    accessName, callingPid, Binder.getCallingUid())));
        }

        return providerAvailable;
    }

    /**
     * The first attempt runs under the current Binder identity. Only a SecurityException triggers
     * a retry with the identity cleared, and the finally block restores it whether the retry
     * returns or throws; a SecurityException from the retry propagates.
     */
    public static <V> V callWithClearedIdentity(IdentityTask<V> task) {
        try {
            return task.call(); // Query platform without clearing identity
        } catch (SecurityException e) {
            // Clear identity and retry
            final long callingId = Binder.clearCallingIdentity();
            try {
                return task.call();
            } finally {
                Binder.restoreCallingIdentity(callingId);
            }
        }
    }

    public static boolean isSuppressed(String name) {
        // Without the provider a name is never reported as suppressed; otherwise the Boolean comes
        // from a ContentFlagSupplier query run through callWithClearedIdentity.
        if (FlagValue.isProviderAvailable()) {
            return (Boolean) FlagValue.callWithClearedIdentity(new ContentFlagSupplier(name));
        }
        return false;
    }

    public abstract T readFromPrefs(SharedPreferences prefs);

    public abstract T parseValue(String value);

    /**
     * Gets the flag value, or default if absent.
     */
    public final T get() {
        if (appContext == null) {
            int key;
            throw new IllegalStateException(StringDecoder.decode((key = StringDecoder.seed()) * 5 % key != 0 ? StringDecoder.decodeLabel(49, "") : "", 8, 5));
        }
        T result;
        // The first non-null result wins; a source with no value returns null and the next one is
        // tried. With preferProvider set, getFromPrefs runs first.
        if (config.preferProvider) {
            result = getFromPrefs();
            if (result != null) return result;
            result = getFromProvider();
            if (result != null) return result;
        } else {
            result = getFromProvider();
            if (result != null) return result;
            result = getFromPrefs();
            if (result != null) return result;
        }
        return defaultValue;
    }

    /**
     * API 24 covers isDeviceProtectedStorage and UserManager.isUserUnlocked used below.
     */
    @TargetApi(24)
    public final T getFromProvider() {
        int key = StringDecoder.stringSeed();
        // When isSuppressed reports true for the name checked here, no source is read and null is
        // returned. Otherwise the URI source is used when configured, else the prefs file.
        if (!isSuppressed(StringDecoder.decodeString(key * 2 % key == 0 ? "" : StringDecoder.decodeString("", 20), 4))) {
            if (config.uri != null) {
                if (observer == null) {
                    ContentResolver contentResolver = appContext.getContentResolver();
                    Uri uri = config.uri;
                    Annotation2 entry = Annotation2.cache.get(uri);
                    // Two threads can both miss the lookup and build entries; putIfAbsent keeps
                    // one, and a thread that lost uses the stored entry instead of its own.
                    if (entry == null) {
                        entry = new Annotation2(contentResolver, uri);
                        Annotation2 existing = Annotation2.cache.putIfAbsent(uri, entry);
                        if (existing == null) {
                            // Only the entry that went into the cache registers its observer
                            entry.resolver.registerContentObserver(entry.uri, false, entry.contentObserver);
                        } else {
                            entry = existing;
                        }
                    }
                    observer = entry;
                }
                // The read runs under callWithClearedIdentity; a null string falls through to
                // return null.
                final String value =
                        (String) FlagValue.callWithClearedIdentity(new StringFlagValue(this, observer));
                if (value != null) {
                    return parseValue(value);
                }
            } else if (config.prefsFile != null) {
                boolean isUserUnlocked = true;
                // Credential-protected storage cannot be read before the user unlocks, so a locked
                // user yields null; a device-protected context skips the check.
                if (!appContext.isDeviceProtectedStorage()) {
                    if (userUnlocked == null || !userUnlocked) {
                        userUnlocked = appContext.getSystemService(UserManager.class).isUserUnlocked();
                    }
                    isUserUnlocked = userUnlocked;
                }
                if (!isUserUnlocked) {
                    return null;
                }
                if (prefs == null) {
                    prefs = appContext.getSharedPreferences(config.prefsFile, Context.MODE_PRIVATE);
                }
                // Reads the volatile field once so the check and the read below use the same
                // instance.
                final SharedPreferences prefs = this.prefs;
                // A prefs file lacking fallbackName yields null, so get() moves on to its next
                // source.
                if (prefs.contains(fallbackName)) {
                    return readFromPrefs(prefs);
                }
            }
        } else {
            // The strings built here are not used
            int key2 = StringDecoder.stringSeed();
            StringDecoder.decodeString(key2 * 5 % key2 != 0 ? StringDecoder.decodeLabel(104, "") : "", 4);
            int key3 = StringDecoder.stringSeed();
            final String message = StringDecoder.decodeString(key3 * 2 % key3 != 0 ? StringDecoder.decodeName(33, 15, "") : "", 4);
            String str4 = String.valueOf(fallbackName);
            if (str4.length() != 0) message.concat(str4);
            else new String(message);
        }
        return null;
    }

    public final T getFromPrefs() {
        // Skipped when config.disableProvider is set or the permission check fails; a query
        // returning null also yields null.
        if (!config.disableProvider && FlagValue.isProviderAvailable()) {
            final String value =
                    (String) FlagValue.callWithClearedIdentity(new ContentFlagValue(this));
            if (value != null) {
                return parseValue(value);
            }
        }
        return null;
    }
}
