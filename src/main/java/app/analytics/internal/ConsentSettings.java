/*
 * Immutable pair of tri-state consent values, analytics storage and ad storage, where each value
 * is true, false or null for unset. Instances come from a Bundle, from a compact consent string,
 * or from merge, which keeps the stricter value of each field. The isAnalyticsAllowed and
 * isAdAllowed checks treat null as allowed. equals and hashCode go through statusCode, so null,
 * true and false are three distinct states.
 */
package app.analytics.internal;

import android.os.Bundle;

import unnamed.StringDecoder;

public final class ConsentSettings {
    public final Boolean analyticsStorage;
    public final Boolean adStorage;

    public ConsentSettings(Boolean analyticsStorage, Boolean adStorage) {
        this.analyticsStorage = analyticsStorage;
        this.adStorage = adStorage;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        // A null bundle gives DEFAULT, with both values unset.
        if (bundle == null) return DEFAULT;
        int seed;
        // Each value goes through parseBoolean, so a missing key or an unrecognized string becomes
        // null.
        return new ConsentSettings(
                ConsentSettings.parseBoolean(bundle.getString(StringDecoder.decodeSettingKey((seed = StringDecoder.settingKeySeed()) * 4 % seed != 0 ? StringDecoder.decodeText(46, 39, "") : "", 48, 3))),
                ConsentSettings.parseBoolean(bundle.getString(StringDecoder.decodeSettingKey((seed = StringDecoder.settingKeySeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeName("", 102, 39), 55, 1)))
        );
    }

    /**
     * Only the characters at index 2 (analytics) and 3 (ad) are read: '0' gives false, '1' gives
     * true, and anything else gives null. For example, "xx10" gives true and false, while "xx1"
     * gives true and null because the string is too short.
     */
    public static ConsentSettings parseConsentString(String str) {
        Boolean analyticsStorage = null;
        Boolean adStorage = null;

        if (str != null) {
            if (str.length() >= 3) {
                char c = str.charAt(2);
                analyticsStorage = c == '0' ? Boolean.FALSE : (c == '1' ? Boolean.TRUE : null);
            }

            if (str.length() >= 4) {
                char c = str.charAt(3);
                adStorage = c == '0' ? Boolean.FALSE : (c == '1' ? Boolean.TRUE : null);
            }
        }

        return new ConsentSettings(analyticsStorage, adStorage);
    }

    /**
     * Takes the value under the first key when it is present and is not one of the two strings
     * parseBoolean recognizes; otherwise it applies the same test to the second key, and returns
     * null if neither passes. The bundle must be non-null.
     */
    public static String extractConsentString(Bundle bundle) {
        int seed = StringDecoder.bundleKeySeed();
        String consentString = bundle.getString(StringDecoder.decodeBundleKey(seed * 5 % seed == 0 ? "" : StringDecoder.decodeBundleKey("", 9), 5));

        if (consentString != null && parseBoolean(consentString) == null) {
            return consentString;
        }

        seed = StringDecoder.bundleKeySeed();
        consentString = bundle.getString(StringDecoder.decodeBundleKey(seed * 4 % seed != 0 ? StringDecoder.decodeText(58, 71, "") : "", 3));
        return consentString != null && parseBoolean(consentString) == null ? consentString : null;
    }

    /**
     * Only two fixed strings are recognized, one for TRUE and one for FALSE; null or any other
     * string gives null.
     */
    public static Boolean parseBoolean(String str) {
        if (str == null) return null;
        int seed = StringDecoder.valueSeed();
        if (str.equals(StringDecoder.decodeValue(seed * 3 % seed != 0 ? StringDecoder.decodeAlternate(101, "") : "", 4))) return Boolean.TRUE;
        seed = StringDecoder.valueSeed();
        if (str.equals(StringDecoder.decodeValue(seed * 5 % seed != 0 ? StringDecoder.decodeBundleKey("", 12) : "", 3))) return Boolean.FALSE;
        return null;
    }

    public final String toCompactString() {
        int seed = StringDecoder.nameSeed();
        StringBuilder sb = new StringBuilder(StringDecoder.decodeName(seed * 2 % seed == 0 ? "" : StringDecoder.decodeName("", 76, 99), 5, 37));

        // Each field becomes one character after the prefix: '1' for true, '0' for false, '-' for
        // unset.
        sb.append(analyticsStorage == null ? '-' : (analyticsStorage ? '1' : '0'));
        sb.append(adStorage == null ? '-' : (adStorage ? '1' : '0'));

        return sb.toString();
    }

    /**
     * other must be non-null; each field is combined on its own through combineValues.
     */
    public final ConsentSettings merge(ConsentSettings other) {
        return new ConsentSettings(
                combineValues(this.analyticsStorage, other.analyticsStorage),
                combineValues(this.adStorage, other.adStorage)
        );
    }

    /**
     * An unset side yields the other side, and two set values are ANDed; e.g. (true, null) gives
     * true, (true, false) gives false, (null, null) gives null.
     */
    public static Boolean combineValues(Boolean a, Boolean b) {
        if (a == null) return b;
        if (b == null) return a;
        return a && b;
    }

    public static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    public final boolean isAnalyticsAllowed() {
        // Unset counts as allowed, so only an explicit false denies.
        return analyticsStorage == null || analyticsStorage;
    }

    public final boolean isAdAllowed() {
        return adStorage == null || adStorage;
    }

    /**
     * True when either field is explicitly false here but not in other; e.g. this (false, null)
     * against other (null, false) is true through the analytics field.
     */
    public final boolean isLessPermissiveThan(ConsentSettings other) {
        return (this.analyticsStorage == Boolean.FALSE && other.analyticsStorage != Boolean.FALSE)
                || (this.adStorage == Boolean.FALSE && other.adStorage != Boolean.FALSE);
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.labelSeed();
        StringBuilder sb = new StringBuilder(StringDecoder.decodeLabel(3, seed * 2 % seed == 0 ? "" : StringDecoder.decodeBundleKey("", 17)));
        seed = StringDecoder.labelSeed();
        sb.append(StringDecoder.decodeLabel(2, seed * 5 % seed == 0 ? "" : StringDecoder.decodeSecondary(63, 25, "")));
        seed = StringDecoder.labelSeed();
        // Each field appends one of three labels, chosen by whether it is unset, true or false.
        sb.append(analyticsStorage == null ? StringDecoder.decodeLabel(1, seed * 2 % seed == 0 ? "" : StringDecoder.decodeBundleKey("", 25)) : (true == analyticsStorage ? StringDecoder.decodeLabel(1, seed * 4 % seed == 0 ? "" : StringDecoder.decodeSecondary(88, 78, "")) : StringDecoder.decodeLabel(4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeSecondary(47, 68, ""))));
        seed = StringDecoder.labelSeed();
        sb.append(StringDecoder.decodeLabel(2, seed * 5 % seed == 0 ? "" : StringDecoder.decodeMessage("", 119, 19)));
        seed = StringDecoder.labelSeed();
        sb.append(adStorage == null ? StringDecoder.decodeLabel(1, seed * 5 % seed == 0 ? "" : StringDecoder.decodeAlternate(12, "")) : (true == adStorage ? StringDecoder.decodeLabel(3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeAlternate(12, "")) : StringDecoder.decodeLabel(1, seed * 3 % seed == 0 ? "" : StringDecoder.decodeSettingKey("", 92, 14))));
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConsentSettings)) return false;
        ConsentSettings o = (ConsentSettings) other;
        return statusCode(this.analyticsStorage) == statusCode(o.analyticsStorage)
                && statusCode(this.adStorage) == statusCode(o.adStorage);
    }

    /**
     * Maps unset to 0, true to 1 and false to 2, so equality and hashing separate all three
     * states.
     */
    public static final int statusCode(Boolean b) {
        return b == null ? 0 : (b ? 1 : 2);
    }

    @Override
    public final int hashCode() {
        // Worked value: DEFAULT hashes to 527 * 31 = 16337, and (true, false) to 528 * 31 + 2 =
        // 16370.
        return (527 + statusCode(analyticsStorage)) * 31 + statusCode(adStorage);
    }

    /**
     * Any instance with both fields unset equals this one, because equals compares status codes.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);
}
