/*
 * Evaluates string and numeric filter conditions with three-valued results: TRUE, FALSE, or null
 * when a filter is incomplete, malformed or cannot be applied. evaluateStringFilter validates a
 * StringFilter, normalises case, and passes the work to matchString. evaluateLongFilter and
 * evaluateStringNumberFilter turn their input into a BigDecimal and pass it to
 * evaluateNumberFilter, which validates a DeviceInfo comparison. negate flips a non-null result
 * but leaves null as null. Subclasses carry a name, a type code and result slots, and supply the
 * abstract filter type, negation and validity checks.
 */
package app.analytics.internal;

import app.analytics.remote.ComparisonType;
import app.analytics.remote.DeviceInfo;
import app.analytics.remote.MatchType;
import app.analytics.remote.StringFilter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.StringDecoder;

public abstract class ConditionEvaluator {
    public final String name;
    /**
     * These result slots stay null until set from outside; nothing in this class assigns them.
     */
    public Boolean booleanResult;
    public Long longResult;
    public Boolean secondBooleanResult;
    public Long secondLongResult;
    public final int typeCode;

    public ConditionEvaluator(String str, int i) {
        this.name = str;
        this.typeCode = i;
    }

    /**
     * Returns null when the needed expression is missing. When z (case sensitive) is false,
     * callers must pass str2 and list already upper-cased, because only str is upper-cased here.
     */
    public static Boolean matchString(String str, MatchType matchType, boolean z, String str2, List<String> list, String str3, Logger2 Logger2) {
        if (matchType == MatchType.IN_LIST) {
            if (list == null || list.size() == 0) {
                return null;
            }
        } else if (str2 == null) {
            return null;
        }
        // Regex input keeps its case, because case folding is left to the pattern flags. Example:
        // z false, str "abc", str2 "AB" gives "ABC".startsWith("AB"), which is true.
        if (!z && matchType != MatchType.REGEXP) {
            str = str.toUpperCase(Locale.ENGLISH);
        }
        ComparisonType comparisonType = ComparisonType.UNSPECIFIED;
        // Cases are chosen by enum ordinal, so reordering the MatchType constants changes which
        // test runs.
        switch (matchType.ordinal()) {
            case 1:
                if (str3 == null) {
                    return null;
                }
                // CASE_INSENSITIVE | UNICODE_CASE unless the filter is case sensitive
                int i = true != z ? 66 : 0;
                try {
                    // matches() requires the whole input to match, not just a substring.
                    return Pattern.compile(str3, i).matcher(str).matches();
                } catch (PatternSyntaxException e) {
                    // An invalid pattern yields null rather than false, and the warning is skipped
                    // when no logger is given.
                    if (Logger2 != null) {
                        ComponentLogger warnLogger = Logger2.warnLogger;
                        int r = StringDecoder.altSeed();
                        warnLogger.logWarning(StringDecoder.decodeOffset(115, 2, r * 3 % r != 0 ? StringDecoder.decodeMixed(102, 105, "") : ""), str3);
                    }
                    return null;
                }
            case 2:
                return str.startsWith(str2);
            case 3:
                return str.endsWith(str2);
            case 4:
                return str.contains(str2);
            case 5:
                return str.equals(str2);
            case 6:
                if (list == null) {
                    return null;
                }
                // List.contains is an exact, case-sensitive test, so case-insensitive matching
                // depends on both str and the list entries being upper-cased beforehand.
                return list.contains(str);
            default:
                return null;
        }
    }

    @VisibleForTesting
    public static Boolean evaluateStringFilter(String str, StringFilter stringFilter, Logger2 Logger2) {
        // A null filter throws, while a null input string yields null.
        Preconditions.checkNotNull(stringFilter);
        if (str == null) {
            return null;
        }
        int i = stringFilter.bitField0;
        // Bit 0 of bitField0 must be set and the match type specified. List matches then need a
        // non-empty list, and every other type needs bit 1 (value 2) set.
        if ((i & 1) == 0 || stringFilter.getMatchType() == MatchType.UNSPECIFIED) {
            return null;
        }
        if (stringFilter.getMatchType() == MatchType.IN_LIST) {
            if (stringFilter.getExpressionListCount() == 0) {
                return null;
            }
        } else if ((stringFilter.bitField0 & 2) == 0) {
            return null;
        }
        MatchType matchType = stringFilter.getMatchType();
        boolean caseSensitive = stringFilter.caseSensitive;
        String str2;
        // The single expression is upper-cased only for case-insensitive matches that are neither
        // regex nor list matches; list entries are upper-cased separately below.
        if (caseSensitive || matchType == MatchType.REGEXP || matchType == MatchType.IN_LIST) {
            str2 = stringFilter.expressionValue;
        } else {
            str2 = stringFilter.expressionValue.toUpperCase(Locale.ENGLISH);
        }
        List list;
        if (stringFilter.getExpressionListCount() == 0) {
            list = null;
        } else {
            list = stringFilter.expressionList;
            if (!caseSensitive) {
                // A new list receives the upper-cased copies, so the filter's own list is not
                // written to, and the copy is then wrapped read-only.
                List<String> arrayList = new ArrayList<>(list.size());
                for (String upperCase : (List<String>) list) {
                    arrayList.add(upperCase.toUpperCase(Locale.ENGLISH));
                }
                list = Collections.unmodifiableList(arrayList);
            }
        }
        // Only regex matches pass the expression as the pattern argument; the other types get null
        // there.
        return matchString(str, matchType, caseSensitive, str2, list, matchType == MatchType.REGEXP ? str2 : null, Logger2);
    }

    @VisibleForTesting
    public static Boolean evaluateNumberFilter(BigDecimal bigDecimal, DeviceInfo DeviceInfo, double d) {
        Preconditions.checkNotNull(DeviceInfo);
        int i = DeviceInfo.bitField0;
        // Bit 0 of bitField0 must be set and the kind specified. A range needs bits 3 and 4
        // (values 8 and 16), and any other kind needs bit 2 (value 4).
        if ((i & 1) == 0 || DeviceInfo.getKind() == ComparisonType.UNSPECIFIED) {
            return null;
        }
        if (DeviceInfo.getKind() == ComparisonType.BETWEEN) {
            if ((DeviceInfo.bitField0 & 8) == 0 || (DeviceInfo.bitField0 & 16) == 0) {
                return null;
            }
        } else if ((DeviceInfo.bitField0 & 4) == 0) {
            return null;
        }
        ComparisonType comparisonType = DeviceInfo.getKind();
        BigDecimal min;
        BigDecimal max;
        BigDecimal value;
        if (DeviceInfo.getKind() == ComparisonType.BETWEEN) {
            // Strings rejected by BundleCodec.isValidName, or that BigDecimal cannot parse, give
            // null instead of throwing.
            if (!BundleCodec.isValidName(DeviceInfo.minValue) || !BundleCodec.isValidName(DeviceInfo.maxValue)) {
                return null;
            }
            try {
                min = new BigDecimal(DeviceInfo.minValue);
                max = new BigDecimal(DeviceInfo.maxValue);
                value = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!BundleCodec.isValidName(DeviceInfo.comparisonValue)) {
                return null;
            }
            try {
                value = new BigDecimal(DeviceInfo.comparisonValue);
                min = null;
                max = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Checks that the one bound the chosen kind needs is present before the comparison switch.
        if (comparisonType == ComparisonType.BETWEEN ? min == null : value == null) {
            return null;
        }
        MatchType matchType = MatchType.UNSPECIFIED;
        // Dispatches on ordinal: case 1 is strictly less than, case 2 strictly greater than, case
        // 3 equality, and case 4 an inclusive range.
        switch (comparisonType.ordinal()) {
            case 1:
                if (value == null) {
                    return null;
                }
                return bigDecimal.compareTo(value) < 0;
            case 2:
                if (value == null) {
                    return null;
                }
                return bigDecimal.compareTo(value) > 0;
            case 3:
                if (value == null) {
                    return null;
                }
                // With a tolerance d, equality becomes an open interval of 2d on each side.
                // Example: value 10 and d 0.5 accept 9.5 and 10.9 but reject 9 and 11.
                if (d != 0.0d) {
                    return !(bigDecimal.compareTo(value.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) <= 0
                            || bigDecimal.compareTo(value.add(new BigDecimal(d).multiply(new BigDecimal(2)))) >= 0);
                }
                // Zero tolerance uses compareTo, so 1.0 and 1.00 count as equal even though their
                // scales differ.
                return bigDecimal.compareTo(value) == 0;
            case 4:
                if (min == null) {
                    return null;
                }
                // Both ends are inclusive: min 1 and max 5 accept 1 and 5 but reject 5.01.
                return !(bigDecimal.compareTo(min) < 0 || bigDecimal.compareTo(max) > 0);
            default:
                return null;
        }
    }

    @VisibleForTesting
    public static Boolean negate(Boolean bool, boolean z) {
        if (bool == null) {
            return null;
        }
        // The result is bool XOR z, so TRUE with z true gives FALSE, and TRUE with z false stays
        // TRUE.
        return bool.booleanValue() != z;
    }

    public static Boolean evaluateLongFilter(long j, DeviceInfo DeviceInfo) {
        try {
            // Zero tolerance makes equality exact for whole-number input.
            return evaluateNumberFilter(new BigDecimal(j), DeviceInfo, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean evaluateStringNumberFilter(String str, DeviceInfo DeviceInfo) {
        // Text rejected by the check yields null before parsing, and parse failures are also
        // caught and give null.
        if (!BundleCodec.isValidName(str)) {
            return null;
        }
        try {
            return evaluateNumberFilter(new BigDecimal(str), DeviceInfo, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public abstract int getFilterType();

    public abstract boolean isNegated();

    public abstract boolean isValid();
}
