/*
 * Collects the host app's package name, installer, version, label and identifier strings when the
 * component starts, then packs them with preference, flag and timing values into an AppMetadata3.
 * buildMetadata depends on onStart having filled the public fields: its checkNotNull calls fail if
 * appId, installReferrer or appStore were never assigned. Feature flags decide which sources feed
 * gmpAppId and gaAppId: the measurement service, a localized string or app resources.
 * buildMetadata also computes a signing-certificate hash on demand, caches it in certificateHash,
 * and may read one extra string through reflection.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.common.wrappers.Wrappers;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import app.analytics.remote.LazyProvider2;

import app.util.MeasurementUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import unnamed.StringDecoder;

/**
 * A LifecycleComponent whose canStart returns true unconditionally; onStart writes the fields
 * below and buildMetadata reads them.
 */
public final class AppMetadataBuilder extends LifecycleComponent {

    public String appId;
    public String gmpAppId;
    public String appName;
    public String appVersion;
    /**
     * Integer.MIN_VALUE when the version could not be read; buildMetadata widens it to long.
     */
    public int appVersionCode;
    public String appStore;
    /**
     * 0 means not computed yet; buildMetadata fills it on demand, storing -1 when no hash could be
     * produced.
     */
    public long certificateHash;
    public String installReferrer;
    /**
     * 1 for an instant app, 0 otherwise or when no package manager was available.
     */
    public int instantAppFlag;
    /**
     * Null unless the manifest-configured string array was non-empty and every entry passed
     * validation.
     */
    public List<String> experimentIds;
    public String gaAppId;
    /**
     * Set once at construction and passed unchanged into every built metadata object.
     */
    public final long firstOpenTime;

    public AppMetadataBuilder(MeasurementService2 measurementService, long firstOpenTime) {
        super(measurementService);
        this.firstOpenTime = firstOpenTime;
    }

    @Override
    public final boolean canStart() {
        return true;
    }

    @Override
    @EnsuresNonNull({"appId", "appStore", "appName", "gmpAppId", "gaAppId"})
    public final void onStart() {
        String packageName = this.app.context.getPackageName();
        PackageManager packageManager = this.app.context.getPackageManager();
        int seed1 = StringDecoder.seed();
        // Each of these three values starts as text returned by StringDecoder and stays so
        // whenever the package manager is missing or cannot supply a replacement.
        String installerName = StringDecoder.decode(5, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decodeText("", 40, 73));
        int seed2 = StringDecoder.seed();
        String versionName = StringDecoder.decode(1, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeChars("", 3, 87));
        int seed3 = StringDecoder.seed();
        String appLabel = StringDecoder.decode(4, seed3 * 5 % seed3 != 0 ? StringDecoder.decodeAt(104, 51, "") : "");
        // Integer.MIN_VALUE survives when the package manager is null or the package lookup fails.
        int versionCode = Integer.MIN_VALUE;
        // Without a package manager only this warning is logged, the defaults above are kept, and
        // instantAppFlag is forced to 0 at the end of the method.
        if (packageManager == null) {
            ComponentLogger logger = this.app.getLogger().errorLogger;
            int seed4 = StringDecoder.seed();
            logger.logWarning(StringDecoder.decode(5, seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decodeShort("", 85)), Logger2.redact(packageName));
        } else {
            try {
                // An IllegalArgumentException is logged with the redacted package name and leaves
                // installerName at its default.
                installerName = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                ComponentLogger logger2 = this.app.getLogger().errorLogger;
                int seed5 = StringDecoder.seed();
                logger2.logWarning(StringDecoder.decode(4, seed5 * 3 % seed5 == 0 ? "" : StringDecoder.decodeFrom(3, 10, "")), Logger2.redact(packageName));
            }
            // A null installer, which getInstallerPackageName can return, is replaced by decoded
            // text, and an installer equal to another decoded value is blanked to the empty
            // string.
            if (installerName == null) {
                int seed6 = StringDecoder.seed();
                installerName = StringDecoder.decode(5, seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decodeKey("", 30));
            } else {
                int seed7 = StringDecoder.seed();
                if (StringDecoder.decode(4, seed7 * 3 % seed7 != 0 ? StringDecoder.decodeChars("", 62, 59) : "").equals(installerName)) {
                    installerName = "";
                }
            }
            try {
                // Flags 0 requests no extra PackageInfo data; the label replaces the default only
                // when non-empty, while versionName is copied as given, even if null.
                PackageInfo packageInfo = packageManager.getPackageInfo(this.app.context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appLabel = applicationLabel.toString();
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged with the redacted package name and the current
                // label; the defaults set above remain.
                ComponentLogger logger3 = this.app.getLogger().errorLogger;
                int seed8 = StringDecoder.seed();
                logger3.logError(StringDecoder.decode(2, seed8 * 3 % seed8 != 0 ? StringDecoder.decodeSlice("", 52, 15) : ""), Logger2.redact(packageName), appLabel);
            }
        }
        // These assignments run whether or not the package manager was available, so each field
        // holds either a looked-up or a default value.
        this.appId = packageName;
        this.appStore = installerName;
        this.appVersion = versionName;
        this.appVersionCode = versionCode;
        this.appName = appLabel;
        // Resetting to 0 makes the next buildMetadata call compute the certificate hash again.
        this.certificateHash = 0L;
        // useServiceAppId becomes 1 only when the service has a non-empty appId and its gmpAppId
        // equals the decoded comparison text; it is applied only after gmpAppId is cleared below.
        int useServiceAppId = 0;
        if (!TextUtils.isEmpty(this.app.appId)) {
            int seed9 = StringDecoder.seed();
            if (StringDecoder.decode(2, seed9 * 2 % seed9 != 0 ? StringDecoder.decodeKey("", 21) : "").equals(this.app.gmpAppId)) {
                useServiceAppId = 1;
            }
        }
        int measurementStatus = this.app.getMeasurementStatus();
        // The status only selects the logger level and message; any value outside 0 to 7 gets the
        // default message. Status 0 is checked again later to log the chosen identifiers.
        switch (measurementStatus) {
            case 0: {
                ComponentLogger statusLogger = this.app.getLogger().verboseLogger;
                int seed = StringDecoder.seed();
                statusLogger.logInfo(StringDecoder.decode(5, seed * 5 % seed != 0 ? StringDecoder.decodeChars("", 90, 83) : ""));
                break;
            }
            case 1: {
                ComponentLogger statusLogger = this.app.getLogger().infoLogger;
                int seed = StringDecoder.seed();
                statusLogger.logInfo(StringDecoder.decode(5, seed * 2 % seed != 0 ? StringDecoder.decodeSlice("", 64, 86) : ""));
                break;
            }
            case 2: {
                ComponentLogger statusLogger = this.app.getLogger().verboseLogger;
                int seed = StringDecoder.seed();
                statusLogger.logInfo(StringDecoder.decode(1, seed * 5 % seed != 0 ? StringDecoder.decodeBetween(57, 66, "") : ""));
                break;
            }
            case 3: {
                ComponentLogger statusLogger = this.app.getLogger().infoLogger;
                int seed = StringDecoder.seed();
                statusLogger.logInfo(StringDecoder.decode(3, seed * 4 % seed == 0 ? "" : StringDecoder.decodeChars("", 118, 65)));
                break;
            }
            case 4: {
                ComponentLogger statusLogger = this.app.getLogger().infoLogger;
                int seed = StringDecoder.seed();
                statusLogger.logInfo(StringDecoder.decode(3, seed * 4 % seed != 0 ? StringDecoder.decodeKey("", 85) : ""));
                break;
            }
            case 5: {
                ComponentLogger statusLogger = this.app.getLogger().verboseLogger;
                int seed = StringDecoder.seed();
                statusLogger.logInfo(StringDecoder.decode(3, seed * 4 % seed != 0 ? StringDecoder.decodeFrom(72, 78, "") : ""));
                break;
            }
            case 6: {
                ComponentLogger statusLogger = this.app.getLogger().warnSecureLogger;
                int seed = StringDecoder.seed();
                statusLogger.logInfo(StringDecoder.decode(4, seed * 5 % seed != 0 ? StringDecoder.decodeAt(118, 13, "") : ""));
                break;
            }
            case 7: {
                ComponentLogger statusLogger = this.app.getLogger().infoLogger;
                int seed = StringDecoder.seed();
                statusLogger.logInfo(StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : StringDecoder.decodeAt(63, 19, "")));
                break;
            }
            default: {
                ComponentLogger statusLogger = this.app.getLogger().infoLogger;
                int seed = StringDecoder.seed();
                statusLogger.logInfo(StringDecoder.decode(6, seed * 3 % seed != 0 ? StringDecoder.decodeWith(37, "") : ""));
                break;
            }
        }
        // These identifiers are reset before the lookups so a skipped or failed lookup leaves an
        // empty string, not null or a value from an earlier start.
        this.installReferrer = "";
        this.gmpAppId = "";
        this.gaAppId = "";
        MeasurementService2 measurementService = this.app;
        // The service appId is only a first choice; the resource reads below can overwrite
        // gmpAppId.
        if (useServiceAppId != 0) {
            this.gmpAppId = measurementService.appId;
        }
        List<String> experimentList = null;
        try {
            Context context = this.app.context;
            String runtimeName = this.app.appRuntime;
            int seed10 = StringDecoder.seed();
            String localized = TextTranslator.getLocalizedString(context, StringDecoder.decode(3, seed10 * 2 % seed10 != 0 ? StringDecoder.decodeAt(81, 81, "") : ""), runtimeName);
            // A null or empty localized string becomes "", so installReferrer is non-null from
            // here on even if a later step throws.
            this.installReferrer = true != TextUtils.isEmpty(localized) ? localized : "";
            LazyProvider2.warmUp();
            // With flagOffI set, the resource package falls back to
            // MeasurementUtils.getResourcePackageName when appRuntime is empty, and gaAppId is
            // read from resources. Example: a localized "" and a gaId "x" still trigger the
            // gmpAppId read below, because either string being non-empty is enough.
            if (this.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffI)) {
                Context context2 = this.app.context;
                String resourcePackage = this.app.appRuntime;
                Preconditions.checkNotNull(context2);
                Resources resources = context2.getResources();
                if (TextUtils.isEmpty(resourcePackage)) {
                    resourcePackage = MeasurementUtils.getResourcePackageName(context2);
                }
                int seed11 = StringDecoder.seed();
                String gaId = MeasurementUtils.getResourceString(StringDecoder.decode(6, seed11 * 3 % seed11 == 0 ? "" : StringDecoder.decodeWith(98, "")), resources, resourcePackage);
                this.gaAppId = true != TextUtils.isEmpty(gaId) ? gaId : "";
                if (!TextUtils.isEmpty(localized) || !TextUtils.isEmpty(gaId)) {
                    int seed12 = StringDecoder.seed();
                    // Whatever this read returns replaces gmpAppId, including a service appId
                    // chosen above.
                    this.gmpAppId = MeasurementUtils.getResourceString(StringDecoder.decode(2, seed12 * 2 % seed12 == 0 ? "" : StringDecoder.decodeText("", 8, 75)), resources, resourcePackage);
                }
            } else if (!TextUtils.isEmpty(localized)) {
                // Without the flag, gmpAppId is read from resources only when a localized string
                // was found; otherwise the service appId or "" set earlier stays.
                Context context3 = this.app.context;
                String runtimeName2 = this.app.appRuntime;
                Preconditions.checkNotNull(context3);
                Resources resources2 = context3.getResources();
                String resourcePackage2 = TextUtils.isEmpty(runtimeName2) ? MeasurementUtils.getResourcePackageName(context3) : runtimeName2;
                int seed13 = StringDecoder.seed();
                this.gmpAppId = MeasurementUtils.getResourceString(StringDecoder.decode(6, seed13 * 3 % seed13 == 0 ? "" : StringDecoder.decodeShort("", 80)), resources2, resourcePackage2);
            }
            // The logged identifier is installReferrer, or gmpAppId when installReferrer is empty.
            if (measurementStatus == 0) {
                ComponentLogger verboseLogger = this.app.getLogger().verboseLogger;
                int seed14 = StringDecoder.seed();
                verboseLogger.logError(StringDecoder.decode(4, seed14 * 4 % seed14 != 0 ? StringDecoder.decodeShort("", 84) : ""), this.appId, true != TextUtils.isEmpty(this.installReferrer) ? this.installReferrer : this.gmpAppId);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from any step of the try block is logged with the redacted
            // package name; fields already assigned in the block keep their values and the rest
            // keep their empty defaults.
            ComponentLogger errorLogger = this.app.getLogger().errorLogger;
            int seed15 = StringDecoder.seed();
            errorLogger.logError(StringDecoder.decode(2, seed15 * 4 % seed15 == 0 ? "" : StringDecoder.decodeAt(85, 85, "")), Logger2.redact(packageName), e);
        }
        // experimentIds stays null unless a non-empty list that passes validation is found below;
        // experimentList starts as null.
        this.experimentIds = null;
        ManifestConfig manifestConfig = this.app.featureFlags;
        int seed16 = StringDecoder.seed();
        StringDecoder.decode(3, seed16 * 5 % seed16 != 0 ? StringDecoder.decodeFrom(67, 92, "") : "");
        int configSeed = StringDecoder.configSeed();
        String metaKey = StringDecoder.decodeFrom(38, 3, configSeed * 2 % configSeed == 0 ? "" : StringDecoder.decodeAt(45, 54, ""));
        // checkNotEmpty throws on a null or empty key, which would end onStart before
        // experimentIds and instantAppFlag are set.
        Preconditions.checkNotEmpty(metaKey);
        Bundle metaData = manifestConfig.getMetaData();
        Integer resourceId;
        // The metadata entry holds a resource id. A missing bundle is logged and a missing key is
        // silent; both leave resourceId null, so no array is read.
        if (metaData == null) {
            ComponentLogger metaLogger = manifestConfig.app.getLogger().errorLogger;
            int configSeed2 = StringDecoder.configSeed();
            metaLogger.logInfo(StringDecoder.decodeFrom(49, 3, configSeed2 * 2 % configSeed2 == 0 ? "" : StringDecoder.decodeBetween(118, 68, "")));
            resourceId = null;
        } else if (metaData.containsKey(metaKey)) {
            resourceId = metaData.getInt(metaKey);
        } else {
            resourceId = null;
        }
        if (resourceId != null) {
            try {
                // A resource id that does not resolve throws Resources.NotFoundException, which is
                // logged and leaves experimentList null.
                String[] stringArray = manifestConfig.app.context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    experimentList = Arrays.asList(stringArray);
                }
            } catch (Resources.NotFoundException e) {
                ComponentLogger resourceLogger = manifestConfig.app.getLogger().errorLogger;
                int configSeed3 = StringDecoder.configSeed();
                resourceLogger.logWarning(StringDecoder.decodeFrom(19, 5, configSeed3 * 4 % configSeed3 == 0 ? "" : StringDecoder.decodeFrom(97, 70, "")), e);
            }
        }
        // The list is kept only when it is non-empty and every entry passes validation.
        if (experimentList != null) {
            if (experimentList.size() == 0) {
                ComponentLogger emptyLogger = this.app.getLogger().warnSecureLogger;
                int seed17 = StringDecoder.seed();
                emptyLogger.logInfo(StringDecoder.decode(4, seed17 * 3 % seed17 == 0 ? "" : StringDecoder.decodeText("", 102, 80)));
            } else {
                // Validation stops at the first id rejected by validateParamName, and one bad id
                // discards the whole list. Example: for a list of three ids where the second
                // fails, the third is never checked and experimentIds stays null.
                boolean allValid = true;
                for (String experimentId : experimentList) {
                    EventValidator utils = this.app.getUtils();
                    int seed18 = StringDecoder.seed();
                    if (!utils.validateParamName(StringDecoder.decode(2, seed18 * 5 % seed18 != 0 ? StringDecoder.decodeKey("", 66) : ""), experimentId)) {
                        allValid = false;
                        break;
                    }
                }
                if (allValid) {
                    this.experimentIds = experimentList;
                }
            }
        }
        // The instant-app check runs only when a package manager was returned.
        if (packageManager != null) {
            this.instantAppFlag = InstantApps.isInstantApp(this.app.context) ? 1 : 0;
        } else {
            this.instantAppFlag = 0;
        }
    }

    /**
     * Returns the package name stored by onStart; checkNotNull throws if onStart has not assigned
     * it.
     */
    public final String getAppId() {
        ensureActive();
        Preconditions.checkNotNull(this.appId);
        return this.appId;
    }

    /**
     * onStart sets this to a string, possibly empty, once it gets past the reset of the
     * identifiers; checkNotNull throws if that never happened.
     */
    public final String getInstallReferrer() {
        ensureActive();
        Preconditions.checkNotNull(this.installReferrer);
        return this.installReferrer;
    }

    /**
     * Combines the start-time fields, the cached certificate hash, an optional reflectively read
     * string, and preference and flag values into one AppMetadata3 tagged with instanceId. The
     * only field of this object it changes is certificateHash.
     */
    public final AppMetadata3 buildMetadata(String instanceId) {
        ensureActive();
        String appId = getAppId();
        String installReferrer = getInstallReferrer();
        ensureActive();
        String appVersion = this.appVersion;
        ensureActive();
        long appVersionCode = this.appVersionCode;
        ensureActive();
        // checkNotNull throws if onStart never assigned appStore.
        Preconditions.checkNotNull(this.appStore);
        String appStore = this.appStore;
        this.app.featureFlags.getVersion();
        ensureActive();
        ensureActive();
        long certificateHash = this.certificateHash;
        // The signature hash is computed once and cached.
        if (certificateHash == 0L) {
            EventValidator utils = this.app.getUtils();
            Context context = this.app.context;
            String packageName = context.getPackageName();
            utils.checkStarted();
            Preconditions.checkNotNull(context);
            Preconditions.checkNotEmpty(packageName);
            PackageManager packageManager = context.getPackageManager();
            MessageDigest messageDigest = EventValidator.getMessageDigest();
            // -1 is kept when no digest is available or the package has no signatures. The cache
            // test looks only for 0, so a -1 is stored and not retried, while each branch that
            // sets 0 leaves the lookup to run again on the next call.
            certificateHash = -1L;
            if (messageDigest == null) {
                ComponentLogger logger = utils.app.getLogger().errorLogger;
                int seed1 = StringDecoder.metadataSeed();
                logger.logInfo(StringDecoder.decodeAt(22, 3, seed1 * 3 % seed1 != 0 ? StringDecoder.decode(102, "") : ""));
            } else if (packageManager != null) {
                try {
                    // When verifyPackageSignature returns true, the hash is set to 0 instead of
                    // being computed.
                    if (!utils.verifyPackageSignature(context, packageName)) {
                        // Flag 64 is PackageManager.GET_SIGNATURES, which fills signatures. Only
                        // the first signature is hashed, and EventValidator.bytesToLong turns the
                        // digest bytes into the stored long.
                        PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(utils.app.context.getPackageName(), 64);
                        if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                            certificateHash = EventValidator.bytesToLong(messageDigest.digest(packageInfo.signatures[0].toByteArray()));
                        } else {
                            ComponentLogger logger2 = utils.app.getLogger().warnLogger;
                            int seed2 = StringDecoder.metadataSeed();
                            logger2.logInfo(StringDecoder.decodeAt(14, 4, seed2 * 3 % seed2 != 0 ? StringDecoder.decodeAt(27, 71, "") : ""));
                        }
                    } else {
                        certificateHash = 0L;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    ComponentLogger logger3 = utils.app.getLogger().errorLogger;
                    int seed3 = StringDecoder.metadataSeed();
                    logger3.logWarning(StringDecoder.decodeAt(101, 4, seed3 * 4 % seed3 != 0 ? StringDecoder.decodeAt(126, 20, "") : ""), e);
                    certificateHash = 0L;
                }
            } else {
                certificateHash = 0L;
            }
            // Stored even when it is 0, so the next call computes it again.
            this.certificateHash = certificateHash;
        }
        boolean isMeasurementActive = this.app.isMeasurementActive();
        // firstRunPending is true while the prefs have not recorded a completed first run.
        boolean firstRunPending = !this.app.getPrefs().firstRunComplete;
        ensureActive();
        String reflectedValue = null;
        // The reflective read runs only when measurement is active and flagOffK is off; on every
        // other path reflectedValue stays null.
        if (this.app.isMeasurementActive()) {
            LazyProvider2.warmUp();
            if (this.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffK)) {
                ComponentLogger componentLogger = this.app.getLogger().verboseLogger;
                int seed4 = StringDecoder.metadataSeed();
                componentLogger.logInfo(StringDecoder.decodeAt(77, 2, seed4 * 4 % seed4 == 0 ? "" : StringDecoder.decodeText("", 55, 97)));
            } else {
                Class<?> loadedClass = null;
                try {
                    ClassLoader classLoader = this.app.context.getClassLoader();
                    int seed5 = StringDecoder.metadataSeed();
                    // The class name comes from StringDecoder; if the class loader cannot find the
                    // class, nothing is invoked and reflectedValue stays null.
                    loadedClass = classLoader.loadClass(StringDecoder.decodeAt(6, 5, seed5 * 4 % seed5 != 0 ? StringDecoder.decodeAt(8, 58, "") : ""));
                } catch (ClassNotFoundException e) {
                    // Optional class is absent; no value is read.
                }
                if (loadedClass != null) {
                    Object instance;
                    try {
                        Class<?>[] parameterTypes = {Context.class};
                        int seed6 = StringDecoder.metadataSeed();
                        // A static method that takes a Context is looked up and invoked with a
                        // null receiver; any exception, including a missing method, is logged and
                        // leaves instance null.
                        instance = loadedClass.getDeclaredMethod(StringDecoder.decodeAt(35, 2, seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decode(93, "")), parameterTypes).invoke(null, this.app.context);
                    } catch (Exception e) {
                        ComponentLogger logger4 = this.app.getLogger().warnSampledLogger;
                        int seed7 = StringDecoder.metadataSeed();
                        logger4.logInfo(StringDecoder.decodeAt(103, 2, seed7 * 3 % seed7 == 0 ? "" : StringDecoder.decodeShort("", 9)));
                        instance = null;
                    }
                    if (instance != null) {
                        try {
                            int seed8 = StringDecoder.metadataSeed();
                            // A no-argument method is then called on the returned instance and its
                            // result cast to String; any failure, including a ClassCastException,
                            // is logged and leaves reflectedValue null.
                            reflectedValue = (String) loadedClass.getDeclaredMethod(StringDecoder.decodeAt(38, 2, seed8 * 4 % seed8 == 0 ? "" : StringDecoder.decodeBetween(57, 101, ""))).invoke(instance);
                        } catch (Exception e) {
                            ComponentLogger logger5 = this.app.getLogger().warnSecureLogger;
                            int seed9 = StringDecoder.metadataSeed();
                            logger5.logInfo(StringDecoder.decodeAt(39, 4, seed9 * 2 % seed9 != 0 ? StringDecoder.decodeChars("", 100, 124) : ""));
                        }
                    }
                }
            }
        }
        MeasurementService2 measurementService = this.app;
        long firstSeen = measurementService.getPrefs().firstSeenTime.getValue();
        // A firstSeen of 0 means no stored time, so startTime is used; otherwise the earlier of
        // the two is used. Example: startTime 1000 and firstSeen 800 give 800, and firstSeen 0
        // gives 1000.
        long earliestTime = firstSeen == 0L ? measurementService.startTime : Math.min(measurementService.startTime, firstSeen);
        ensureActive();
        int instantApp = this.instantAppFlag;
        boolean flagEnabled = this.app.featureFlags.isFlagEnabled();
        AppPrefs prefs = this.app.getPrefs();
        // checkStarted runs before getPreferences; getBoolean returns false when the key is
        // absent.
        prefs.checkStarted();
        SharedPreferences preferences = prefs.getPreferences();
        int seed10 = StringDecoder.metadataSeed();
        boolean prefFlag = preferences.getBoolean(StringDecoder.decodeAt(7, 2, seed10 * 5 % seed10 != 0 ? StringDecoder.decodeAt(65, 106, "") : ""), false);
        ensureActive();
        String gmpAppId = this.gmpAppId;
        ManifestConfig manifestConfig = this.app.featureFlags;
        int seed11 = StringDecoder.metadataSeed();
        Boolean manifestBoolean = manifestConfig.getManifestBoolean(StringDecoder.decodeAt(50, 5, seed11 * 4 % seed11 != 0 ? StringDecoder.decodeWith(95, "") : ""));
        // The manifest boolean is inverted (true becomes false, false becomes true), while a
        // missing entry stays null.
        Boolean invertedFlag = manifestBoolean == null ? null : Boolean.valueOf(!manifestBoolean.booleanValue());
        long openTime = this.firstOpenTime;
        List<String> experimentIds = this.experimentIds;
        LazyProvider2.warmUp();
        String gaAppId;
        // gaAppId is passed only when flagOffI is set, the same flag under which onStart reads it
        // from resources; otherwise null is passed, not the empty string held in the field.
        if (this.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffI)) {
            ensureActive();
            Preconditions.checkNotNull(this.gaAppId);
            gaAppId = this.gaAppId;
        } else {
            gaAppId = null;
        }
        LazyProvider2.warmUp();
        // Without flagOnJ the consent entry is the empty string; with it, the default consent from
        // prefs is converted to its compact string form.
        String consentString = this.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnJ) ? this.app.getPrefs().getDefaultConsent().toCompactString() : "";
        // Arguments are positional and must follow the AppMetadata3 constructor's order; the long
        // constant and the 0L are passed as they stand.
        return new AppMetadata3(appId, installReferrer, appVersion, appVersionCode, appStore, 39065L, certificateHash, instanceId, isMeasurementActive, firstRunPending, reflectedValue, 0L, earliestTime, instantApp, flagEnabled, prefFlag, gmpAppId, invertedFlag, openTime, experimentIds, gaAppId, consentString);
    }
}
