/*
 * Keeps the measurement code's persistent settings in one private SharedPreferences file. The
 * constructor builds typed wrappers (long, boolean, string and bundle caches) around keys produced
 * by StringDecoder, each holding a reference back to this object. onStart must run before any
 * getter: it opens the file, writes a first-run marker and builds the rate limiter. Every accessor
 * then goes through getPreferences, which checks that startup happened. Writes use apply, so each
 * change is visible in memory at once and saved to disk in the background.
 */
package app.analytics.internal;

import android.content.SharedPreferences;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import unnamed.StringDecoder;

public final class AppPrefs extends StartableComponent {
    @VisibleForTesting
    public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L);
    /**
     * Copy of the stored first-run boolean taken in onStart; it keeps the value read before
     * onStart writes true, so it stays false for the whole first start.
     */
    public boolean firstRunComplete;
    public String appInstanceId;
    public long lastEventTime;
    public boolean lastStateFlag;
    /**
     * Built in onStart from the one-day TTL flag; null until then.
     */
    public RateLimiter sessionTimer;
    /**
     * Assigned only in onStart; getPreferences refuses to return it before that.
     */
    public SharedPreferences sharedPrefs;
    public final PreferenceBooleanCache adsFlag;
    public final PreferenceBooleanCache consentFlag;
    public final CachedLongPreference firstSeenTime;
    public final CachedLongPreference firstSeenValue;
    public final BundlePreferenceCache initConfig;
    public final PreferenceBooleanCache lastSyncTime;
    public final CachedLongPreference lastUploadResultTime;
    public final StringPreference lastUploadTime;
    public final StringPreference lastVersionCode;
    public final StringPreference lastVersionName;
    public final CachedLongPreference retryBackoffMs;
    public final CachedLongPreference sampleCounter;
    public final StringPreference savedString;
    public final CachedLongPreference sessionTimeout;
    public final PreferenceBooleanCache userFlag;

    public AppPrefs(MeasurementService2 service) {
        super(service);
        // Each wrapper below is built the same way: a key from StringDecoder, then a wrapper
        // owning that key with a fixed default that is returned when the file has no entry.
        int sessionTimeoutSeed = StringDecoder.countedSeed();
        String sessionTimeoutKey = StringDecoder.decodeCounted(4,
                sessionTimeoutSeed * 5 % sessionTimeoutSeed != 0 ? StringDecoder.decodeCounted(52, "") : "");
        // Default of 1,800,000 (thirty minutes when read as milliseconds); isSessionExpired
        // subtracts this value from the caller's time.
        this.sessionTimeout = new CachedLongPreference(this, sessionTimeoutKey, 1800000L);
        int lastSyncTimeSeed = StringDecoder.countedSeed();
        String lastSyncTimeKey = StringDecoder.decodeCounted(2,
                lastSyncTimeSeed * 4 % lastSyncTimeSeed != 0 ? StringDecoder.decodeCounted(48, "") : "");
        this.lastSyncTime = new PreferenceBooleanCache(this, lastSyncTimeKey, true);
        int firstSeenTimeSeed = StringDecoder.countedSeed();
        String firstSeenTimeKey = StringDecoder.decodeCounted(3,
                firstSeenTimeSeed * 3 % firstSeenTimeSeed != 0 ? StringDecoder.decodeCounted(22, "") : "");
        this.firstSeenTime = new CachedLongPreference(this, firstSeenTimeKey, 0L);
        int lastUploadTimeSeed = StringDecoder.countedSeed();
        String lastUploadTimeKey = StringDecoder.decodeCounted(5,
                lastUploadTimeSeed * 5 % lastUploadTimeSeed != 0 ? StringDecoder.decodeBlock(3, 66, "") : "");
        this.lastUploadTime = new StringPreference(this, lastUploadTimeKey);
        int consentFlagSeed = StringDecoder.countedSeed();
        String consentFlagKey = StringDecoder.decodeCounted(3,
                consentFlagSeed * 3 % consentFlagSeed == 0 ? "" : StringDecoder.decodeLength("", 126));
        this.consentFlag = new PreferenceBooleanCache(this, consentFlagKey, false);
        int firstSeenValueSeed = StringDecoder.countedSeed();
        String firstSeenValueKey = StringDecoder.decodeCounted(1,
                firstSeenValueSeed * 5 % firstSeenValueSeed != 0 ? StringDecoder.decodeLength("", 13) : "");
        this.firstSeenValue = new CachedLongPreference(this, firstSeenValueKey, 0L);
        int lastUploadResultTimeSeed = StringDecoder.countedSeed();
        String lastUploadResultTimeKey = StringDecoder.decodeCounted(3,
                lastUploadResultTimeSeed * 3 % lastUploadResultTimeSeed != 0 ? StringDecoder.decodeSpan(48, 94, "") : "");
        this.lastUploadResultTime = new CachedLongPreference(this, lastUploadResultTimeKey, 0L);
        int savedStringSeed = StringDecoder.countedSeed();
        String savedStringKey = StringDecoder.decodeCounted(2,
                savedStringSeed * 4 % savedStringSeed == 0 ? "" : StringDecoder.decodeWith(101, ""));
        this.savedString = new StringPreference(this, savedStringKey);
        int userFlagSeed = StringDecoder.countedSeed();
        String userFlagKey = StringDecoder.decodeCounted(2,
                userFlagSeed * 4 % userFlagSeed == 0 ? "" : StringDecoder.decodeCounted(82, ""));
        this.userFlag = new PreferenceBooleanCache(this, userFlagKey, false);
        int adsFlagSeed = StringDecoder.countedSeed();
        String adsFlagKey = StringDecoder.decodeCounted(2,
                adsFlagSeed * 2 % adsFlagSeed == 0 ? "" : StringDecoder.decodeRange("", 29, 106));
        this.adsFlag = new PreferenceBooleanCache(this, adsFlagKey, false);
        int retryBackoffMsSeed = StringDecoder.countedSeed();
        String retryBackoffMsKey = StringDecoder.decodeCounted(4,
                retryBackoffMsSeed * 2 % retryBackoffMsSeed == 0 ? "" : StringDecoder.decodeWith(120, ""));
        this.retryBackoffMs = new CachedLongPreference(this, retryBackoffMsKey, 0L);
        int lastVersionNameSeed = StringDecoder.countedSeed();
        String lastVersionNameKey = StringDecoder.decodeCounted(4,
                lastVersionNameSeed * 3 % lastVersionNameSeed == 0 ? "" : StringDecoder.decodeLength("", 14));
        this.lastVersionName = new StringPreference(this, lastVersionNameKey);
        int lastVersionCodeSeed = StringDecoder.countedSeed();
        String lastVersionCodeKey = StringDecoder.decodeCounted(1,
                lastVersionCodeSeed * 5 % lastVersionCodeSeed != 0 ? StringDecoder.decodeWith(93, "") : "");
        this.lastVersionCode = new StringPreference(this, lastVersionCodeKey);
        int sampleCounterSeed = StringDecoder.countedSeed();
        String sampleCounterKey = StringDecoder.decodeCounted(3,
                sampleCounterSeed * 2 % sampleCounterSeed == 0 ? "" : StringDecoder.decodeShifted(37, 72, ""));
        this.sampleCounter = new CachedLongPreference(this, sampleCounterKey, 0L);
        int initConfigSeed = StringDecoder.countedSeed();
        // This decoder result is discarded; the bundle cache is built from this object alone and
        // takes no key here.
        StringDecoder.decodeCounted(2,
                initConfigSeed * 5 % initConfigSeed == 0 ? "" : StringDecoder.decodeOffset("", 41, 76));
        this.initConfig = new BundlePreferenceCache(this);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @VisibleForTesting
    public final SharedPreferences getPreferences() {
        // The order matters: the thread check comes first, then the started check, then the null
        // check; sharedPrefs is set only by onStart, so a call made before it fails here rather
        // than returning null.
        resumeExecutor();
        checkStarted();
        Preconditions.checkNotNull(this.sharedPrefs);
        return this.sharedPrefs;
    }

    /**
     * A null value deletes the entry, so getFirstRunFlag can report "unset" again; a non-null
     * value stores the boolean.
     */
    public final void setFirstRunFlag(Boolean value) {
        resumeExecutor();
        SharedPreferences.Editor edit = getPreferences().edit();
        String empty = "";
        if (value != null) {
            int seed = StringDecoder.countedSeed();
            edit.putBoolean(StringDecoder.decodeCounted(2,
                    seed * 5 % seed != 0 ? StringDecoder.decodeLength("", 106) : empty), value.booleanValue());
        } else {
            int seed = StringDecoder.countedSeed();
            edit.remove(StringDecoder.decodeCounted(2, seed * 5 % seed != 0 ? StringDecoder.decodeLength("", 70) : empty));
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after sees the new value.
        edit.apply();
    }

    /**
     * Returns a three-state value: null when the file has no entry for the checked key, otherwise
     * the stored boolean.
     */
    public final Boolean getFirstRunFlag() {
        resumeExecutor();
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.tailSeed();
        if (!preferences.contains(StringDecoder.decodeTail(seed * 4 % seed == 0 ? ""
                : StringDecoder.decodeShifted(5, 72, ""), 76, 4))) {
            return null;
        }
        SharedPreferences currentPreferences = getPreferences();
        int defaultSeed = StringDecoder.tailSeed();
        // The default of true only matters if the entry disappears between the contains check and
        // this read.
        return Boolean.valueOf(currentPreferences.getBoolean(StringDecoder.decodeTail(defaultSeed * 3 % defaultSeed == 0 ? ""
                : StringDecoder.decodeWith(126, ""), 50, 4), true));
    }

    @Override
    @EnsuresNonNull.List({@EnsuresNonNull("this.preferences"), @EnsuresNonNull("this.monitoringSample")})
    public final void onStart() {
        int prefsSeed = StringDecoder.indexedSeed();
        // Mode 0 opens the file as private to the app, and the result is cached in sharedPrefs for
        // every later accessor.
        this.sharedPrefs = this.app.context.getSharedPreferences(StringDecoder.decodeIndexed(prefsSeed * 4 % prefsSeed == 0
                ? "" : StringDecoder.decodeBlock(21, 32, ""), 2), 0);
        int flagSeed = StringDecoder.indexedSeed();
        this.firstRunComplete = this.sharedPrefs.getBoolean(StringDecoder.decodeIndexed(flagSeed * 4 % flagSeed == 0 ? ""
                : StringDecoder.decodeBlock(75, 104, ""), 5), false);
        // Writes true only when the stored value was false or missing, so later starts skip the
        // write.
        if (!this.firstRunComplete) {
            SharedPreferences.Editor edit = this.sharedPrefs.edit();
            int editSeed = StringDecoder.indexedSeed();
            edit.putBoolean(StringDecoder.decodeIndexed(editSeed * 5 % editSeed == 0 ? ""
                    : StringDecoder.decodeSpan(107, 51, ""), 1), true);
            edit.apply();
        }
        ManifestConfig featureFlags = this.app.featureFlags;
        int settingSeed = StringDecoder.indexedSeed();
        StringDecoder.decodeIndexed(settingSeed * 4 % settingSeed != 0 ? StringDecoder.decodeTail("", 112, 111)
                : "", 4);
        // Clamps the resolved TTL at zero, so a negative flag value such as -5 gives the limiter 0
        // rather than a negative window.
        long max = Math.max(0L, FlagRegistry.ttlOneDay.resolve(null).longValue());
        this.sessionTimer = new RateLimiter(this, max);
    }

    public final void setMeasurementEnabled(boolean enabled) {
        resumeExecutor();
        // Logs the new value before saving it, so the log entry exists even if the write is lost.
        ComponentLogger measureLogger = this.app.getLogger().debugLogger;
        int logSeed = StringDecoder.spanSeed();
        measureLogger.logWarning(StringDecoder.decodeSpan(17, 6,
                logSeed * 5 % logSeed != 0 ? StringDecoder.decodeOffset("", 63, 50) : ""), enabled);
        SharedPreferences.Editor edit = getPreferences().edit();
        int keySeed = StringDecoder.spanSeed();
        edit.putBoolean(StringDecoder.decodeSpan(62, 5,
                keySeed * 5 % keySeed != 0 ? StringDecoder.decodeWith(107, "") : ""), enabled);
        edit.apply();
    }

    /**
     * Reads the stored int, using 100 when absent, and returns what ConsentSettings.isAtMost says
     * for the given level against that value.
     */
    public final boolean shouldSample(int level) {
        SharedPreferences preferences = getPreferences();
        int seed = StringDecoder.spanSeed();
        return ConsentSettings.isAtMost(level, preferences.getInt(StringDecoder.decodeSpan(122, 2,
                seed * 2 % seed != 0 ? StringDecoder.decodeCounted(47, "") : ""), 100));
    }

    /**
     * Parses the stored consent string; when no entry exists, a default string from the decoder is
     * parsed instead.
     */
    public final ConsentSettings getDefaultConsent() {
        resumeExecutor();
        SharedPreferences preferences = getPreferences();
        int keySeed = StringDecoder.withSeed();
        String key = StringDecoder.decodeWith(5, keySeed * 2 % keySeed == 0 ? "" : StringDecoder.decodeSpan(126, 89, ""));
        int defaultSeed = StringDecoder.withSeed();
        return ConsentSettings.parseConsentString(preferences.getString(key,
                StringDecoder.decodeWith(1, defaultSeed * 4 % defaultSeed == 0 ? "" : StringDecoder.decodeIndexed("", 103))));
    }

    /**
     * Strict comparison: with a timeout of 1,800,000 and a firstSeenTime of 1,000,000, now =
     * 2,900,000 gives 1,100,000 > 1,000,000, which is expired, while now = 2,800,000 gives
     * equality, which is not expired.
     */
    public final boolean isSessionExpired(long now) {
        return now - this.sessionTimeout.getValue() > this.firstSeenTime.getValue();
    }
}
