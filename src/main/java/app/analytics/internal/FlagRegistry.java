/*
 * Declares a fixed set of typed flags (Integer, Long, Double, String and Boolean), each built once
 * in the static initializer through createFlag. createFlag wraps a key, two values and a
 * ValueSupplier in a FlagValue and appends it to the shared synchronized allFlags list. Keys, and
 * the String defaults, come from StringDecoder calls rather than literals, so a flag's key only
 * exists at run time. Because every flag goes through createFlag, allFlags holds them in creation
 * order, including three whose FlagValue is kept in no field. readFlagsFromProvider is separate:
 * it asks a ContentProviderStore, reached through the Context's ContentResolver, for all its
 * entries, or returns an empty map when no store is obtained.
 */
package app.analytics.internal;

import android.content.ContentResolver;
import android.content.Context;

import app.analytics.remote.ContentProviderStore;
import app.analytics.remote.FlagStore;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * Registry of configurable flags; every flag created here is also recorded in {@link #allFlags}.
 */
@VisibleForTesting
public final class FlagRegistry {

    /**
     * Collections.synchronizedList makes each add or get atomic, but code that iterates over this
     * list has to hold the list's own monitor for the whole loop, or it can see a
     * ConcurrentModificationException while another thread adds.
     */
    public static final List<FlagValue<?>> allFlags;
    /**
     * String flag whose default and fallback are the same decoded configSourceDefault string, so
     * both value arguments share one String instance.
     */
    public static final FlagValue<String> configSourceKey;
    /**
     * The only Double flag in the class; it is created with -3.0 for both values, and its supplier
     * is LongFlagSupplierW0.INSTANCE, which createFlag's signature must accept as a ValueSupplier
     * of Double.
     */
    public static final FlagValue<Double> unsetDouble;
    /**
     * String flag built like configSourceKey, from a decoded sourceTagDefault used for both value
     * arguments.
     */
    public static final FlagValue<String> sourceTagKey;
    /**
     * String flag created from configVersionDefault, decoded just before it in the static block.
     */
    public static final FlagValue<String> configVersionKey;
    /**
     * String flag created from tagDefault, decoded just before it in the static block.
     */
    public static final FlagValue<String> tagKey;

    static {
        // This assignment has to stay first in the block: createFlag calls allFlags.add, so any
        // flag created before it would hit a NullPointerException during class initialization, and
        // the class would then fail with ExceptionInInitializerError.
        allFlags = Collections.synchronizedList(new ArrayList<>());
        Collections.synchronizedSet(new HashSet<>());

        // One boxed Long is shared by ttlTenSeconds here and ttlTenSecondsAlt further down;
        // sharing is harmless because Long is immutable.
        Long tenSeconds = 10000L;
        // Each flag calls seed() again and compares seed * k % seed with zero to choose which
        // string is handed to decode. A seed of 0 would make the % throw ArithmeticException and
        // abort class loading. If seed * k overflows int, the remainder can be nonzero, so the
        // chosen branch depends on the value returned.
        int ttlTenSecondsSeed = StringDecoder.seed();
        ttlTenSeconds = createFlag(StringDecoder.decode(ttlTenSecondsSeed * 2 % ttlTenSecondsSeed == 0 ? ""
                : StringDecoder.decode("", 116, 69), 2, 6), tenSeconds, tenSeconds, LongFlagSupplier.INSTANCE);
        // 86400000 is 24 × 60 × 60 × 1000. The same Long is reused by ttlOneHour and ttlOneDayAlt,
        // and 7 and 28 times it give oneWeek and fourWeeks below.
        Long oneDay = 86400000L;
        int ttlOneDaySeed = StringDecoder.seed();
        ttlOneDay = createFlag(StringDecoder.decode(ttlOneDaySeed * 4 % ttlOneDaySeed != 0 ? StringDecoder.decipher("", 12, 42)
                : "", 2, 39), oneDay, oneDay, LongFlagSupplier2.INSTANCE);
        // 3600000 is 60 × 60 × 1000, one twenty-fourth of 86400000; it is reused by ttlOneHourAlt
        // and ttlOneHourBackoff.
        Long oneHour = 3600000L;
        int ttlOneHourSeed = StringDecoder.seed();
        // The only call in the block whose second and third arguments differ: the defaultValue is
        // 86400000 (oneDay) while fallbackLoader is 3600000 (oneHour). Keep the order if editing,
        // since swapping them changes which value FlagValue receives in each position.
        ttlOneHour = createFlag(StringDecoder.decode(ttlOneHourSeed * 2 % ttlOneHourSeed != 0 ? StringDecoder.decode("", 24, 37)
                : "", 2, 58), oneDay, oneHour, LongFlagSupplier3.INSTANCE);
        // Decoded once and passed twice to createFlag on the next call, so the key and the default
        // come from separate decode calls with their own seeds.
        int configSourceDefaultSeed = StringDecoder.seed();
        String configSourceDefault = StringDecoder.decode(configSourceDefaultSeed * 3 % configSourceDefaultSeed != 0 ? StringDecoder.decipher("", 16, 88)
                : "", 2, 74);
        int configSourceKeySeed = StringDecoder.seed();
        configSourceKey = createFlag(StringDecoder.decode(configSourceKeySeed * 3 % configSourceKeySeed != 0 ? StringDecoder.decipher("", 121, 67)
                : "", 3, 8), configSourceDefault, configSourceDefault, ConfigLongSupplier.INSTANCE);
        // Same pattern as configSourceDefault: one decoded String serves as both default and
        // fallback for tagKey.
        int tagDefaultSeed = StringDecoder.seed();
        String tagDefault = StringDecoder.decode(tagDefaultSeed * 5 % tagDefaultSeed != 0 ? StringDecoder.unshift("", 57)
                : "", 5, 63);
        int tagKeySeed = StringDecoder.seed();
        tagKey = createFlag(StringDecoder.decode(tagKeySeed * 3 % tagKeySeed == 0 ? ""
                : StringDecoder.unscramble(81, ""), 6, 108), tagDefault, tagDefault, RemoteLongSupplier.INSTANCE);
        // This boxed 100 is reused by limit100Alt near the end of the block.
        Integer hundred = 100;
        int maxBatchSizeSeed = StringDecoder.seed();
        maxBatchSize100 = createFlag(StringDecoder.decode(maxBatchSizeSeed * 4 % maxBatchSizeSeed != 0 ? StringDecoder.descramble(96, 51, "")
                : "", 6, 82), hundred, hundred, BundleCountSupplier.INSTANCE);
        // 65536 is 2^16; the same Integer is passed for both values of maxBufferSize65536 and
        // maxChunkSize65536.
        Integer size65536 = 65536;
        int maxBufferSizeSeed = StringDecoder.seed();
        maxBufferSize65536 = createFlag(StringDecoder.decode(maxBufferSizeSeed * 2 % maxBufferSizeSeed != 0 ? StringDecoder.rotate("", 37)
                : "", 6, 41), size65536, size65536, EventCountSupplier.INSTANCE);
        int maxChunkSizeSeed = StringDecoder.seed();
        maxChunkSize65536 = createFlag(StringDecoder.decode(maxChunkSizeSeed * 5 % maxChunkSizeSeed != 0 ? StringDecoder.reverse(92, 41, "")
                : "", 6, 106), size65536, size65536, PageCountSupplier.INSTANCE);
        // Shared by maxRetries1000 and maxQueueSize1000.
        Integer thousand = 1000;
        int maxRetriesSeed = StringDecoder.seed();
        maxRetries1000 = createFlag(StringDecoder.decode(maxRetriesSeed * 5 % maxRetriesSeed != 0 ? StringDecoder.decode("", 8, 34)
                : "", 4, 33), thousand, thousand, IntFlagReader.instance);
        // Shared by maxEntries100000 and, further down, maxPayloadSize100000.
        Integer hundredThousand = 100000;
        int maxEntriesSeed = StringDecoder.seed();
        maxEntries100000 = createFlag(StringDecoder.decode(maxEntriesSeed * 4 % maxEntriesSeed != 0 ? StringDecoder.decipher("", 105, 73)
                : "", 3, 5), hundredThousand, hundredThousand, IntFlagSupplier.INSTANCE);
        int maxQueueSizeSeed = StringDecoder.seed();
        maxQueueSize1000 = createFlag(StringDecoder.decode(maxQueueSizeSeed * 3 % maxQueueSizeSeed == 0 ? ""
                : StringDecoder.unshift("", 114), 4, 29), thousand, thousand, IntFlagSupplier2.INSTANCE);
        Integer fiftyThousand = 50000;
        int maxRecordsSeed = StringDecoder.seed();
        maxRecords50000 = createFlag(StringDecoder.decode(maxRecordsSeed * 3 % maxRecordsSeed != 0 ? StringDecoder.rotate("", 12)
                : "", 4, 40), fiftyThousand, fiftyThousand, IntFlagSupplier3.INSTANCE);
        Integer tenThousand = 10000;
        int maxItemsSeed = StringDecoder.seed();
        maxItems10000 = createFlag(StringDecoder.decode(maxItemsSeed * 3 % maxItemsSeed == 0 ? ""
                : StringDecoder.decode("", 80, 90), 3, 65), tenThousand, tenThousand,
                IntFlagSupplier4.instance);
        Integer ten = 10;
        int maxDepthSeed = StringDecoder.seed();
        maxDepth10 = createFlag(StringDecoder.decode(maxDepthSeed * 2 % maxDepthSeed != 0 ? StringDecoder.unmask("", 8, 32)
                : "", 4, 69), ten, ten, IntFlagSupplier5.SUPPLIER);
        // Reuses hundredThousand from the maxEntries100000 block, so that local must stay declared
        // above this point.
        int maxPayloadSizeSeed = StringDecoder.seed();
        maxPayloadSize100000 = createFlag(StringDecoder.decode(maxPayloadSizeSeed * 3 % maxPayloadSizeSeed == 0 ? ""
                : StringDecoder.unpack(27, 83, ""), 2, 53),
                hundredThousand, hundredThousand, IntFlagSupplierC.supplier);
        // Decoded before configVersionKey so it can serve as both value arguments there.
        int configVersionDefaultSeed = StringDecoder.seed();
        String configVersionDefault = StringDecoder.decode(configVersionDefaultSeed * 4 % configVersionDefaultSeed == 0 ? ""
                : StringDecoder.reverse(1, 38, ""), 4, 77);
        int configVersionKeySeed = StringDecoder.seed();
        configVersionKey = createFlag(StringDecoder.decode(configVersionKeySeed * 2 % configVersionKeySeed == 0 ? ""
                : StringDecoder.unscramble(36, ""), 3, 120), configVersionDefault, configVersionDefault, SettingLongSupplier.INSTANCE);
        // 43200000 is 12 × 3600000, exactly half of 86400000.
        Long twelveHours = 43200000L;
        int ttlHalfDaySeed = StringDecoder.seed();
        ttlHalfDay = createFlag(StringDecoder.decode(ttlHalfDaySeed * 2 % ttlHalfDaySeed != 0 ? StringDecoder.unshift("", 66)
                : "", 2, 30), twelveHours, twelveHours, LongFlagSupplier4.INSTANCE);
        int ttlOneHourAltSeed = StringDecoder.seed();
        ttlOneHourAlt = createFlag(StringDecoder.decode(ttlOneHourAltSeed * 5 % ttlOneHourAltSeed != 0 ? StringDecoder.decipher("", 59, 41)
                : "", 5, 87), oneHour, oneHour, LongFlagSupplierA.INSTANCE);
        int ttlOneHourBackoffSeed = StringDecoder.seed();
        ttlOneHourBackoff = createFlag(StringDecoder.decode(ttlOneHourBackoffSeed * 3 % ttlOneHourBackoffSeed == 0 ? "" : StringDecoder.decipher("", 42, 77),
                4, 56), oneHour, oneHour, LongFlagSupplierA2.SUPPLIER);
        // Reuses the tenSeconds Long from the first flag in the block.
        int ttlTenSecondsAltSeed = StringDecoder.seed();
        ttlTenSecondsAlt = createFlag(StringDecoder.decode(ttlTenSecondsAltSeed * 5 % ttlTenSecondsAltSeed == 0 ? ""
                : StringDecoder.unshift("", 59), 4, 95), tenSeconds, tenSeconds, LongFlagSupplierF.INSTANCE);
        // 1000 is the smallest of the Long values created in this block besides 500 and the -1
        // used for unsetLong.
        Long oneSecond = 1000L;
        int timeoutOneSecondSeed = StringDecoder.seed();
        timeoutOneSecond = createFlag(StringDecoder.decode(timeoutOneSecondSeed * 3 % timeoutOneSecondSeed == 0 ? ""
                : StringDecoder.unshift("", 34), 5, 80), oneSecond, oneSecond, LongFlagSupplierG.INSTANCE);
        // 500 is half of oneSecond's 1000.
        Long halfSecond = 500L;
        int timeoutHalfSecondSeed = StringDecoder.seed();
        timeoutHalfSecond = createFlag(StringDecoder.decode(timeoutHalfSecondSeed * 5 % timeoutHalfSecondSeed == 0 ? ""
                : StringDecoder.unshift("", 30), 5, 61), halfSecond, halfSecond, LongFlagProvider.INSTANCE);
        // 60000 is 60 × 1000; thirtyMinutes below is 30 times this value.
        Long oneMinute = 60000L;
        int timeoutOneMinuteSeed = StringDecoder.seed();
        timeoutOneMinute = createFlag(StringDecoder.decode(timeoutOneMinuteSeed * 3 % timeoutOneMinuteSeed == 0 ? ""
                : StringDecoder.reverse(94, 116, ""), 4, 3), oneMinute, oneMinute, DynamicConfigLongSupplier.INSTANCE);
        int ttlOneDayAltSeed = StringDecoder.seed();
        ttlOneDayAlt = createFlag(StringDecoder.decode(ttlOneDayAltSeed * 3 % ttlOneDayAltSeed == 0 ? ""
                : StringDecoder.unmask("", 75, 48), 3, 21), oneDay, oneDay, FlagSupplier.INSTANCE);
        // 604800000 is 7 × 86400000; the same Long is reused by ttlOneWeekAlt.
        Long oneWeek = 604800000L;
        int ttlOneWeekSeed = StringDecoder.seed();
        ttlOneWeek = createFlag(StringDecoder.decode(ttlOneWeekSeed * 5 % ttlOneWeekSeed == 0
                ? ""
                : StringDecoder.unshift("", 60), 3, 14), oneWeek, oneWeek, DailyLimitFlag.INSTANCE);
        // 15000 is 15 × 1000.
        Long fifteenSeconds = 15000L;
        int timeout15SecondsSeed = StringDecoder.seed();
        timeout15Seconds = createFlag(StringDecoder.decode(timeout15SecondsSeed * 3 % timeout15SecondsSeed != 0 ? StringDecoder.descramble(116, 109, "")
                : "", 4, 48), fifteenSeconds, fifteenSeconds, SessionLengthFlag.INSTANCE);
        // 1800000 is 30 × 60000.
        Long thirtyMinutes = 1800000L;
        int timeoutThirtyMinutesSeed = StringDecoder.seed();
        timeoutThirtyMinutes = createFlag(StringDecoder.decode(timeoutThirtyMinutesSeed * 4 % timeoutThirtyMinutesSeed == 0 ? ""
                : StringDecoder.decipher("", 117, 90), 5, 119), thirtyMinutes, thirtyMinutes, SessionLengthFlag2.instance);
        Integer six = 6;
        int maxAttemptsSeed = StringDecoder.seed();
        maxAttempts6 = createFlag(StringDecoder.decode(maxAttemptsSeed * 3 % maxAttemptsSeed == 0 ? "" : StringDecoder.rotate("", 121),
                2, 7), six, six, IntFlagSupplierR.supplier);
        // 2419200000 is 28 × 86400000 and exceeds Integer.MAX_VALUE (2147483647), so the L suffix
        // is required; an int literal of this size would not compile.
        Long fourWeeks = 2419200000L;
        int ttlFourWeeksSeed = StringDecoder.seed();
        ttlFourWeeks = createFlag(StringDecoder.decode(ttlFourWeeksSeed * 5 % ttlFourWeeksSeed == 0 ? ""
                : StringDecoder.unpack(10, 13, ""), 4, 66), fourWeeks, fourWeeks, QuotaFlagSupplier.INSTANCE);
        // The boxed 4 is used only by concurrency4.
        Integer four = 4;
        int concurrencySeed = StringDecoder.seed();
        concurrency4 = createFlag(StringDecoder.decode(concurrencySeed * 3 % concurrencySeed != 0 ? StringDecoder.translate(42, "")
                : "", 5, 78), four, four, IntFlagSupplierU.supplier);
        Integer twoHundred = 200;
        int limit200Seed = StringDecoder.seed();
        limit200 = createFlag(StringDecoder.decode(limit200Seed * 4 % limit200Seed != 0 ? StringDecoder.reverse(47, 118, "")
                : "", 4, 22), twoHundred, twoHundred, IntFlagSupplierV2.INSTANCE);
        Integer twentyFive = 25;
        int limit25Seed = StringDecoder.seed();
        // Created with a null supplier, as are limit500, limit25Alt and flagOffC; createFlag
        // passes that null straight into FlagValue.
        limit25 = createFlag(StringDecoder.decode(limit25Seed * 4 % limit25Seed == 0 ? ""
                : StringDecoder.translate(74,
                ""), 4, 122),
                twentyFive, twentyFive, null);
        Integer fiveHundred = 500;
        int limit500Seed = StringDecoder.seed();
        // Null supplier again, with 500 for both values.
        limit500 = createFlag(StringDecoder.decode(limit500Seed * 3 % limit500Seed != 0
                ? StringDecoder.reverse(17, 81, "")
                : "", 2, 94), fiveHundred, fiveHundred, null);
        // Shares the twentyFive Integer with limit25 and also gets a null supplier.
        int limit25AltSeed = StringDecoder.seed();
        limit25Alt = createFlag(StringDecoder.decode(limit25AltSeed * 2 % limit25AltSeed != 0 ? StringDecoder.rotate("", 3)
                : "", 4, 88), twentyFive, twentyFive, null);
        Long fiveSeconds = 5000L;
        // The local is a raw ValueSupplier, so the compiler skips the generic check and only warns
        // on the unchecked conversion when it is passed for a Long flag.
        ValueSupplier fiveSecondsSupplier = TimeoutFlagSupplier.INSTANCE;
        int timeoutFiveSecondsSeed = StringDecoder.seed();
        timeoutFiveSeconds = createFlag(StringDecoder.decode(timeoutFiveSecondsSeed * 3 % timeoutFiveSecondsSeed != 0 ? StringDecoder.translate(82, "")
                : "", 3, 108), fiveSeconds, fiveSeconds, fiveSecondsSupplier);
        // Boolean.FALSE is the canonical false instance, shared as both values by every flag in
        // this class whose name contains Off, and by enabledByDefaultOff and the three unstored
        // flags.
        Boolean falseBool = Boolean.FALSE;
        int enabledByDefaultOffSeed = StringDecoder.seed();
        enabledByDefaultOff = createFlag(StringDecoder.decode(enabledByDefaultOffSeed * 2 % enabledByDefaultOffSeed != 0
                ? StringDecoder.rotate("",
                57) : "", 4, 54), falseBool, falseBool, BooleanFlagSupplier.INSTANCE);
        int sourceTagDefaultSeed = StringDecoder.seed();
        String sourceTagDefault = StringDecoder.decode(sourceTagDefaultSeed * 5 % sourceTagDefaultSeed != 0 ? StringDecoder.translate(5, "") : "", 2, 16);
        int sourceTagKeySeed = StringDecoder.seed();
        sourceTagKey = createFlag(StringDecoder.decode(sourceTagKeySeed * 4 % sourceTagKeySeed == 0 ? ""
                : StringDecoder.reverse(100, 17, ""), 6, 98), sourceTagDefault, sourceTagDefault, VersionLongSupplier.INSTANCE);
        // Negative default; unsetInt and unsetDouble below use -2 and -3.0, so each of the three
        // numeric types gets a different negative value.
        Long minusOne = -1L;
        int unsetLongSeed = StringDecoder.seed();
        unsetLong = createFlag(StringDecoder.decode(unsetLongSeed * 4 % unsetLongSeed != 0 ? StringDecoder.decode("", 110, 33) : "",
                4, 68), minusOne, minusOne, LongFlagSupplierVersioned.supplier);
        // -2 as an Integer, distinct from unsetLong's -1L.
        Integer minusTwo = -2;
        int unsetIntSeed = StringDecoder.seed();
        unsetInt = createFlag(StringDecoder.decode(unsetIntSeed * 3 % unsetIntSeed == 0 ? ""
                : StringDecoder.unscramble(93, ""), 2, 14),
                minusTwo, minusTwo, IntFlagSupplierX0.INSTANCE);
        // -3.0 is the only double literal in the block.
        Double minusThree = -3.0;
        int unsetDoubleSeed = StringDecoder.seed();
        unsetDouble = createFlag(StringDecoder.decode(unsetDoubleSeed * 2 % unsetDoubleSeed != 0 ? StringDecoder.reverse(98, 42, "")
                : "", 5, 87), minusThree, minusThree, LongFlagSupplierW0.INSTANCE);
        Integer fifty = 50;
        int limit50Seed = StringDecoder.seed();
        limit50 = createFlag(StringDecoder.decode(limit50Seed * 3 % limit50Seed != 0 ? StringDecoder.rotate("", 83)
                : "", 5, 38), fifty, fifty, IntFlagSupplierW2.INSTANCE);
        // Reuses the hundred Integer from maxBatchSize100.
        int limit100AltSeed = StringDecoder.seed();
        limit100Alt = createFlag(StringDecoder.decode(limit100AltSeed * 4 % limit100AltSeed != 0
                ? StringDecoder.rotate("",
                100) : "", 2, 10), hundred, hundred, IntFlagSupplierWTwo.INSTANCE);
        // Reuses the oneWeek Long, so both week flags share one 604800000 value.
        int ttlOneWeekAltSeed = StringDecoder.seed();
        ttlOneWeekAlt = createFlag(StringDecoder.decode(ttlOneWeekAltSeed * 2 % ttlOneWeekAltSeed != 0 ? StringDecoder.rotate("", 17)
                : "", 2, 33), oneWeek, oneWeek, MaxAgeFlagSupplier.INSTANCE);
        // In this class, each flag named flagOff… is created with falseBool and each flag named
        // flagOn… with trueBool; a new flag that breaks that pairing would make the names mislead.
        int flagOffASeed = StringDecoder.seed();
        flagOffA = createFlag(StringDecoder.decode(flagOffASeed * 4 % flagOffASeed == 0
                ? ""
                : StringDecoder.decipher("", 29, 62), 2, 110), falseBool, falseBool, ConfigFlagSupplier.INSTANCE);
        // Boolean.TRUE, the canonical true instance, used for both values of every flagOn… field.
        Boolean trueBool = Boolean.TRUE;
        int flagOnASeed = StringDecoder.seed();
        flagOnA = createFlag(StringDecoder.decode(flagOnASeed * 2 % flagOnASeed == 0
                ? ""
                : StringDecoder.unpack(114, 5, ""), 3, 117), trueBool, trueBool, LongFlagSupplierB.INSTANCE);
        int flagOffBSeed = StringDecoder.seed();
        flagOffB = createFlag(StringDecoder.decode(flagOffBSeed * 3 % flagOffBSeed != 0 ? StringDecoder.unmask("", 13, 74)
                : "", 3, 113), falseBool, falseBool, StringFlagSupplier.INSTANCE);
        int flagOnBSeed = StringDecoder.seed();
        flagOnB = createFlag(StringDecoder.decode(flagOnBSeed * 3 % flagOnBSeed == 0 ? ""
                : StringDecoder.decode("",
                1, 82), 4, 81), trueBool, trueBool, AppIdConfigSupplier.INSTANCE);
        int flagOffCSeed = StringDecoder.seed();
        // Besides the three Integer limits, this is the one Boolean flag created with a null
        // supplier.
        flagOffC = createFlag(StringDecoder.decode(flagOffCSeed * 4 % flagOffCSeed != 0 ? StringDecoder.reverse(31, 84, "")
                : "", 4, 36), falseBool, falseBool, null);
        int flagOnCSeed = StringDecoder.seed();
        flagOnC = createFlag(StringDecoder.decode(flagOnCSeed * 5 % flagOnCSeed != 0 ? StringDecoder.unshift("", 93)
                : "", 5, 92), trueBool, trueBool, LongFlagSupplierB3.SUPPLIER);
        int flagOffDSeed = StringDecoder.seed();
        flagOffD = createFlag(StringDecoder.decode(flagOffDSeed * 4 % flagOffDSeed == 0
                ? ""
                : StringDecoder.unscramble(28, ""), 2, 13), falseBool,
                falseBool, StringFlagSupplierW1.INSTANCE);
        int flagOffESeed = StringDecoder.seed();
        flagOffE = createFlag(StringDecoder.decode(flagOffESeed * 3 % flagOffESeed == 0
                ? ""
                : StringDecoder.unshift("", 99), 5, 75), falseBool, falseBool, LongFlagSupplierE.SUPPLIER);
        int flagOffFSeed = StringDecoder.seed();
        flagOffF = createFlag(StringDecoder.decode(flagOffFSeed * 5 % flagOffFSeed == 0
                ? ""
                : StringDecoder.rotate("", 51), 4, 100), falseBool, falseBool, ServiceVersionFlag.instance);
        int flagOnDSeed = StringDecoder.seed();
        flagOnD = createFlag(StringDecoder.decode(flagOnDSeed * 3 % flagOnDSeed == 0
                ? ""
                : StringDecoder.unmask("", 6, 117), 2, 8), trueBool, trueBool, ConfigVersionFlag2.instance);
        int flagOnESeed = StringDecoder.seed();
        flagOnE = createFlag(StringDecoder.decode(flagOnESeed * 3 % flagOnESeed != 0 ? StringDecoder.reverse(65, 70, "")
                : "", 4, 2), trueBool, trueBool, AppFlagSupplier.INSTANCE);
        int flagOffGSeed = StringDecoder.seed();
        // Same shape as the other false flags; only the decode arguments and the supplier differ.
        flagOffG = createFlag(StringDecoder.decode(flagOffGSeed * 3 % flagOffGSeed != 0 ? StringDecoder.translate(62, "")
                : "", 1, 95), falseBool, falseBool, LongFlagSupplierD.SUPPLIER);
        int flagOffHSeed = StringDecoder.seed();
        flagOffH = createFlag(StringDecoder.decode(flagOffHSeed * 3 % flagOffHSeed == 0 ? ""
                : StringDecoder.unpack(27, 104, ""), 4, 56), falseBool, falseBool, LongFlagSupplierSource.supplier);
        int flagOnFSeed = StringDecoder.seed();
        flagOnF = createFlag(StringDecoder.decode(flagOnFSeed * 4 % flagOnFSeed == 0
                ? ""
                : StringDecoder.rotate("", 6), 6, 25), trueBool, trueBool, ConfigFlagGetter.INSTANCE);
        int flagOnGSeed = StringDecoder.seed();
        flagOnG = createFlag(StringDecoder.decode(flagOnGSeed * 4 % flagOnGSeed == 0 ? ""
                : StringDecoder.decipher("", 72, 35), 3, 123), trueBool, trueBool, ConfigFlagLoader.INSTANCE);
        int flagOffISeed = StringDecoder.seed();
        flagOffI = createFlag(StringDecoder.decode(flagOffISeed * 2 % flagOffISeed != 0 ? StringDecoder.reverse(80, 40, "")
                : "", 3, 91), falseBool, falseBool, LongFlagSupplierW.INSTANCE);
        int flagOffJSeed = StringDecoder.seed();
        flagOffJ = createFlag(StringDecoder.decode(flagOffJSeed * 2 % flagOffJSeed == 0 ? ""
                : StringDecoder.unmask("", 10, 104), 3, 69), falseBool, falseBool, LongFlagSupplierZ.INSTANCE);
        int flagOffKSeed = StringDecoder.seed();
        flagOffK = createFlag(StringDecoder.decode(flagOffKSeed * 3 % flagOffKSeed != 0 ? StringDecoder.unshift("", 125)
                : "", 2, 47), falseBool, falseBool, LongValueProvider.INSTANCE);
        int flagOffLSeed = StringDecoder.seed();
        flagOffL = createFlag(StringDecoder.decode(flagOffLSeed * 5 % flagOffLSeed == 0 ? ""
                : StringDecoder.decode("", 108, 48), 1, 20), falseBool, falseBool, MaxBatchFlag.instance);
        int flagOffMSeed = StringDecoder.seed();
        flagOffM = createFlag(StringDecoder.decode(flagOffMSeed * 3 % flagOffMSeed == 0
                ? ""
                : StringDecoder.rotate("", 65), 6, 13), falseBool, falseBool, MaxBundleFlag.INSTANCE);
        int flagOnHSeed = StringDecoder.seed();
        flagOnH = createFlag(StringDecoder.decode(flagOnHSeed * 2 % flagOnHSeed == 0 ? ""
                : StringDecoder.decode("", 24, 125), 1, 91), trueBool, trueBool, ConfigFlagProvider.INSTANCE);
        int flagOnISeed = StringDecoder.seed();
        flagOnI = createFlag(StringDecoder.decode(flagOnISeed * 2 % flagOnISeed != 0 ? StringDecoder.unmask("", 92, 37)
                : "", 3, 60), trueBool, trueBool, ConfigFlagReader.INSTANCE);
        int flagOnJSeed = StringDecoder.seed();
        flagOnJ = createFlag(StringDecoder.decode(flagOnJSeed * 3 % flagOnJSeed == 0
                ? ""
                : StringDecoder.unpack(84, 114, ""), 2, 77), trueBool, trueBool, ConfigFlagSource.INSTANCE);
        int flagOffNSeed = StringDecoder.seed();
        flagOffN = createFlag(StringDecoder.decode(flagOffNSeed * 3 % flagOffNSeed == 0
                ? ""
                : StringDecoder.reverse(42, 52, ""), 3, 14), falseBool, falseBool, NativeFlagSupplier.INSTANCE);
        int flagOffOSeed = StringDecoder.seed();
        flagOffO = createFlag(StringDecoder.decode(flagOffOSeed * 4 % flagOffOSeed == 0 ? ""
                : StringDecoder.rotate("", 76), 5, 100), falseBool, falseBool, SamplingFlagSupplier.INSTANCE);
        int flagOnKSeed = StringDecoder.seed();
        flagOnK = createFlag(StringDecoder.decode(flagOnKSeed * 4 % flagOnKSeed != 0 ? StringDecoder.unpack(88, 11, "")
                : "", 5, 43), trueBool, trueBool, ConfigFlagSupplier2.INSTANCE);
        int flagOnLSeed = StringDecoder.seed();
        flagOnL = createFlag(StringDecoder.decode(flagOnLSeed * 2 % flagOnLSeed == 0 ? ""
                : StringDecoder.reverse(41, 106, ""), 4, 75), trueBool, trueBool, ConfigVersionFlag.INSTANCE);
        // Registered in allFlags only; no field keeps this flag.
        int throttleFlagSeed = StringDecoder.seed();
        createFlag(StringDecoder.decode(throttleFlagSeed * 3 % throttleFlagSeed == 0 ? ""
                : StringDecoder.unpack(48, 14, ""), 2, 120), falseBool, falseBool, ThrottleFlagSupplier.INSTANCE);
        int flagOnMSeed = StringDecoder.seed();
        flagOnM = createFlag(StringDecoder.decode(flagOnMSeed * 4 % flagOnMSeed == 0 ? ""
                : StringDecoder.unpack(97, 67, ""), 2, 112), trueBool, trueBool, ExperimentFlag.instance);
        int flagOnNSeed = StringDecoder.seed();
        flagOnN = createFlag(StringDecoder.decode(flagOnNSeed * 2 % flagOnNSeed != 0 ? StringDecoder.unscramble(125, "")
                : "", 4, 52), trueBool, trueBool, FlagSupplierX1.INSTANCE);
        int flagOnOSeed = StringDecoder.seed();
        flagOnO = createFlag(StringDecoder.decode(flagOnOSeed * 2 % flagOnOSeed != 0 ? StringDecoder.translate(29, "")
                : "", 4, 1), trueBool, trueBool, LongFlagReader.instance);
        int flagOnPSeed = StringDecoder.seed();
        flagOnP = createFlag(StringDecoder.decode(flagOnPSeed * 2 % flagOnPSeed != 0 ? StringDecoder.unpack(96, 64, "")
                : "", 4, 57), trueBool, trueBool, LongFlagReaderB.instance);
        // 203600 is used only here, for both values of limit203600.
        Integer limitValue203600 = 203600;
        int limit203600Seed = StringDecoder.seed();
        limit203600 = createFlag(StringDecoder.decode(limit203600Seed * 4 % limit203600Seed != 0 ? StringDecoder.unscramble(126, "")
                : "", 2, 54), limitValue203600, limitValue203600, IntFlagSupplierX2.INSTANCE);
        int flagOnQSeed = StringDecoder.seed();
        flagOnQ = createFlag(StringDecoder.decode(flagOnQSeed * 5 % flagOnQSeed != 0 ? StringDecoder.descramble(112, 111, "")
                : "", 4, 100), trueBool, trueBool, LongFlagSupplierB2.INSTANCE);
        int flagOffPSeed = StringDecoder.seed();
        flagOffP = createFlag(StringDecoder.decode(flagOffPSeed * 5 % flagOffPSeed == 0 ? ""
                : StringDecoder.reverse(112, 49, ""), 3, 57),
                falseBool, falseBool, ThrottleConfigSupplier.INSTANCE);
        int flagOnRSeed = StringDecoder.seed();
        flagOnR = createFlag(StringDecoder.decode(flagOnRSeed * 4 % flagOnRSeed != 0
                ? StringDecoder.unscramble(32,
                "")
                : "", 3, 29), trueBool, trueBool, LongFlagSupplierC.INSTANCE);
        int detachedFlagSeed = StringDecoder.seed();
        // Result discarded like the throttle flag above: this FlagValue is reachable only through
        // allFlags, and it shares VersionFlagSupplier.INSTANCE with the next unstored flag.
        createFlag(StringDecoder.decode(detachedFlagSeed * 5 % detachedFlagSeed != 0
                ? StringDecoder.descramble(89, 65,
                "")
                : "", 2, 78), falseBool, falseBool, VersionFlagSupplier.INSTANCE);
        int orphanFlagSeed = StringDecoder.seed();
        // Second unstored flag with VersionFlagSupplier.INSTANCE; the two differ only in how their
        // keys are decoded.
        createFlag(StringDecoder.decode(orphanFlagSeed * 3 % orphanFlagSeed != 0 ? StringDecoder.unshift("", 97)
                : "", 2, 120), falseBool, falseBool, VersionFlagSupplier.INSTANCE);
        int flagOnSSeed = StringDecoder.seed();
        flagOnS = createFlag(StringDecoder.decode(flagOnSSeed * 4 % flagOnSSeed != 0
                ? StringDecoder.translate(90,
                "")
                : "", 4, 90), trueBool, trueBool, LongFlagSupplierC2.INSTANCE);
        int flagOffQSeed = StringDecoder.seed();
        flagOffQ = createFlag(StringDecoder.decode(flagOffQSeed * 5 % flagOffQSeed != 0
                ? StringDecoder.decipher("",
                62, 2) : "", 5, 68), falseBool, falseBool, UploadBatchFlag.INSTANCE);
        // Raw-typed local like fiveSecondsSupplier, so passing it for a Boolean flag compiles with
        // only an unchecked warning.
        ValueSupplier flagOnTSupplier = LongFlagSupplierC3.SUPPLIER;
        int flagOnTSeed = StringDecoder.seed();
        flagOnT = createFlag(StringDecoder.decode(flagOnTSeed * 5 % flagOnTSeed != 0 ? StringDecoder.unscramble(12, "")
                : "", 5, 68), trueBool, trueBool, flagOnTSupplier);
    }

    /**
     * Builds a FlagValue from the key, both values and the supplier, records it in allFlags, and
     * returns that same reference, so a field holding the result and the list entry are one
     * object. Every flag in the static block is made here, which keeps allFlags complete. Calling
     * it later at run time also appends, so the list can grow past the static set. The annotation
     * marks the public visibility as kept for tests.
     */
    @VisibleForTesting
    public static <V> FlagValue<V> createFlag(String key, V defaultValue, V fallbackLoader, ValueSupplier<V> supplier) {
        FlagValue<V> flagValue = new FlagValue<>(key, defaultValue, fallbackLoader, supplier);
        // Adding only after construction means a FlagValue constructor that throws leaves nothing
        // half-registered in the list.
        allFlags.add(flagValue);
        return flagValue;
    }

    /**
     * Returns the provider's map, or an empty map when getInstance yields null. The URI string is
     * decoded inside the call, and FlagStore.uriFor turns it into the lookup target.
     */
    public static Map<String, String> readFlagsFromProvider(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // salt() feeds the same % test used for flag keys; a zero value would throw
        // ArithmeticException here before any provider lookup.
        int i = StringDecoder.salt();
        ContentProviderStore flagProvider = ContentProviderStore.getInstance(contentResolver,
                FlagStore.uriFor(StringDecoder.decipher(i * 5 % i != 0 ? StringDecoder.rotate("", 43) : "", 3, 50)));
        // Collections.emptyMap() is immutable, so a caller that tries to put into the result gets
        // UnsupportedOperationException when no store was found; whether readAll's map allows
        // writes is up to ContentProviderStore.
        return (flagProvider == null) ? Collections.emptyMap() : flagProvider.readAll();
    }

    /**
     * These finals are declared after the static block, yet the block assigns them: Java allows a
     * forward reference that is the simple-name target of an assignment. Each must be definitely
     * assigned exactly once there, or the class fails to compile.
     */
    public static final FlagValue<Integer> maxBatchSize100;
    public static final FlagValue<Integer> maxBufferSize65536;
    public static final FlagValue<Integer> maxChunkSize65536;

    /**
     * Integer flags from the first half of the static block; each gets the same boxed value as
     * default and fallback.
     */
    public static final FlagValue<Integer> maxRetries1000;
    public static final FlagValue<Integer> maxEntries100000;
    public static final FlagValue<Integer> maxQueueSize1000;
    public static final FlagValue<Integer> maxRecords50000;
    public static final FlagValue<Integer> maxItems10000;
    public static final FlagValue<Integer> maxDepth10;
    public static final FlagValue<Integer> maxPayloadSize100000;
    /**
     * Despite the field order here, ttlTenSeconds is created first and ttlOneDay second, and that
     * creation order is what allFlags reflects.
     */
    public static final FlagValue<Long> ttlOneDay;
    /**
     * Holds the one flag whose default (86400000) and fallback (3600000) differ.
     */
    public static final FlagValue<Long> ttlOneHour;
    public static final FlagValue<Long> ttlTenSeconds;
    public static final FlagValue<Long> timeoutOneSecond;
    public static final FlagValue<Long> timeoutHalfSecond;
    public static final FlagValue<Long> timeoutFiveSeconds;
    public static final FlagValue<Long> timeoutOneMinute;
    public static final FlagValue<Long> timeout15Seconds;
    public static final FlagValue<Long> timeoutThirtyMinutes;
    public static final FlagValue<Long> ttlHalfDay;
    public static final FlagValue<Long> ttlOneHourAlt;
    public static final FlagValue<Long> ttlOneHourBackoff;
    public static final FlagValue<Long> ttlTenSecondsAlt;
    public static final FlagValue<Long> ttlOneDayAlt;
    public static final FlagValue<Long> ttlOneWeek;
    public static final FlagValue<Integer> maxAttempts6;
    /**
     * Holds 2419200000, which only fits because the flag is typed Long.
     */
    public static final FlagValue<Long> ttlFourWeeks;
    public static final FlagValue<Integer> concurrency4;
    public static final FlagValue<Integer> limit200;
    /**
     * limit25, limit500 and limit25Alt are the Integer flags created with a null supplier.
     */
    public static final FlagValue<Integer> limit25;
    public static final FlagValue<Integer> limit500;
    public static final FlagValue<Integer> limit25Alt;
    /**
     * Boolean flag created with falseBool for both values.
     */
    public static final FlagValue<Boolean> enabledByDefaultOff;
    /**
     * Default -1L; unsetInt next holds -2.
     */
    public static final FlagValue<Long> unsetLong;
    public static final FlagValue<Integer> unsetInt;
    public static final FlagValue<Integer> limit50;
    public static final FlagValue<Integer> limit100Alt;
    public static final FlagValue<Long> ttlOneWeekAlt;
    public static final FlagValue<Boolean> flagOffA;
    public static final FlagValue<Boolean> flagOnA;
    public static final FlagValue<Boolean> flagOffB;
    public static final FlagValue<Boolean> flagOnB;
    /**
     * The Boolean flag created with a null supplier.
     */
    public static final FlagValue<Boolean> flagOffC;
    public static final FlagValue<Boolean> flagOnC;
    public static final FlagValue<Boolean> flagOffD;
    public static final FlagValue<Boolean> flagOffE;
    public static final FlagValue<Boolean> flagOffF;
    public static final FlagValue<Boolean> flagOnD;
    public static final FlagValue<Boolean> flagOnE;
    public static final FlagValue<Boolean> flagOffG;
    public static final FlagValue<Boolean> flagOffH;
    public static final FlagValue<Boolean> flagOnF;
    public static final FlagValue<Boolean> flagOnG;
    public static final FlagValue<Boolean> flagOffI;
    public static final FlagValue<Boolean> flagOffJ;
    public static final FlagValue<Boolean> flagOffK;
    public static final FlagValue<Boolean> flagOffL;
    public static final FlagValue<Boolean> flagOffM;
    public static final FlagValue<Boolean> flagOnH;
    public static final FlagValue<Boolean> flagOnI;
    public static final FlagValue<Boolean> flagOnJ;
    public static final FlagValue<Boolean> flagOffN;
    public static final FlagValue<Boolean> flagOffO;
    public static final FlagValue<Boolean> flagOnK;
    public static final FlagValue<Boolean> flagOnL;
    public static final FlagValue<Boolean> flagOnM;
    public static final FlagValue<Boolean> flagOnN;
    public static final FlagValue<Boolean> flagOnO;
    public static final FlagValue<Boolean> flagOnP;
    /**
     * The only flag using 203600.
     */
    public static final FlagValue<Integer> limit203600;
    public static final FlagValue<Boolean> flagOnQ;
    public static final FlagValue<Boolean> flagOffP;
    public static final FlagValue<Boolean> flagOnR;
    public static final FlagValue<Boolean> flagOnS;
    public static final FlagValue<Boolean> flagOffQ;
    /**
     * Last flag created in the static block, so its FlagValue is the final entry in allFlags after
     * class initialization.
     */
    public static final FlagValue<Boolean> flagOnT;

}
