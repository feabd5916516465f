/*
 * Decides whether a log event passes sampling, using per-log-source flag values read through
 * FlagValue. The static block sets up two flag configurations, two caches and a selector flag. The
 * constructor puts an application context into FlagValue before any lookup happens. isAllowed
 * takes one of two paths by that flag: a string flag parsed by parseConfigEntry into one rule, or
 * a proto flag holding a list of rules. Each rule hashes its key together with the id from
 * getGservicesId through bucketHash, and isInSamplingBucket compares the unsigned remainder.
 */
package app.proto.wire;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import app.util.MeasurementUtils;
import app.analytics.remote.FlagStore;
import app.core.MessageParser;
import clearcut.ClearcutLogger;
import clearcut.LogEventParcelable;
import unnamed.StringDecoder;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PhenotypeFlags implements ClearcutLogger.EventStore {
    /**
     * Charset bucketHash uses to turn rule keys into bytes; changing it moves every device to a
     * different bucket.
     */
    public static final Charset CHARSET;
    /**
     * Configuration for the proto-valued rule flags and for bypassFlag.
     */
    public static final DefaultSize primaryConfig;
    /**
     * Configuration for the string-valued flags used by the single-rule path of isAllowed.
     */
    public static final DefaultSize secondaryConfig;
    /**
     * One ProtoFlag per log source name, shared across instances. putIfAbsent makes concurrent
     * first lookups settle on a single instance.
     */
    public static final ConcurrentHashMap<String, FlagValue<SamplingConfig>> protoCache;
    /**
     * String flags per log source name, shared across instances and filled by a get-then-put on
     * first lookup of each name.
     */
    public static final HashMap<String, FlagValue<String>> stringCache;
    /**
     * Cached permission result; null means not checked yet, and once set it is kept for the life
     * of the process.
     */
    @VisibleForTesting
    public static Boolean permissionGranted;
    /**
     * Cached id from getGservicesId; null means not read yet, and 0 is stored when the permission
     * is missing.
     */
    @VisibleForTesting
    public static Long gservicesId;
    /**
     * When true, isAllowed takes the list-of-rules path; when false, the single string rule.
     */
    @VisibleForTesting
    public static final FlagValue<Boolean> bypassFlag;
    /**
     * May be null; isAllowed then makes no flag lookups and lets every event through.
     */
    public final Context context;

    static {
        int temp = StringDecoder.nextSalt();
        CHARSET = Charset.forName(StringDecoder.decipher((temp * 5) % temp == 0 ? "" : StringDecoder.decode(89, 115, ""), 53, 3));
        int temp1 = StringDecoder.nextSalt();
        Uri primaryUri = FlagStore.getContentUri(StringDecoder.decipher((temp1 * 5) % temp1 == 0 ? "" : StringDecoder.decodeChars(72, ""), 65, 2));
        int temp2 = StringDecoder.nextSalt();
        String primaryPrefix = StringDecoder.decipher((temp2 * 3) % temp2 != 0 ? StringDecoder.decodeString(67, 86, "") : "", 46, 4);
        int temp3 = StringDecoder.nextSalt();
        String primarySecondPrefix = StringDecoder.decipher((temp3 * 5) % temp3 != 0 ? StringDecoder.decode(118, 50, "") : "", 38, 3);
        primaryConfig = new DefaultSize(null, primaryUri, primaryPrefix, primarySecondPrefix, false, false);
        int temp4 = StringDecoder.nextSalt();
        Uri secondaryUri = FlagStore.getContentUri(StringDecoder.decipher((temp4 * 4) % temp4 != 0 ? StringDecoder.decipher("", 51, 84) : "", 71, 5));
        int temp5 = StringDecoder.nextSalt();
        String secondaryPrefix = StringDecoder.decipher((temp5 * 4) % temp5 == 0 ? "" : StringDecoder.decodeString(3, 95, ""), 47, 4);
        int temp6 = StringDecoder.nextSalt();
        String secondarySecondPrefix = StringDecoder.decipher((temp6 * 3) % temp6 != 0 ? StringDecoder.unshift(11, 103, "") : "", 111, 3);
        secondaryConfig = new DefaultSize(null, secondaryUri, secondaryPrefix, secondarySecondPrefix, false, false);
        protoCache = new ConcurrentHashMap<>();
        stringCache = new HashMap<>();
        permissionGranted = null;
        gservicesId = null;
        int temp7 = StringDecoder.nextSalt();
        String bypassName = StringDecoder.decipher((temp7 * 2) % temp7 == 0 ? "" : StringDecoder.unshift(80, 8, ""), 110, 1);
        // The selector flag is read under primaryConfig, the same configuration the proto rule
        // flags use.
        bypassFlag = FlagValue.ofBoolean(primaryConfig, bypassName);
    }

    public PhenotypeFlags(Context context) {
        this.context = context;
        // The unlocked check skips the lock once a context is installed; only while
        // FlagValue.appContext is null does an instance set it.
        if (context != null && FlagValue.appContext == null) {
            synchronized (FlagValue.lock) {
                // Device-protected contexts are kept as given; any other is swapped for its
                // application context when one exists, so the static field holds the
                // application-wide context.
                if (!context.isDeviceProtectedStorage()) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                }
                // Installing a different context resets the cached providerAvailable to null for
                // the new context.
                if (FlagValue.appContext != context) {
                    FlagValue.providerAvailable = null;
                }
                FlagValue.appContext = context;
            }
        }
    }

    /**
     * Parses "key,numerator/denominator" into a Rule. With no ',' the key is empty and the numbers
     * are read from the start, so "abc,1/10" gives key "abc", 1 and 10, and "1/10" gives key "", 1
     * and 10. It returns null for null input, a missing '/', a '/' at position 0, a non-numeric
     * part or a negative number. An uninitialized result throws instead.
     */
    @VisibleForTesting
    public static SamplingConfig.Rule parseConfigEntry(String str) {
        if (str == null) {
            return null;
        }
        int indexOf = str.indexOf(44);
        boolean initialized = true;
        String key;
        int i;
        if (indexOf >= 0) {
            key = str.substring(0, indexOf);
            i = indexOf + 1;
        } else {
            key = "";
            i = 0;
        }
        int indexOf2 = str.indexOf(47, i);
        // A '/' right after the comma, as in "k,/5", passes this test, but the empty numerator
        // then fails Long.parseLong and returns null.
        if (indexOf2 <= 0) {
            int temp = StringDecoder.nextToken();
            StringDecoder.decodeText(3, (temp * 4) % temp != 0 ? StringDecoder.decodeText(2, "") : "");
            int temp3 = StringDecoder.nextToken();
            String message = StringDecoder.decodeText(4, (temp3 * 4) % temp3 != 0 ? StringDecoder.decipher("", 12, 16) : "");
            if (str.length() != 0) {
                message.concat(str);
            } else {
                new String(message);
            }
            return null;
        }
        long parseLong;
        long parseLong2;
        try {
            parseLong = Long.parseLong(str.substring(i, indexOf2));
            parseLong2 = Long.parseLong(str.substring(indexOf2 + 1));
        } catch (NumberFormatException e) {
            int temp2 = StringDecoder.nextToken();
            StringDecoder.decodeText(4, (temp2 * 5) % temp2 != 0 ? StringDecoder.decodeString(36, 7, "") : "");
            int temp6 = StringDecoder.nextToken();
            String message = StringDecoder.decodeText(5, (temp6 * 2) % temp6 == 0 ? "" : StringDecoder.decodeString(6, 53, ""));
            if (str.length() != 0) {
                message.concat(str);
            } else {
                new String(message);
            }
            return null;
        }
        // Zero is accepted for both parts; a zero denominator later makes isInSamplingBucket
        // accept every event.
        if (parseLong >= 0 && parseLong2 >= 0) {
            LiteMessage.Builder builder = (LiteMessage.Builder) SamplingConfig.Rule.DEFAULT_INSTANCE.dispatch(5, null, null);
            builder.copyOnWrite();
            SamplingConfig.Rule.setKey((SamplingConfig.Rule) builder.message, key);
            builder.copyOnWrite();
            SamplingConfig.Rule rule = (SamplingConfig.Rule) builder.message;
            rule.bitField |= 4;
            rule.samplingNumerator = parseLong;
            builder.copyOnWrite();
            SamplingConfig.Rule rule2 = (SamplingConfig.Rule) builder.message;
            rule2.bitField |= 8;
            rule2.samplingDenominator = parseLong2;
            LiteMessage built = builder.buildPartial();
            byte state = (Byte) built.dispatch(1, null, null);
            // state 1: known initialized, 0: known uninitialized, otherwise ask the schema and memoize
            if (state != 1) {
                if (state == 0) {
                    initialized = false;
                } else {
                    initialized = SchemaRegistry.INSTANCE.schemaFor(built).isInitialized(built);
                    built.dispatch(2, initialized ? built : null, null);
                }
            }
            // An uninitialized rule throws UnsupportedStateException rather than returning null,
            // unlike every other failure here.
            if (!initialized) {
                throw new UnsupportedStateException();
            }
            return (SamplingConfig.Rule) built;
        }
        // Reached only when the numerator or denominator is negative; the result is null, which
        // isAllowed treats as allow.
        int temp4 = StringDecoder.nextToken();
        StringDecoder.decodeText(5, (temp4 * 5) % temp4 == 0 ? "" : StringDecoder.decode(2, 96, ""));
        int temp5 = StringDecoder.nextToken();
        StringDecoder.decodeText(4, (temp5 * 3) % temp5 != 0 ? StringDecoder.decodeString(32, 106, "") : "");
        return null;
    }

    /**
     * Returns false only when a sampling rule rejects the event; every missing piece (null
     * context, no permission, no name, no flag value, unparsable entry) ends in true. On the
     * string path the single rule's bucket test is the result. On the rules path every applicable
     * rule must pass.
     */
    public final boolean isAllowed(LogEventParcelable event) {
        String logSourceName = event.logEvent.logSourceName;
        int logSource = event.logEvent.logSource;
        // The event's metadata count, 0 when there is no metadata, is matched against each rule's
        // eventCode.
        int metadataCount = event.eventMetadata != null ? event.eventMetadata.count : 0;
        boolean useRules = bypassFlag.get().booleanValue();
        String configValue = null;
        if (!useRules) {
            // A null or empty name falls back to the numeric source as text, so 42 becomes "42"; a
            // negative source with no name skips sampling and allows the event.
            if (logSourceName == null || logSourceName.isEmpty()) {
                if (logSource >= 0) {
                    logSourceName = String.valueOf(logSource);
                } else {
                    logSourceName = null;
                }
            }
            if (logSourceName != null) {
                Context context = this.context;
                // Without the permission configValue stays null, parseConfigEntry returns null,
                // and the event is allowed.
                if (context != null && checkPermission(context)) {
                    FlagValue flagValue = stringCache.get(logSourceName);
                    if (flagValue == null) {
                        DefaultSize defaultSize = secondaryConfig;
                        flagValue = FlagValue.ofString(defaultSize, logSourceName);
                        stringCache.put(logSourceName, flagValue);
                    }
                    configValue = (String) flagValue.get();
                }
                SamplingConfig.Rule rule = parseConfigEntry(configValue);
                if (rule != null) {
                    // For rule "abc,1/10" the event passes when the unsigned hash of "abc" plus
                    // the id, modulo 10, is 0, about one device in ten.
                    return isInSamplingBucket(bucketHash(rule.hashKey, getGservicesId(this.context)), rule.samplingNumerator, rule.samplingDenominator);
                }
            }
        } else {
            if (logSourceName == null || logSourceName.isEmpty()) {
                if (logSource >= 0) {
                    logSourceName = String.valueOf(logSource);
                } else {
                    logSourceName = null;
                }
            }
            if (logSourceName != null) {
                List rules;
                // A null context gives no rules, so the loop is skipped and the event is allowed.
                if (this.context == null) {
                    rules = Collections.emptyList();
                } else {
                    FlagValue flagValue = protoCache.get(logSourceName);
                    if (flagValue == null) {
                        DefaultSize defaultSize = primaryConfig;
                        SamplingConfig defaultConfig = SamplingConfig.DEFAULT_INSTANCE;
                        MessageParser parser = ConfigParsers.samplingConfigParser;
                        FlagValue created = new ProtoFlag(defaultSize, logSourceName, defaultConfig, parser);
                        // putIfAbsent returns the flag another thread stored first, if any;
                        // otherwise null, and the new flag is used.
                        flagValue = protoCache.putIfAbsent(logSourceName, created);
                        if (flagValue == null) {
                            flagValue = created;
                        }
                    }
                    rules = ((SamplingConfig) flagValue.get()).rules;
                }
                for (SamplingConfig.Rule rule : (List<SamplingConfig.Rule>) rules) {
                    // A rule with bit 1 set and a non-zero eventCode applies only when that code
                    // equals the metadata count; with eventCode 3 and count 2 the rule is skipped.
                    if ((rule.bitField & 1) == 1) {
                        int eventCode = rule.eventCode;
                        if (eventCode != 0 && eventCode != metadataCount) {
                            continue;
                        }
                    }
                    // Rules are checked in list order and the first failing one rejects the event;
                    // later rules are not consulted.
                    if (!isInSamplingBucket(bucketHash(rule.hashKey, getGservicesId(this.context)), rule.samplingNumerator, rule.samplingDenominator)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Hashes the key's CHARSET bytes followed by the id as 8 big-endian bytes (ByteBuffer's
     * default order); a null or empty key hashes the 8 id bytes alone. The same key and id always
     * give the same hash, so a device stays in or out of a rule's sample until either changes.
     */
    @VisibleForTesting
    public static long bucketHash(String str, long j) {
        if (str == null || str.isEmpty()) {
            return MeasurementUtils.hash64(ByteBuffer.allocate(8).putLong(j).array());
        }
        byte[] bytes = str.getBytes(CHARSET);
        ByteBuffer allocate = ByteBuffer.allocate(bytes.length + 8);
        allocate.put(bytes);
        allocate.putLong(j);
        return MeasurementUtils.hash64(allocate.array());
    }

    /**
     * A negative numerator or non-positive denominator accepts everything. A negative j is read as
     * the unsigned value (j & Long.MAX_VALUE) + 2^63, and 2^63 mod j3 is (Long.MAX_VALUE % j3) +
     * 1. For j = -1 and j3 = 10 this gives (7 + 8) % 10 = 5, matching (2^64 - 1) mod 10, so
     * numerator 6 accepts and 5 rejects.
     */
    @VisibleForTesting
    public static boolean isInSamplingBucket(long j, long j2, long j3) {
        // unsigned remainder of j modulo j3, compared against the sampled count
        return j2 < 0 || j3 <= 0 ? true : (j >= 0 ? j % j3 : (((j & Long.MAX_VALUE) % j3) + ((Long.MAX_VALUE % j3) + 1)) % j3) < j2;
    }

    /**
     * Checks the permission once per process and caches the answer; later calls ignore their
     * context. Only a result of 0 (PackageManager.PERMISSION_GRANTED) counts as granted.
     */
    public static boolean checkPermission(Context context) {
        if (permissionGranted == null) {
            PackageManagerWrapper packageManager = Wrappers.packageManager(context);
            int temp = StringDecoder.nextKey();
            permissionGranted = Boolean.valueOf(packageManager.checkCallingOrSelfPermission(StringDecoder.unscramble((temp * 2) % temp != 0 ? StringDecoder.unscramble("", 23) : "", 3)) == 0);
        }
        return permissionGranted.booleanValue();
    }

    /**
     * Reads the id once and caches it. A null context returns 0 without caching, so a later call
     * with a context can still read the real value. Without the permission, 0 is cached for good.
     */
    @VisibleForTesting
    public static long getGservicesId(Context context) {
        if (gservicesId == null) {
            long id = 0;
            if (context == null) {
                return 0;
            }
            if (checkPermission(context)) {
                ContentResolver contentResolver = context.getContentResolver();
                int temp = StringDecoder.nextOffset();
                id = ContentSettings.getLong(contentResolver, StringDecoder.decodeString(39, 2, (temp * 5) % temp != 0 ? StringDecoder.unshift(121, 81, "") : ""));
            }
            gservicesId = Long.valueOf(id);
        }
        return gservicesId.longValue();
    }
}
