/*
 * Caches an advertising id and its limit-ad-tracking flag for a time span read from a long flag,
 * and calls AdIdClient only when the cache is empty or has expired. getAdIdIfAllowed checks
 * consent first and returns an empty id with false when a boolean flag is on and analytics consent
 * is denied; otherwise it goes through fetchAdId. getHashedAdId reuses the same cached id and
 * formats its message digest as a number. The constructor also creates five long preferences
 * backed by app.prefs, each with a default of 0.
 */
package app.analytics.internal;

import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Objects;

import app.adid.AdIdClient;
import app.analytics.remote.LazyProvider2;
import unnamed.StringDecoder;

public final class AdIdHelper extends LifecycleGuardedTask {
    /**
     * Clock value after which cachedId is fetched again; it is set before the fetch, so an empty
     * id from a failed fetch is also served until this time passes.
     */
    public long expiresAt;
    /**
     * Null only before the first fetch; afterwards it holds the fetched id, or "" when the client
     * gave a null id or the fetch threw.
     */
    public String cachedId;
    /**
     * Not touched when the fetch throws, so it keeps whatever the last successful fetch stored.
     */
    public boolean cachedLimited;
    public final CachedLongPreference adIdPref;
    public final CachedLongPreference installPref;
    public final CachedLongPreference lastEventPref;
    public final CachedLongPreference sessionPref;
    public final CachedLongPreference rateLimitPref;

    @Deprecated
    public final Pair<String, Boolean> fetchAdId(String event) {
        ensureInitialized();
        long now = this.app.getClock().elapsedRealtime();
        // The cache is used only while now is strictly before expiresAt; e.g. after a fetch at
        // 1000 with a TTL of 10000, a call at 10999 hits the cache and a call at 11000 fetches
        // again.
        if (this.cachedId != null && now < this.expiresAt) {
            return new Pair<>(this.cachedId, this.cachedLimited);
        }
        this.expiresAt = now + this.app.featureFlags.getLongFlag(event, FlagRegistry.ttlTenSeconds);
        try {
            AdIdClient.Info adIdInfo = AdIdClient.getInfo(this.app.getContext());
            // Reset before reading the result so that a null id yields "" rather than the
            // previously cached id.
            this.cachedId = "";
            String id = adIdInfo.id;
            if (id != null) {
                this.cachedId = id;
            }
            this.cachedLimited = adIdInfo.limitAdTracking;
        } catch (Exception e) {
            ComponentLogger t = this.app.getLogger().warnLogger;
            int seed = StringDecoder.textSeed();
            // On any exception a warning is logged and the id becomes empty, while cachedLimited
            // keeps its old value.
            t.logWarning(StringDecoder.decodeText(53, 4, seed * 5 % seed == 0 ? "" : StringDecoder.decodeMessage("", 33, 120)), e);
            this.cachedId = "";
        }
        return new Pair<>(this.cachedId, this.cachedLimited);
    }

    public final Pair<String, Boolean> getAdIdIfAllowed(String str, ConsentSettings consent) {
        LazyProvider2.warmUp();
        // Consent can block only when this flag is on; with the flag off the id is fetched
        // whatever the consent, and unset analytics consent counts as allowed.
        if (this.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnP) && !consent.isAnalyticsAllowed()) {
            return new Pair<>("", Boolean.FALSE);
        }
        return fetchAdId(str);
    }

    public AdIdHelper(AnalyticsService service) {
        super(service);
        int seed;
        this.adIdPref = new CachedLongPreference(Objects.requireNonNull(app.prefs), StringDecoder.decodeName((seed = StringDecoder.nameSeed()) * 5 % seed != 0 ? StringDecoder.decodeAuxiliary(20, 76, "") : "", 5, 112), 0L);
        this.installPref = new CachedLongPreference(Objects.requireNonNull(app.prefs), StringDecoder.decodeName((seed = StringDecoder.nameSeed()) * 2 % seed != 0 ? StringDecoder.decodeAlternate(28, "") : "", 3, 15), 0L);
        this.lastEventPref = new CachedLongPreference(Objects.requireNonNull(app.prefs), StringDecoder.decodeName((seed = StringDecoder.nameSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeText(104, 102, ""), 3, 19), 0L);
        this.sessionPref = new CachedLongPreference(Objects.requireNonNull(app.prefs), StringDecoder.decodeName((seed = StringDecoder.nameSeed()) * 5 % seed != 0 ? StringDecoder.decodeText(75, 105, "") : "", 2, 103), 0L);
        this.rateLimitPref = new CachedLongPreference(Objects.requireNonNull(app.prefs), StringDecoder.decodeName((seed = StringDecoder.nameSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeValue("", 120), 1, 10), 0L);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    @Deprecated
    public final String getHashedAdId(String str) {
        ensureInitialized();
        // The first element is never null here, because fetchAdId stores either the id or "".
        String str2 = fetchAdId(str).first;
        MessageDigest e = EventValidator.getMessageDigest();
        // No digest means null is returned, even though the id has already been fetched and
        // cached.
        if (e == null) {
            return null;
        }
        Locale locale = Locale.US;
        int seed = StringDecoder.textSeed();
        // BigInteger with signum 1 reads the digest bytes as a non-negative number, so a high
        // first byte never produces a minus sign; getBytes uses the platform default charset.
        return String.format(locale, StringDecoder.decodeText(84, 6, seed * 5 % seed != 0 ? StringDecoder.decodeName("", 25, 6) : ""), new BigInteger(1, e.digest(str2.getBytes())));
    }
}
