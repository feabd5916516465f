/*
 * Records a deep link from two sources on the measurement worker. The first is a URL string, which
 * is parsed into a params Bundle when certain feature flags are on. The second is an intent Uri,
 * whose params are logged as an event and stored in deepLinkTracker when fromIntent is set. Their
 * results, bundle and uriParams, then decide whether a user property is set from the bundle, and
 * the URL text finally drives more logging, event and user-property calls. Labeled blocks let
 * early exits move on to the next stage instead of returning, and any exception is caught and
 * logged.
 */
package app.analytics.internal;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.StringDecoder;

public final class DeepLinkHandler implements Runnable {
    /**
     * True when uri should be read; only then are its params extracted, logged and stored.
     */
    public final boolean fromIntent;
    public final Uri uri;
    public final ActivityCallbacks host;
    /**
     * Raw URL text; TextUtils.isEmpty treats null as empty, so a null or empty value skips both
     * the parse stage and the final URL stage.
     */
    public final String urlString;
    public final String packageName;

    /**
     * Parameter order differs from field order: z is fromIntent, str is packageName and str2 is
     * urlString.
     */
    public DeepLinkHandler(ActivityCallbacks activityCallbacks, boolean z, Uri uri, String str, String str2) {
        this.host = activityCallbacks;
        this.fromIntent = z;
        this.uri = uri;
        this.packageName = str;
        this.urlString = str2;
    }

    @Override
    public final void run() {
        // Fields are copied to locals once, and every later step reads these copies.
        ActivityCallbacks host = this.host;
        boolean fromIntent = this.fromIntent;
        Uri uri = this.uri;
        String packageName = this.packageName;
        String urlString = this.urlString;
        host.manager.resumeExecutor();
        try {
            // flagOnE is read here for the parse decision and read again later before the
            // formatted-param step.
            boolean flagOnEEnabled = host.manager.app.getFeatureFlags().getBooleanFlag(null, FlagRegistry.flagOnE);
            String infoFallback = "";
            String keyFallback = "";
            String sourceKeyFallback = "";
            Bundle bundle;
            // Every path through this block assigns bundle exactly once; break parseUrl leaves it
            // null after logging an info line.
            parseUrl: {
                // Parsing is attempted if any one of flagOnE, flagOffH or flagOffG is enabled;
                // with all three off, bundle is null.
                if (flagOnEEnabled || host.manager.app.getFeatureFlags().getBooleanFlag(null, FlagRegistry.flagOffH) || host.manager.app.getFeatureFlags().getBooleanFlag(null, FlagRegistry.flagOffG)) {
                    EventValidator validator = host.manager.app.getUtils();
                    if (!TextUtils.isEmpty(urlString)) {
                        int i = StringDecoder.seed();
                        // Four nested contains checks. If urlString contains any of the four
                        // StringDecoder strings, control falls through to parsing; only when it
                        // contains none is an info line logged and parsing skipped.
                        if (!urlString.contains(StringDecoder.decode(5, i * 2 % i != 0 ? StringDecoder.unscramble("", 105, 19) : ""))) {
                            int i1 = StringDecoder.seed();
                            if (!urlString.contains(StringDecoder.decode(2,
                                    i1 * 4 % i1 != 0 ? StringDecoder.decode(101, "")
                                    : ""))) {
                                int i2 = StringDecoder.seed();
                                if (!urlString.contains(StringDecoder.decode(2,
                                        i2 * 3 % i2 != 0 ? StringDecoder.unscramble("", 48, 117) : ""))) {
                                    int i3 = StringDecoder.seed();
                                    if (!urlString.contains(StringDecoder.decode(6,
                                            i3 * 3 % i3 == 0 ? ""
                                            : StringDecoder.unmask("",
                                            11, 67)))) {
                                        ComponentLogger logger = validator.app.getLogger().getDebugLogger();
                                        int i4 = StringDecoder.seed();
                                        logger.logInfo(StringDecoder.decode(5,
                                                i4 * 5 % i4 == 0
                                                ? ""
                                                : StringDecoder.untangle("", 100, 109)));
                                        bundle = null;
                                        break parseUrl;
                                    }
                                }
                            }
                        }
                        int i1 = StringDecoder.seed();
                        String prefix = StringDecoder.decode(2,
                                i1 * 3 % i1 != 0 ? StringDecoder.unmask("", 48, 103)
                                : "");
                        // urlString is known to be non-empty here, so the prefix is always
                        // concatenated in front of it before Uri.parse.
                        bundle = validator.extractUriParams(Uri.parse(urlString.length() != 0 ? prefix.concat(urlString) : new String(prefix)));
                        // extractUriParams may return null, in which case bundle stays null and no
                        // extra key is added.
                        if (bundle != null) {
                            int i2 = StringDecoder.seed();
                            String key = StringDecoder.decode(3,
                                    i2 * 4 % i2 == 0 ? ""
                                    : StringDecoder.unscramble("", 41, 38));
                            int i3 = StringDecoder.seed();
                            bundle.putString(key,
                                    StringDecoder.decode(2,
                                    i3 * 2 % i3 == 0 ? ""
                                    : StringDecoder.unwrap(39, 49, "")));
                        }
                    } else {
                        bundle = null;
                    }
                } else {
                    bundle = null;
                }
            }
            String attributeKeyFallback = "";
            String markerFallback = "";
            Bundle uriParams;
            // When fromIntent is false, uriParams is null, so the user-property stage below cannot
            // be skipped by its containsKey check on uriParams.
            if (fromIntent) {
                uriParams = host.manager.app.getUtils().extractUriParams(uri);
                // A null result from extractUriParams means no event is logged and nothing is
                // stored for the intent Uri.
                if (uriParams != null) {
                    int i = StringDecoder.seed();
                    String key = StringDecoder.decode(3, i * 2 % i != 0 ? StringDecoder.unwrap(42, 42, "") : keyFallback);
                    int i1 = StringDecoder.seed();
                    uriParams.putString(key,
                            StringDecoder.decode(1, i1 * 3 % i1 == 0 ? "" : StringDecoder.decodeShifted(12, "")));
                    if (host.manager.app.getFeatureFlags().getBooleanFlag(null, FlagRegistry.flagOnE)) {
                        int i2 = StringDecoder.seed();
                        // A value is copied from the URL bundle into uriParams only when uriParams
                        // lacks the checked key and bundle is non-null and has its own key; that
                        // value is the single argument to String.format.
                        if (!uriParams.containsKey(StringDecoder.decode(1,
                                i2 * 4 % i2 == 0 ? ""
                                : StringDecoder.unwrap(50, 72, ""))) && bundle != null) {
                            int i3 = StringDecoder.seed();
                            if (bundle.containsKey(StringDecoder.decode(2,
                                    i3 * 5 % i3 == 0 ? ""
                                    : StringDecoder.unshift("", 76)))) {
                                Object[] formatArgs = new Object[1];
                                int i4 = StringDecoder.seed();
                                formatArgs[0] = bundle.getString(StringDecoder.decode(4,
                                        i4 * 4 % i4 == 0 ? "" : StringDecoder.unpack(10, 9, "")));
                                int i5 = StringDecoder.seed();
                                String paramKey = StringDecoder.decode(2,
                                        i5 * 3 % i5 == 0 ? ""
                                        : StringDecoder.unwrap(64, 58, ""));
                                int i6 = StringDecoder.seed();
                                uriParams.putString(paramKey,
                                        String.format(StringDecoder.decode(5,
                                        i6 * 4 % i6 != 0 ? StringDecoder.untangle("", 1, 112) : ""), formatArgs));
                            }
                        }
                    }
                    // The event is logged before the same uriParams Bundle is stored, and the
                    // stored Bundle includes every key added above.
                    MeasurementManager manager = host.manager;
                    int i2 = StringDecoder.seed();
                    manager.logEvent(packageName, StringDecoder.decode(4, i2 * 4 % i2 != 0 ? StringDecoder.decodeShifted(38, "") : ""), uriParams);
                    host.manager.deepLinkTracker.storeDeepLink(packageName, uriParams);
                }
            } else {
                uriParams = null;
            }
            // Sets a user property from the bundle only when flagOffH is on, flagOffG is off,
            // bundle is non-null and holds the key; break userAttribute skips it when uriParams
            // already holds a particular key.
            userAttribute: {
                if (host.manager.app.getFeatureFlags().getBooleanFlag(null, FlagRegistry.flagOffH) && !host.manager.app.getFeatureFlags().getBooleanFlag(null, FlagRegistry.flagOffG) && bundle != null) {
                    int i = StringDecoder.seed();
                    if (bundle.containsKey(StringDecoder.decode(1, i * 5 % i != 0 ? StringDecoder.unshift("", 104) : attributeKeyFallback))) {
                        if (uriParams != null) {
                            int i1 = StringDecoder.seed();
                            if (uriParams.containsKey(StringDecoder.decode(5,
                                    i1 * 2 % i1 != 0 ? StringDecoder.untangle("", 79, 115) : sourceKeyFallback))) {
                                break userAttribute;
                            }
                        }
                        MeasurementManager manager = host.manager;
                        int i1 = StringDecoder.seed();
                        String origin = StringDecoder.decode(5, i1 * 3 % i1 == 0 ? "" : StringDecoder.untangle("", 10, 44));
                        int i2 = StringDecoder.seed();
                        String attributeKey = StringDecoder.decode(1,
                                i2 * 5 % i2 != 0
                                ? StringDecoder.unwrap(121, 3, "") : "");
                        int i3 = StringDecoder.seed();
                        // Bundle.getString yields null when the key is absent or holds a
                        // non-String value, and that null is passed on as the property value.
                        manager.setUserProperty(origin, attributeKey, bundle.getString(StringDecoder.decode(4,
                                i3 * 3 % i3 == 0 ? "" : StringDecoder.decode(54, ""))));
                    }
                }
            }
            // Every path from here returns; with an empty urlString the method ends with no
            // further logging.
            if (!TextUtils.isEmpty(urlString)) {
                ComponentLogger logger = host.manager.app.getLogger().getDebugLogger();
                int i = StringDecoder.seed();
                logger.logWarning(StringDecoder.decode(4,
                        i * 5 % i == 0 ? ""
                        : StringDecoder.untangle("", 75,
                        53)), urlString);
                // With flagOffG on, the parsed bundle is logged as an event and stored if present,
                // otherwise a warning with the URL is logged. Either way a user property is then
                // set with a null value, and the method returns.
                boolean flagOffGEnabled = host.manager.app.getFeatureFlags().getBooleanFlag(null, FlagRegistry.flagOffG);
                String attributeFallback = "";
                String nameFallback = "";
                if (flagOffGEnabled) {
                    if (bundle != null) {
                        MeasurementManager manager = host.manager;
                        int i1 = StringDecoder.seed();
                        manager.logEvent(packageName, StringDecoder.decode(1,
                                i1 * 3 % i1 != 0 ? StringDecoder.untangle("", 64, 5) : ""), bundle);
                        host.manager.deepLinkTracker.storeDeepLink(packageName, bundle);
                    } else {
                        ComponentLogger debugLogger = host.manager.app.getLogger().getDebugLogger();
                        int i1 = StringDecoder.seed();
                        debugLogger.logWarning(StringDecoder.decode(3,
                                i1 * 5 % i1 != 0 ? StringDecoder.unpack(84, 92, "")
                                : ""), urlString);
                    }
                    MeasurementManager manager = host.manager;
                    int i1 = StringDecoder.seed();
                    String origin = StringDecoder.decode(4, i1 * 3 % i1 != 0 ? StringDecoder.decodeShifted(88, "") : nameFallback);
                    int i2 = StringDecoder.seed();
                    manager.setUserProperty(origin, StringDecoder.decode(3, i2 * 5 % i2 != 0 ? StringDecoder.unshift("", 120) : attributeFallback), null);
                    // This return skips the containment checks that follow, so the URL text itself
                    // is never stored as a property while flagOffG is on.
                    return;
                }
                int i1 = StringDecoder.seed();
                // Without flagOffG, the URL text becomes the user-property value only if it
                // contains the first StringDecoder string and at least one of five more. Failing
                // the first test, or matching none of the five, logs an info line and returns.
                if (urlString.contains(StringDecoder.decode(4,
                        i1 * 3 % i1 != 0
                        ? StringDecoder.unpack(13, 13,
                        "") : markerFallback))) {
                    int i2 = StringDecoder.seed();
                    if (!urlString.contains(StringDecoder.decode(4, i2 * 5 % i2 != 0 ? StringDecoder.unwrap(35, 92, "") : ""))) {
                        int i3 = StringDecoder.seed();
                        if (!urlString.contains(StringDecoder.decode(5,
                                i3 * 2 % i3 == 0 ? "" : StringDecoder.decodeShifted(86, "")))) {
                            int i4 = StringDecoder.seed();
                            if (!urlString.contains(StringDecoder.decode(4,
                                    i4 * 4 % i4 != 0 ? StringDecoder.unmask("", 21, 95) : ""))) {
                                int i5 = StringDecoder.seed();
                                if (!urlString.contains(StringDecoder.decode(5,
                                        i5 * 5 % i5 == 0 ? ""
                                        : StringDecoder.decodeShifted(97, "")))) {
                                    int i6 = StringDecoder.seed();
                                    if (!urlString.contains(StringDecoder.decode(2,
                                            i6 * 5 % i6 != 0
                                            ? StringDecoder.unpack(76, 98,
                                            "")
                                            : ""))) {
                                        ComponentLogger debugLogger = host.manager.app.getLogger().getDebugLogger();
                                        int i7 = StringDecoder.seed();
                                        debugLogger.logInfo(StringDecoder.decode(5, i7 * 2 % i7 != 0 ? StringDecoder.unrotate("", 112) : infoFallback));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(urlString)) {
                        // The raw urlString, not any parsed value, is passed as the property
                        // value.
                        MeasurementManager manager = host.manager;
                        int i3 = StringDecoder.seed();
                        String origin = StringDecoder.decode(4,
                                i3 * 3 % i3 != 0 ? StringDecoder.decodeShifted(7, "") : nameFallback);
                        int i4 = StringDecoder.seed();
                        manager.setUserProperty(origin, StringDecoder.decode(3, i4 * 3 % i4 != 0 ? StringDecoder.unmask("", 51, 51) : attributeFallback), urlString);
                    }
                    return;
                }
                ComponentLogger debugLogger = host.manager.app.getLogger().getDebugLogger();
                int i2 = StringDecoder.seed();
                debugLogger.logInfo(StringDecoder.decode(5, i2 * 2 % i2 != 0 ? StringDecoder.unrotate("", 112) : infoFallback));
                return;
            }
            return;
        } catch (Exception exception) {
            ComponentLogger errorLogger = host.manager.app.getLogger().getErrorLogger();
            int i = StringDecoder.seed();
            errorLogger.logWarning(StringDecoder.decode(5,
                    i * 3 % i != 0 ? StringDecoder.unscramble("", 92, 82)
                    : ""), exception);
            return;
        }
    }
}
