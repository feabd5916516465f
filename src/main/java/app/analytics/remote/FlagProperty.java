/*
 * Typed flag bound to a FlagFactory and a name, resolved lazily and cached per global generation.
 * getValue needs the static configProvider to be set first. It then tries a content provider
 * lookup for the factory URI, falls back to a ContentProviderFlagReader lookup by name and then to
 * the default, and finally lets an optional ConfigHolder override decide. Subclasses supply
 * convert to turn raw stored objects or strings into T. Raising generation makes every instance
 * resolve again on its next read.
 */
package app.analytics.remote;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Accesses values in {@link FlagFactory}.
 */
public abstract class FlagProperty<T> {
    public static final Object lock = new Object();
    /**
     * Must be set before any getValue call. It is cast to ContextCacheKey to supply the Context
     * and the optional override holder.
     */
    public static volatile CacheKey configProvider;
    public static final int UNINITIALIZED = 0;
    /**
     * Global cache version shared by all flags. It starts at 0, so the -1 in cachedGeneration
     * forces a first resolution.
     */
    public static final AtomicInteger generation = new AtomicInteger();
    public final FlagFactory config;
    public final T defaultValue;
    public final boolean hasDefault;
    public final String name;
    /**
     * Generation that cachedValue belongs to; -1 means never resolved.
     */
    public volatile int cachedGeneration = -1;
    public volatile T cachedValue;

    static {
        // Allocated but never stored.
        new AtomicReference<>();
    }

    public FlagProperty(FlagFactory config, String name, Object defaultValue) {
        // A factory without a URI is rejected at construction.
        if (config.uri == null) {
            int seed;
            throw new IllegalArgumentException(unnamed.StringDecoder.expand((seed = unnamed.StringDecoder.modulus()) * 5 % seed == 0
                    ? ""
                    : unnamed.StringDecoder.unshift(110, 31, ""), 3));
        } else {
            this.config = config;
            this.name = name;
            this.defaultValue = (T) defaultValue;
            this.hasDefault = true;
        }
    }

    /**
     * Maps a raw provider object or a stored string to T, and is called on each non-null lookup
     * result.
     */
    public abstract T convert(Object value);

    public final String getName() {
        String prefix = this.config.prefix;
        return this.name;
    }

    public final T get() {
        return getValue();
    }

    public final T getValue() {
        // Messages are decoded at run time.
        if (!this.hasDefault && this.name == null) {
            int seed;
            throw new NullPointerException(unnamed.StringDecoder.decode((seed = unnamed.StringDecoder.seed()) * 5 % seed == 0
                    ? ""
                    : unnamed.StringDecoder.unwrap("", 84), 52, 3));
        }

        int gen = generation.get();
        // Double-checked under the instance lock, so a caller that loses the race finds
        // cachedGeneration already equal to gen and skips resolution. For example, with gen 0 and
        // cachedGeneration -1 the flag resolves; later calls see 0 < 0 as false and return the
        // cache.
        if (this.cachedGeneration < gen) {
            synchronized (this) {
                if (this.cachedGeneration < gen) {
                    CacheKey configProvider = FlagProperty.configProvider;
                    int seed = unnamed.StringDecoder.seed();
                    String message = unnamed.StringDecoder.decode(seed * 3 % seed != 0 ? unnamed.StringDecoder.unwrap("", 5)
                            : "", 1, 1);
                    // Without a config provider nothing can be resolved, so this fails with
                    // IllegalStateException.
                    if (configProvider == null) {
                        throw new IllegalStateException(message);
                    }
                    boolean checkBypass = this.config.checkBypass;
                    ContentProviderFlagReader settings = ContentProviderFlagReader.getInstance(((ContextCacheKey) configProvider).context);
                    int bypassSeed = unnamed.StringDecoder.seed();
                    String bypassValue = settings.resolve(unnamed.StringDecoder.decode(bypassSeed * 3 % bypassSeed != 0
                            ? unnamed.StringDecoder.reveal(91, "")
                            : "", 42, 3));
                    String overrideValue = null;
                    Object value;
                    // A bypass setting that matches GservicesFlags.intPattern skips the content
                    // provider branch and leaves value null. The name fallback and the default
                    // below then decide.
                    if (bypassValue != null && GservicesFlags.intPattern.matcher(bypassValue).matches()) {
                        int tagSeed = unnamed.StringDecoder.seed();
                        if (Log.isLoggable(unnamed.StringDecoder.decode(tagSeed * 3 % tagSeed != 0
                                ? unnamed.StringDecoder.decipher(81, 28, "")
                                : "", 50, 5), 3)) {
                            int unusedSeed = unnamed.StringDecoder.seed();
                            unnamed.StringDecoder.decode(unusedSeed * 4 % unusedSeed == 0 ? ""
                                    : unnamed.StringDecoder.unscramble("", 110, 57), 54, 2);
                            int messageSeed = unnamed.StringDecoder.seed();
                            String logMessage = unnamed.StringDecoder.decode(messageSeed * 2 % messageSeed != 0
                                    ? unnamed.StringDecoder.unwrap("", 21)
                                    : "", 106, 3);
                            String flagName = String.valueOf(this.getName());
                            if (flagName.length() != 0) {
                                logMessage.concat(flagName);
                            } else {
                                new String(logMessage);
                            }
                        }
                        value = null;
                    } else {
                        if (this.config.uri == null) {
                            Context context = ((ContextCacheKey) configProvider).context;
                            String prefsName = this.config.prefsName;
                            PreferenceStore.getInstance(context, null);
                            throw null;
                        }
                        ObjectResolver resolver;
                        // The content provider is queried only when ProviderTrustChecker accepts
                        // it for this context and URI. Otherwise resolution falls through with
                        // null.
                        if (ProviderTrustChecker.isTrustedProvider(((ContextCacheKey) configProvider).context, this.config.uri)) {
                            boolean providerLookup = this.config.providerLookup;
                            resolver = ContentProviderStore.getInstance(((ContextCacheKey) configProvider).context.getContentResolver(), this.config.uri);
                        } else {
                            resolver = null;
                        }
                        if (resolver != null) {
                            Object resolved = resolver.resolve(this.getName());
                            if (resolved != null) {
                                value = this.convert(resolved);
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    }

                    // Fallback chain: first a ContentProviderFlagReader entry under the bare name,
                    // then defaultValue. convert is skipped when the lookup gives null.
                    if (value == null) {
                        boolean gservicesFallback = this.config.gservicesFallback;
                        ContentProviderFlagReader fallbackSettings = ContentProviderFlagReader.getInstance(((ContextCacheKey) configProvider).context);
                        boolean fallbackEnabled = this.config.gservicesFallback;
                        String fallbackValue = fallbackSettings.resolve(this.name);
                        if (fallbackValue != null) {
                            value = this.convert(fallbackValue);
                        } else {
                            value = null;
                        }
                        if (value == null) {
                            value = this.defaultValue;
                        }
                    }

                    Optional<ConfigHolder> overrides = ((ContextCacheKey) configProvider).valueSupplier.get();
                    // When an override holder is present, it decides the value outright. An entry
                    // under the URI and flag name is converted; with no such entry, the default
                    // replaces whatever was resolved above.
                    if (overrides.isPresent()) {
                        ConfigHolder instance = overrides.get();
                        Uri uri = this.config.uri;
                        String flagName = this.name;
                        if (uri != null) {
                            String uriKey = uri.toString();
                            Map<String, String> flags = instance.configs.get(uriKey);
                            if (flags != null) {
                                String key = String.valueOf(flagName);
                                overrideValue = flags.get(key.length() != 0 ? "".concat(key) : new String(""));
                            }
                        }

                        if (overrideValue == null) {
                            value = this.defaultValue;
                        } else {
                            value = this.convert(overrideValue);
                        }
                    }

                    // The value is written before the generation so that a reader which sees the
                    // new cachedGeneration outside the lock also sees the matching cachedValue,
                    // since both fields are volatile.
                    this.cachedValue = (T) value;
                    this.cachedGeneration = gen;
                }
            }
        }

        // Returns what the last resolution stored. This can be null when convert returns null for
        // an override value.
        return this.cachedValue;
    }
}
