/*
 * Keeps, per package name, a parsed remote config and the lookup maps derived from it: key/value
 * pairs, event and property allow flags, and event sampling rates. storeRemoteConfig parses
 * incoming bytes, rebuilds every map, hands the batch list to the EventDatabase and writes the
 * config back without batches. loadFromDatabase fills the same maps from the stored row whenever
 * no config is cached for a package. resolve, isEventAllowed, isPropertyAllowed, getSamplingRate
 * and getConfig all call loadFromDatabase first, so they read either cached maps or a fresh load.
 * Both write paths set all six maps for the package together.
 */
package app.analytics.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import app.analytics.remote.AppInfoMessage;
import app.analytics.remote.BatchMessage;
import app.analytics.remote.Builder;
import app.analytics.remote.ConfigMessage;
import app.analytics.remote.ConfigMessageBuilder;
import app.analytics.remote.EmptyProtoList;
import app.analytics.remote.ProtoList;
import app.analytics.remote.InvalidProtoException;
import app.analytics.remote.RemoteConfigMessage;
import app.analytics.remote.StructHolder;
import unnamed.StringDecoder;

/**
 * Caches the remote config per app, together with the event and property filters and the
 * sampling rates compiled from it.
 */
public final class RemoteConfigStore extends LifecycleGuardedTask
        implements StringPairResolver {

    /**
     * Per package, the title-to-description pairs built by extractValues; resolve reads it, and a
     * package with no stored row maps to null.
     */
    public final Map<String, Map<String, String>> configValues = new ArrayMap<>();

    /**
     * Per package, label to the message's active flag; isEventAllowed treats a label missing here
     * as not allowed.
     */
    public final Map<String, Map<String, Boolean>> eventFilters = new ArrayMap<>();

    /**
     * Per package, label to the message's hidden flag, read by isPropertyAllowed.
     */
    public final Map<String, Map<String, Boolean>> propertyFilters = new ArrayMap<>();

    /**
     * Per package, the parsed config; a null or absent entry is what makes loadFromDatabase query
     * the database again.
     */
    public final Map<String, RemoteConfigMessage> configs = new ArrayMap<>();

    /**
     * Per package, the app string given to storeRemoteConfig or read from the stored row; on load
     * it is kept only while the flagOnG feature flag is on, otherwise null.
     */
    public final Map<String, String> appOrigins = new ArrayMap<>();

    /**
     * Per package, label to sampling rate, holding only rates from 2 to 65535; getSamplingRate
     * falls back to 1.
     */
    public final Map<String, Map<String, Integer>> eventSamplingRates = new ArrayMap<>();

    public RemoteConfigStore(AnalyticsService serviceApp) {
        super(serviceApp);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Builds a fresh map from the pairs in list order, so when two pairs share a title the later
     * description wins; an empty pair list gives an empty map.
     */
    public static final Map<String, String> extractValues(RemoteConfigMessage appConfigMessage) {
        ArrayMap<String, String> values = new ArrayMap<>();
        for (AppInfoMessage keyValue : appConfigMessage.pairs) {
            values.put(keyValue.title, keyValue.description);
        }

        return values;
    }

    /**
     * False both when no config could be loaded for the package and when the loaded config has
     * enabled unset.
     */
    public final boolean isEnabled(String packageName) {
        resumeExecutor();
        RemoteConfigMessage appConfigMessage = getConfig(packageName);

        return appConfigMessage == null ? false : appConfigMessage.enabled;
    }

    /**
     * Replaces the cached state for the package with a newly received config and persists it. The
     * order is parse, compile filters, cache the full config, save its batches through storeBatch,
     * then strip the batches and reserialize, so the stored record holds the config without them.
     * Always returns true; failures appear only as log entries.
     */
    public final boolean storeRemoteConfig(String packageName, byte[] config,
                                           String app) {
        ensureInitialized();
        resumeExecutor();
        Preconditions.checkNotEmpty(packageName);
        // parseConfig falls back to the default message for null or unreadable bytes, and the
        // builder lets buildFilters rename messages in place.
        Builder b = parseConfig(packageName, config).toBuilder();

        buildFilters(packageName, b);
        configs.put(packageName, b.build());
        appOrigins.put(packageName, app);
        configValues.put(packageName, extractValues(b.build()));
        EventDatabase appDatabase = app2.database;
        AnalyticsService.requireInitialized(appDatabase);
        // The batches are handed over as their own ArrayList, so replacing the builder's batch
        // list below leaves what the database received untouched.
        appDatabase.storeBatch(packageName, new ArrayList<>(Collections.unmodifiableList(b.instance.batches)));

        try {
            // The copy-on-write guard runs when isBuilt is set before the instance is written, the
            // same pattern used before each direct write to a builder in this class.
            if (b.isBuilt) {
                b.copyOnWrite();
                b.isBuilt = false;
            }

            // Swapping in the shared empty list drops the batches, already saved by storeBatch,
            // from the bytes stored as the config.
            b.instance.batches = (ProtoList<BatchMessage>) (ProtoList) EmptyProtoList.INSTANCE;
            config = b.build().toByteArray();
        } catch (RuntimeException exceptionRemoteConfig) {
            int key = StringDecoder.nextKeyA();
            this.app.getLogger().warnLogger.logError(StringDecoder.decodeA(40, 3,
                    key * 4 % key != 0
                    ? StringDecoder.decodeB(32, "")
                    : ""), Logger2.redact(packageName), exceptionRemoteConfig);
        }

        StructHolder.INSTANCE.get().isEnabled();
        // The app string is written with the record only while flagOnG is on; otherwise null is
        // written in its place.
        if (this.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnG)) {
            appDatabase = app2.database;
            AnalyticsService.requireInitialized(appDatabase);
            appDatabase.updateRecord(packageName, config, app);
        } else {
            appDatabase = app2.database;
            AnalyticsService.requireInitialized(appDatabase);
            appDatabase.updateRecord(packageName, config, null);
        }

        // Re-caches the config, now without batches, overwriting the entry put earlier so the
        // cache matches what was written.
        configs.put(packageName, b.build());

        return true;
    }

    /**
     * Loads the stored config of the app from the database unless it is already cached.
     */
    public final void loadFromDatabase(String packageName) {
        ensureInitialized();
        resumeExecutor();
        Preconditions.checkNotEmpty(packageName);
        // Only a missing or null cached config triggers a load; a package whose earlier load found
        // no row still holds null here and is queried again on each call.
        if (configs.get(packageName) == null) {
            EventDatabase appMeasurement = app2.database;

            AnalyticsService.requireInitialized(appMeasurement);
            Preconditions.checkNotEmpty(packageName);
            appMeasurement.resumeExecutor();
            appMeasurement.ensureInitialized();
            Pair<byte[], String> pair = null;
            Cursor cursor = null;

            try {
                // Selects two columns, a blob and a string, from rows matching the single
                // package-name argument; table, column and selection names come from
                // StringDecoder.
                SQLiteDatabase sqliteDatabase = appMeasurement.openWritableDatabase();
                String[] str = new String[2];
                int key = StringDecoder.nextKeyB();
                str[0] = StringDecoder.decodeC(key * 5 % key != 0
                        ? StringDecoder.decodeD(108, 18, "")
                        : "", 8, 2);
                key = StringDecoder.nextKeyB();
                str[1] = StringDecoder.decodeC(key * 2 % key != 0
                        ? StringDecoder.decodeC("", 126, 91)
                        : "", 34, 5);
                String[] packageNames = new String[]{packageName};
                key = StringDecoder.nextKeyB();
                String table = StringDecoder.decodeC(key * 5 % key != 0
                        ? StringDecoder.decodeE(42, 80, "")
                        : "", 126, 2);
                key = StringDecoder.nextKeyB();
                cursor = sqliteDatabase.query(table, str, StringDecoder.decodeC(key * 5 % key != 0
                        ? StringDecoder.decodeF("", 87, 44)
                        : "", 4, 4), packageNames, null, null, null);
                // Only the first row is used; a second row causes a warning but is otherwise
                // ignored.
                if (cursor.moveToFirst()) {
                    byte[] storedConfig = cursor.getBlob(0);
                    String str2 = cursor.getString(1);

                    if (cursor.moveToNext()) {
                        int warnKey = StringDecoder.nextKeyB();
                        appMeasurement.app.getLogger().errorLogger.logWarning(StringDecoder.decodeC(warnKey * 4 % warnKey != 0
                                ? StringDecoder.decodeB(97, "")
                                : "", 42, 4), Logger2.redact(packageName));
                    }

                    // A row whose blob column is null counts the same as no row.
                    if (storedConfig != null) {
                        pair = new Pair<>(storedConfig, str2);
                    }
                }
            } catch (SQLiteException exception) {
                int key = StringDecoder.nextKeyB();
                appMeasurement.app.getLogger().errorLogger.logError(StringDecoder.decodeC(key * 3 % key != 0
                        ? StringDecoder.decodeG("", 14)
                        : "", 21, 3), Logger2.redact(packageName), exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // With nothing stored, every map gets a null entry for the package, replacing whatever
            // was there.
            if (pair == null) {
                configValues.put(packageName, null);
                eventFilters.put(packageName, null);
                propertyFilters.put(packageName, null);
                configs.put(packageName, null);
                appOrigins.put(packageName, null);
                eventSamplingRates.put(packageName, null);
            } else {
                byte[] storedConfig = pair.first;
                // Rebuilds the derived maps from the stored bytes as storeRemoteConfig does,
                // except the batch list is not handed to the database again.
                Builder b = parseConfig(packageName, storedConfig).toBuilder();

                buildFilters(packageName, b);
                configValues.put(packageName, extractValues(b.build()));
                configs.put(packageName, b.build());
                StructHolder.INSTANCE.get().isEnabled();
                String value = null;
                if (this.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnG)) {
                    value = pair.second;
                }

                appOrigins.put(packageName, value);
            }
        }
    }

    /**
     * Compiles the event and property filters and the sampling rates from the config
     * messages, replacing a label with its translation where the lookup tables have one.
     */
    public final void buildFilters(String packageName, Builder builder) {
        // Fresh maps are filled and put in place at the end, so filters from an earlier config for
        // the package are replaced, not merged.
        Map<String, Boolean> eventsFilter = new ArrayMap<>();
        Map<String, Boolean> propertiesFilter = new ArrayMap<>();
        Map<String, Integer> samplingRates = new ArrayMap<>();

        // Iterates by index because a renamed message is written back into the builder at the same
        // position i.
        for (int i = 0; i < builder.instance.messages.size(); i++) {
            ConfigMessageBuilder classBuilder = builder.instance.messages.get(i).toBuilder();

            // A message with an empty label is logged and left out of all three maps.
            if (TextUtils.isEmpty(classBuilder.getLabel())) {
                int key = StringDecoder.nextKeyF();
                this.app.getLogger().warnLogger.logInfo(StringDecoder.decodeE(72, 2,
                        key * 3 % key != 0
                        ? StringDecoder.decodeA(87, 61, "")
                        : ""));
            } else {
                String str = classBuilder.getLabel();
                // Looks the label up in the two string tables; a non-empty result becomes the
                // message's new name.
                String str2 = TextTranslator.lookupPair(classBuilder.getLabel(), StringTable2.primaryStrings,
                        StringTable2.secondaryStrings);

                if (!TextUtils.isEmpty(str2)) {
                    if (classBuilder.isBuilt) {
                        classBuilder.copyOnWrite();
                        classBuilder.isBuilt = false;
                    }

                    ConfigMessage.setName(classBuilder.instance, str2);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }

                    RemoteConfigMessage.setMessage(builder.instance, i, classBuilder.build());
                }

                // The event filter is keyed by str, the label read before any rename.
                eventsFilter.put(str, classBuilder.instance.active);
                propertiesFilter.put(classBuilder.getLabel(), classBuilder.instance.hidden);
                boolean hasSampling =
                        (classBuilder.instance.bitField
                                & 8) != 0;

                // Bit 8 of bitField marks a sampling value; only 2 through 65535 are kept, so 10
                // is stored while 1 or 70000 is logged and skipped, leaving getSamplingRate to
                // return 1 for that label.
                if (hasSampling) {
                    if (classBuilder.getVersion() >= 2 && classBuilder.getVersion() <= 65535) {
                        samplingRates.put(classBuilder.getLabel(), classBuilder.getVersion());
                    } else {
                        int key = StringDecoder.nextKeyF();
                        this.app.getLogger().warnLogger.logError(StringDecoder.decodeE(93, 3,
                                key * 3 % key != 0
                                ? StringDecoder.decodeB(85, "")
                                : ""), classBuilder.getLabel(), classBuilder.getVersion());
                    }
                }
            }
        }

        eventFilters.put(packageName, eventsFilter);
        propertyFilters.put(packageName, propertiesFilter);
        eventSamplingRates.put(packageName, samplingRates);
    }

    /**
     * Returns DEFAULT_INSTANCE for null bytes and for any parse or runtime failure, so callers
     * never get null from here.
     */
    public final RemoteConfigMessage parseConfig(String packageName, byte[] config) {
        if (config == null) {
            return RemoteConfigMessage.DEFAULT_INSTANCE;
        } else {
            try {
                RemoteConfigMessage appConfigMessage = BundleCodec.mergeFromBytes(
                        (Builder) RemoteConfigMessage.DEFAULT_INSTANCE.createBuilder(), config).build();
                int key = StringDecoder.nextKeyC();
                // The timestamp is logged only when bit 1 of bitField is set and the etag only
                // when bit 2 is set; otherwise null is passed.
                this.app.getLogger().verboseLogger.logError(StringDecoder.decodeB(5,
                        key * 4 % key != 0
                        ? StringDecoder.decodeF("", 98, 89)
                        : ""), (appConfigMessage.bitField & 1) != 0
                        ? Long.valueOf(appConfigMessage.timestamp) : null, (appConfigMessage.bitField & 2) != 0 ? appConfigMessage.etag : null);
                return appConfigMessage;
            } catch (InvalidProtoException messageTypeException) {
                int key = StringDecoder.nextKeyC();
                this.app.getLogger().warnLogger.logError(StringDecoder.decodeB(2,
                        key * 4 % key != 0
                        ? StringDecoder.decodeH("", 70)
                        : ""), Logger2.redact(packageName), messageTypeException);
            } catch (RuntimeException e) {
                int key = StringDecoder.nextKeyC();
                this.app.getLogger().warnLogger.logError(StringDecoder.decodeB(3,
                        key * 5 % key != 0
                        ? StringDecoder.decodeI("", 70, 74)
                        : ""), Logger2.redact(packageName), e);
            }

            return RemoteConfigMessage.DEFAULT_INSTANCE;
        }
    }

    @Override
    public final String resolve(String packageName, String key) {
        resumeExecutor();
        loadFromDatabase(packageName);
        // Null when the package has no stored config or the key is absent from its pairs.
        Map appKeyValue = configValues.get(packageName);

        return appKeyValue != null ? (String) appKeyValue.get(key) : null;
    }

    public final RemoteConfigMessage getConfig(String packageName) {
        ensureInitialized();
        resumeExecutor();
        Preconditions.checkNotEmpty(packageName);
        // Returns null when neither the cache nor the database holds a config for the package.
        loadFromDatabase(packageName);

        return configs.get(packageName);
    }

    /**
     * Drops only the cached config; the other maps keep their entries until the next
     * loadFromDatabase, which rebuilds all of them because the config is now missing.
     */
    public final void removeConfig(String packageName) {
        resumeExecutor();
        configs.remove(packageName);
    }

    public final boolean isEventAllowed(String packageName, String eventName) {
        resumeExecutor();
        loadFromDatabase(packageName);
        // Checks run in order: an exactly empty value behind isEventFilterEmpty admits names
        // passing hasSpecialPrefix, and one behind isPropertyFilterEmpty admits names passing
        // isPublicName; any other name needs a true active flag, and an unknown name or missing
        // map means false.
        if (isEventFilterEmpty(packageName) && EventValidator.hasSpecialPrefix(eventName)) {
            return true;
        } else if (isPropertyFilterEmpty(packageName) && EventValidator.isPublicName(eventName)) {
            return true;
        } else {
            Map eventFilterMap = eventFilters.get(packageName);

            if (eventFilterMap != null) {
                Boolean eventAllowed = (Boolean) eventFilterMap.get(eventName);

                if (eventAllowed == null) {
                    return false;
                } else {
                    return eventAllowed;
                }
            } else {
                return false;
            }
        }
    }

    public final boolean isPropertyAllowed(String packageName, String propertyName) {
        resumeExecutor();
        loadFromDatabase(packageName);
        // Three fixed names from StringDecoder are always allowed before the filter is consulted.
        int key = StringDecoder.nextKeyA();
        if (StringDecoder.decodeA(114, 5, key * 4 % key != 0
                ? StringDecoder.decodeF("", 1, 4)
                : "").equals(propertyName)) {
            return true;
        }
        key = StringDecoder.nextKeyA();
        if (StringDecoder.decodeA(67, 6, key * 4 % key != 0
                ? StringDecoder.decodeD(43, 105, "")
                : "").equals(propertyName)) {
            return true;
        }
        key = StringDecoder.nextKeyA();
        if (StringDecoder.decodeA(110, 2, key * 4 % key != 0
                ? StringDecoder.decodeE(114, 92, "")
                : "").equals(propertyName)) {
            return true;
        }

        // Otherwise the stored hidden flag decides; a name absent from the filter, or a package
        // without one, is not allowed.
        Map<String, Boolean> lastList = propertyFilters.get(packageName);
        if (lastList != null) {
            Boolean lastBoolean = lastList.get(propertyName);

            if (lastBoolean == null) {
                return false;
            } else {
                return lastBoolean.booleanValue();
            }
        } else {
            return false;
        }
    }

    public final int getSamplingRate(String packageName, String eventName) {
        resumeExecutor();
        loadFromDatabase(packageName);
        Map eventSamplingRateMap = eventSamplingRates.get(packageName);

        // A package without rates, or an event without its own rate, gets 1.
        if (eventSamplingRateMap != null) {
            Integer samplingRateInteger = (Integer) eventSamplingRateMap.get(eventName);

            return samplingRateInteger == null ? 1 : samplingRateInteger.intValue();
        } else {
            return 1;
        }
    }

    public final boolean isEventFilterEmpty(String packageName) {
        int key = StringDecoder.nextKeyE();

        // True only when resolve returns exactly the empty string for this key; an absent key
        // gives null and so false.
        return "".equals(resolve(packageName, StringDecoder.decodeJ(4,
                key * 5 % key != 0
                ? StringDecoder.decodeB(106, "")
                : "")));
    }

    public final boolean isPropertyFilterEmpty(String packageName) {
        int key = StringDecoder.nextKeyD();

        // Same check as isEventFilterEmpty, with a different key.
        return "".equals(resolve(packageName, StringDecoder.decodeH(key * 4 % key != 0
                ? StringDecoder.decodeG("", 115)
                : "", 2)));
    }
}
