/*
 * Resolves configuration values for the measurement service from three sources: per-scope string
 * settings read through a StringPairResolver, FlagValue defaults from FlagRegistry, and boolean
 * entries in the app's manifest meta-data. The typed getters try the scoped setting first. They
 * fall back to the flag's own default when the scope is null or the setting is empty or can't be
 * parsed, and several limits are then clamped into fixed ranges. Manifest flags pass through
 * getMetaData and getManifestBoolean, which log and return null rather than fail when the package
 * manager, application info or entry is missing. The manifest enable flag and the main-process
 * check are cached in fields after they are first computed.
 */
package app.analytics.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ProcessUtils;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.InvocationTargetException;

import app.analytics.remote.LazyProvider2;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import unnamed.StringDecoder;

public final class ManifestConfig extends BaseAppComponent {
    /**
     * Starts as NullResolver.INSTANCE and, being public, can be replaced. Every scoped lookup in
     * the typed getters and in the isBlankValue methods goes through it.
     */
    public StringPairResolver settings = NullResolver.INSTANCE;
    /**
     * Null until isMainProcessCheck first runs, and never null after that call returns.
     */
    public Boolean isMainProcess;
    /**
     * Cache for isEnabledFlag. Null means the manifest hasn't been read yet, and afterwards the
     * field holds the manifest value, or false when the entry is absent.
     */
    public Boolean cachedEnabled;

    public ManifestConfig(MeasurementService2 measurementService) {
        super(measurementService);
    }

    /**
     * resolve(null) is the same fallback call that getLongFlag makes when no scoped setting
     * applies.
     */
    public static final long getDefaultLongValueA() {
        return FlagRegistry.ttlOneWeek.resolve(null).longValue();
    }

    public static final long getDefaultLongValueB() {
        return FlagRegistry.ttlOneWeekAlt.resolve(null).longValue();
    }

    public final boolean isEnabledFlag() {
        if (cachedEnabled == null) {
            int seed = StringDecoder.nextSeed();
            cachedEnabled = getManifestBoolean(StringDecoder.decode(
                            seed * 5 % seed != 0 ?
                                    StringDecoder.decodeKeyed(45, 97, "") : "", 3)
            );

            // Caching false for a missing entry keeps later calls from reading the meta-data
            // again.
            if (cachedEnabled == null) {
                cachedEnabled = false;
            }
        }

        // The manifest part is cached, but dataCollectionEnabled is read on every call. The result
        // is true whenever data collection is disabled, even if the manifest entry is false or
        // absent.
        return cachedEnabled || !app.dataCollectionEnabled;
    }

    /**
     * Returns the empty string when lookupString hits any reflection failure, so callers can't
     * tell a failure from an empty value.
     */
    public final String getLookupValue() {
        int seed = StringDecoder.nextSeed();
        return lookupString(
                StringDecoder.decode(
                        seed * 3 % seed != 0 ?
                                StringDecoder.decodeSimple(21, "") : "", 3),
                "");
    }

    /**
     * True only when the scoped setting is exactly the empty string. A null from resolve gives
     * false, because "".equals(null) is false.
     */
    public final boolean isBlankValue(String scope) {
        String empty = "";
        int seed = StringDecoder.nextSeed();
        return empty.equals(this.settings.resolve(scope, StringDecoder.decode(

                seed * 3 % seed != 0 ?
                        StringDecoder.decodeSimple(52, "") : "", 2)));
    }

    /**
     * Built only from fixed StringDecoder arguments, so no setting, flag or scope affects the
     * result.
     */
    public final String getFixedString() {
        ThreadUtils monitor = app.monitor;
        int seed = StringDecoder.baseSeed();
        return StringDecoder.decodeRange(71, 1,
                seed * 4 % seed == 0 ?
                        "" : StringDecoder.decodeKeyed(79, 116, ""));
    }

    /**
     * Does the same empty-string test as isBlankValue, but against a different key.
     */
    public final boolean isBlankValueFlag(String scope) {
        String empty = "";
        int seed = StringDecoder.offsetSeed();
        return empty.equals(this.settings.resolve(scope,
                StringDecoder.decodeOffset(92, 6, seed
                        * 5 % seed != 0 ?
                        StringDecoder.decodeRange(19, 30, "") : "")));
    }


    /**
     * Returns 25 only when the version from getApkVersion2 is below 201500 and the first-run flag
     * is null or true, and returns 100 otherwise. For example, version 201400 with a null flag
     * gives 25, the same version with false gives 100, and version 201500 always gives 100.
     */
    public final int getMaxEventsPerBatch() {
        EventValidator n = app.getUtils();

        Boolean flag = n.app.getPrefs().getFirstRunFlag();
        if (n.getApkVersion2() < 201500) {
            if ((flag == null) || flag) {
                return 25;
            }
        }
        return 100;
    }

    /**
     * Clamps into the range 25 to 100. For example, a setting of 300 gives 100, 10 gives 25, and
     * 60 stays 60.
     */
    public final int getBatchSizeLimit(String key) {
        return Math.max(Math.min(getIntFlag(key, FlagRegistry.limit25Alt), 100), 25);
    }

    /**
     * Clamps into the range 500 to 2000. For example, 5000 gives 2000 and 100 gives 500.
     */
    public final int getMaxEventCountLimit(String scope) {
        return Math.max(Math.min(getIntFlag(scope, FlagRegistry.limit500), 2000), 500);
    }

    public final int getClampedIntFlag(
            String scope,
            FlagValue<Integer> key,
            int floor,
            int ceil) {
        // Because max is applied last, floor wins when floor exceeds ceil. For example, floor 10
        // with ceil 5 returns 10 for any flag value.
        return Math.max(Math.min(getIntFlag(scope, key), ceil), floor);
    }

    // The reflective call always receives an empty default, whatever defaultValue is.
    public final String lookupString(String key, String defaultValue) {
        String empty = "";
        Class<?> loadedClass;
        try {
            int seed = StringDecoder.currentSeed();
            // Loads a class by a StringDecoder-produced name and calls a static method on it that
            // takes two Strings, passing a null receiver, then casts the result to String.
            loadedClass = Class.forName(StringDecoder.decodeIndexed(2,
                    seed * 4 % seed != 0 ? StringDecoder.decodeSimple(73, "") : ""));

            int methodSeed = StringDecoder.currentSeed();
            String value = (String) loadedClass.getMethod(StringDecoder.decodeIndexed(1,
                    methodSeed * 4 % methodSeed == 0 ? "" : StringDecoder.decodeRotated("", 10, 121)), String.class, String.class).invoke(
                    null, key, "");
            // A null result makes checkNotNull throw NullPointerException, which none of the catch
            // blocks handles, so it reaches the caller.
            Preconditions.checkNotNull(value);
            return value;
        } catch (ClassNotFoundException e) {
            ComponentLogger logger = app.getLogger().errorLogger;
            int seed = StringDecoder.currentSeed();
            logger.logWarning(StringDecoder.decodeIndexed(1,
                    seed * 4 % seed != 0 ?
                            StringDecoder.decode("", 6) :
                            empty),
                    e);
            return "";
        } catch (NoSuchMethodException e) {
            ComponentLogger logger = app.getLogger().errorLogger;
            int seed = StringDecoder.currentSeed();
            logger.logWarning(StringDecoder.decodeIndexed(2,
                    seed * 2 % seed != 0 ?
                            StringDecoder.decodeMasked("", 82) :
                            empty),
                    e);
            return "";
        } catch (IllegalAccessException e) {
            ComponentLogger logger = app.getLogger().errorLogger;
            int seed = StringDecoder.currentSeed();
            logger.logWarning(StringDecoder.decodeIndexed(1,
                    seed * 4 % seed == 0 ?
                            empty :
                            StringDecoder.decodeMasked("", 9)),
                    e);
            return "";
        } catch (InvocationTargetException e) {
            ComponentLogger logger = app.getLogger().errorLogger;
            int seed = StringDecoder.currentSeed();
            logger.logWarning(StringDecoder.decodeIndexed(3,
                    seed * 3 % seed != 0 ?
                            StringDecoder.decodeIndexed(26, empty) :
                            empty),
                    e);
            return "";
        }
    }

    public final long getVersion() {
        ThreadUtils monitor = app.monitor;
        // A fixed constant that nothing in the class changes.
        return 39065L;
    }

    public final String getAlternateLookupValue() {
        int seed = StringDecoder.nextSeed();
        // Does the same reflective lookup as getLookupValue, but with a different
        // StringDecoder-produced key.
        return lookupString(StringDecoder.decode(
                seed * 2 % seed != 0 ?
                        StringDecoder.decodeKeyed(100, 33, "") : "", 6 ),"");
    }

    public final long getLongFlag(String scope, FlagValue<Long> key) {

        // With a null scope the settings aren't consulted at all, and the flag default is
        // returned.
        if (scope != null) {
            String value = this.settings.resolve(scope, key.key);

            if (!TextUtils.isEmpty(value)) {
                try {
                    // A parsed value still goes through key.resolve, so the flag decides the final
                    // number. For example, a setting of "3600" resolves from 3600L, while "abc"
                    // throws NumberFormatException, the catch swallows it, and the default is
                    // used.
                    return key.resolve(Long.parseLong(value)).longValue();
                } catch (NumberFormatException e) {
                }
            }
        }
        return key.resolve(null).longValue();
    }
    public final int getIntFlag(String scope, FlagValue<Integer> key) {

        if (scope != null) {
            String value = this.settings.resolve(scope, key.key);

            if (!TextUtils.isEmpty(value)) {
                try {
                    // Uses the same fallback as getLongFlag. Integer.parseInt also rejects values
                    // outside int range, so "3000000000" falls back to the default.
                    return key.resolve(Integer.parseInt(value)).intValue();
                } catch (NumberFormatException e) {
                }
            }
        }
        return key.resolve(null).intValue();
    }

    public final boolean getBooleanFlag(String scope, FlagValue<Boolean> key) {

        if (scope == null) {
            return key.resolve(null).booleanValue();
        }
        String value = this.settings.resolve(scope, key.key);

        if (TextUtils.isEmpty(value)) {
            return key.resolve(null).booleanValue();
        }
        // Unlike the numeric getters, no value fails to parse here. Boolean.parseBoolean gives
        // false for anything other than a case-insensitive "true", so "yes" resolves from false
        // rather than from the default.
        return key.resolve(Boolean.parseBoolean(value)).booleanValue();
    }
    /**
     * Reads the meta-data of this app's own package. Flag 128 is PackageManager.GET_META_DATA,
     * without which metaData isn't filled in. Returns null when there is no package manager, no
     * application info, or no such package, and also when the manifest declares no meta-data.
     */
    @VisibleForTesting
    public final Bundle getMetaData() {

        try {
            if (app.context.getPackageManager() == null) {
                ComponentLogger logger = app.getLogger().errorLogger;
                int seed = StringDecoder.mixSeed();
                logger.logInfo(StringDecoder.decodeMixed(
                        seed * 5 % seed == 0 ?
                                "" : StringDecoder.decodeOffset(124, 26, ""), 6, 52));
                return null;
            }
            ApplicationInfo applicationInfo = Wrappers.packageManager(
                            app.context)
                    .getApplicationInfo(
                            app.context.getPackageName(), 128);
            if (applicationInfo == null) {
                ComponentLogger logger = app.getLogger().errorLogger;
                int seed = StringDecoder.mixSeed();
                logger.logInfo(StringDecoder.decodeMixed(
                        seed * 2 % seed == 0 ?
                                "" : StringDecoder.decodeKeyed(45, 93, ""), 4, 103));
                return null;
            }
            return applicationInfo.metaData;
        } catch (
                PackageManager.NameNotFoundException e) {
            ComponentLogger logger = app.getLogger().errorLogger;
            int seed = StringDecoder.mixSeed();

            logger.logWarning(StringDecoder.decodeMixed(
                    seed * 2 % seed == 0 ?
                            "" : StringDecoder.decodeKeyed(46, 15, ""), 5, 110),
                    e);
            return null;
        }
    }


    /**
     * Gives a three-state result: null when the meta-data is unavailable or the key is absent, and
     * otherwise the stored value. A null or empty key makes checkNotEmpty throw before any lookup.
     */
    @VisibleForTesting
    public final Boolean getManifestBoolean(String key) {
        Preconditions.checkNotEmpty(key);
        Bundle meta = getMetaData();
        if (meta == null) {
            ComponentLogger logger = app.getLogger().errorLogger;
            int seed = StringDecoder.currentSeed();
            logger.logInfo(StringDecoder.decodeIndexed(2,
                    seed * 5 % seed == 0 ?
                            "" : StringDecoder.decodeRotated("", 44, 87)));
            return null;
        } else if (!meta.containsKey(key)) {
            return null;
        } else {
            // Bundle.getBoolean returns false when the value stored under the key isn't a boolean.
            return Boolean.valueOf(meta.getBoolean(key));
        }
    }

    public final boolean isManifestFlagTrue() {
        ThreadUtils monitor = app.monitor;
        int seed = StringDecoder.shiftSeed();
        Boolean flag = getManifestBoolean(StringDecoder.decodeShifted(

                seed * 5 % seed == 0 ?
                        "" :
                        StringDecoder.decodeRotated("", 8, 36), 4, 59));


        // An absent entry or missing meta-data counts as false.
        return flag != null && flag;
    }

    public final boolean isFlagEnabled() {
        int seed = StringDecoder.keySeed();
        Boolean it = getManifestBoolean(
                StringDecoder.decodeKeyed(4, 5,
                        seed * 3 % seed == 0 ?
                                "" :
                                StringDecoder.decodeSimple(53, "")));
        // An absent entry or missing meta-data counts as true, so only an explicit false disables.
        return it == null || it;
    }

    public final boolean isGatedManifestFlagEnabled() {
        LazyProvider2.warmUp();
        // When flagOffD resolves to false, the manifest isn't consulted and the result is true.
        // Otherwise an absent entry counts as true, just as in isFlagEnabled.
        if (!getBooleanFlag(null, FlagRegistry.flagOffD)) {
            return true;
        }
        int seed = StringDecoder.rotationSeed();
        Boolean it = getManifestBoolean(StringDecoder.decodeRotated(
                seed * 2 % seed != 0 ?
                        StringDecoder.decodeKeyed(41, 105, "") : "", 56, 1));
        return it == null || it;
    }

    @EnsuresNonNull({"this.isMainProcess"})
    public final boolean isMainProcessCheck() {
        // The outer null test skips the lock once the value is set. The inner test, under the
        // lock, stops a second thread from computing the value again.
        if (isMainProcess == null) {
            synchronized (this) {
                if (isMainProcess == null) {
                    ApplicationInfo applicationInfo =
                            app.context.getApplicationInfo();
                    String myProcessName = ProcessUtils.getMyProcessName();
                    if (applicationInfo != null) {
                        String processName = applicationInfo.processName;
                        // Main process means the declared processName equals the current process
                        // name. A null processName gives false.
                        isMainProcess = processName != null && processName.equals(myProcessName);
                    }
                    // Reached only when getApplicationInfo returned null. The value defaults to
                    // true and the case is logged.
                    if (isMainProcess == null) {
                        isMainProcess = Boolean.TRUE;
                        ComponentLogger n = app.getLogger().errorLogger;
                        int seed = StringDecoder.shiftSeed();
                        n.logInfo(StringDecoder.decodeShifted(

                                seed * 2 % seed != 0 ? StringDecoder.decodeMasked("", 126) : "" ,4, 26));

                    }
                }
            }
        }

        return isMainProcess;
    }

}
