/*
 * Validates, normalizes and packages analytics events, user properties and their parameters before
 * they are logged, and sends single results back through remote callbacks. Names go through
 * validateEvent, validateUserProperty, validateEventParam and validateParamKey, each returning 0
 * or a numeric error code, while values go through checkParamValue, isValidParamValue and
 * convertValue. filterBundle and filterNestedBundle walk a parameter bundle, drop entries that
 * fail and record error details into the bundle via recordError and setErrorCodeIfAbsent;
 * createEvent chains validation and filtering into an EventParcel. nextNonce hands out values from
 * the shared nonceCounter only after onStart has seeded it, and uses a time-seeded fallback before
 * that.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.common.wrappers.Wrappers;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import app.analytics.remote.BundleCallback;
import app.analytics.remote.LazyProvider2;

import app.util.MeasurementUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import unnamed.StringDecoder;

/**
 * Extends StartableComponent: onStart seeds the nonce counter, and several methods call the
 * base-class resumeExecutor() before touching their state.
 */
public final class EventValidator extends StartableComponent {

    /**
     * Three prefixes filled by the static block; isReservedName refuses any name starting with one
     * of them and reads indexes 0 to 2, so the array must keep exactly three elements.
     */
    public static final String[] gApp;

    /**
     * One-entry array, read only by isNotFirstReservedName, which compares against element 0.
     */
    public static final String[] reservedNamePrefixes;
    public static final int tag = 0;

    /**
     * Cache for getApkVersion2; null means not computed yet, and the constructor starts it as
     * null.
     */
    public Integer apkVersion;

    /**
     * Shared nonce source and also the lock for both paths of nextNonce. A value of 0 means
     * onStart has not seeded it, or seeding produced 0, and sends nextNonce to its time-seeded
     * fallback.
     */
    public final AtomicLong nonceCounter;

    /**
     * Created on first use by getSecureRandom and reused after that.
     */
    public SecureRandom secureRandom;

    /**
     * Added to each fallback nonce so two fallback values drawn from the same Random seed still
     * differ; it is only changed inside the nonceCounter lock.
     */
    public int sessionCounter;

    static {
        // Runs once at class load and builds both string arrays from StringDecoder before any
        // method can read them.
        String[] strArr = new String[3];
        int iNonceSeedA = StringDecoder.nonceSeedA();
        strArr[0] = StringDecoder.decodeA(iNonceSeedA * 5 % iNonceSeedA != 0 ? StringDecoder.decodeB("", 103, 103) : "", 4);
        int iNonceSeedA2 = StringDecoder.nonceSeedA();
        strArr[1] = StringDecoder.decodeA(iNonceSeedA2 * 3 % iNonceSeedA2 != 0 ? StringDecoder.decodeC("", 78) : "", 3);
        int iNonceSeedA3 = StringDecoder.nonceSeedA();
        strArr[2] = StringDecoder.decodeA(iNonceSeedA3 * 3 % iNonceSeedA3 == 0 ? "" : StringDecoder.decodeD("", 72, 19), 4);
        gApp = strArr;
        String[] strArr2 = new String[1];
        int iNonceSeedA4 = StringDecoder.nonceSeedA();
        strArr2[0] = StringDecoder.decodeA(iNonceSeedA4 * 5 % iNonceSeedA4 != 0 ? StringDecoder.decodeE(26, 25, "") : "", 4);
        reservedNamePrefixes = strArr2;
    }

    public EventValidator(MeasurementService2 measurementservice2) {
        super(measurementservice2);
        this.apkVersion = null;
        // The counter starts at 0, so nonces stay time-seeded until onStart stores a random seed.
        this.nonceCounter = new AtomicLong(0L);
    }

    /**
     * Asks for the digest named by StringDecoder up to two times and returns the first non-null
     * instance. A NoSuchAlgorithmException on both tries ends in null, so callers must handle a
     * null result.
     */
    public static MessageDigest getMessageDigest() {
        for (int i = 0; i < 2; i++) {
            try {
                int iNonceSeedA = StringDecoder.nonceSeedA();
                MessageDigest instance = MessageDigest.getInstance(StringDecoder.decodeA(iNonceSeedA * 5 % iNonceSeedA == 0 ? "" : StringDecoder.decodeG(20, ""), 5));
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return null;
    }

    /**
     * Masking each byte with 255L keeps a negative byte such as 0xFF from sign-extending into the
     * upper bits. For {0x01, 0x02} the loop adds 0x02 shifted by 0 and 0x01 shifted by 8, giving
     * 258; for a ten-byte array the first two bytes are ignored. A null array or a zero-length
     * array fails the preconditions and throws instead of returning 0.
     */
    @VisibleForTesting
    public static long bytesToLong(byte[] bArr) {
        boolean z = false;
        Preconditions.checkNotNull(bArr);
        if (bArr.length > 0) {
            z = true;
        }
        Preconditions.checkState(z);
        long j = 0;
        // Reads up to the last eight bytes as a big-endian value.
        for (int length = bArr.length - 1; length >= 0 && length >= bArr.length - 8; length--) {
            // The shift is 8 times the byte's distance from the end: index length-1 shifts by 0,
            // length-2 by 8, up to 56 for the eighth byte from the end.
            j += (bArr[length] & 255L) << ((bArr.length - 1) - length) * 8;
        }
        return j;
    }

    /**
     * Checks that the service component named by StringDecoder is declared in this app's own
     * package and enabled; isServiceEnabled returns false for every lookup failure.
     */
    public static boolean isMeasurementEnabled(Context context) {
        Preconditions.checkNotNull(context);
        int iNonceSeedC = StringDecoder.nonceSeedC();
        return isServiceEnabled(context, StringDecoder.decodeD(iNonceSeedC * 5 % iNonceSeedC != 0 ? StringDecoder.decodeD("", 10, 56) : "", 3, 124));
    }

    /**
     * Returns false for null or empty input before testing the prefix, so callers can pass
     * nullable names.
     */
    public static boolean hasSpecialPrefix(String str) {
        return !TextUtils.isEmpty(str) && str.startsWith("");
    }

    /**
     * Null-aware equality: two nulls match, a null str never matches a non-null str2, and
     * otherwise String.equals decides, which also returns false when only str2 is null.
     */
    public static boolean stringsEqual(String str, String str2) {
        if (str == null && str2 == null) {
            return true;
        }
        if (str == null) {
            return false;
        }
        return str.equals(str2);
    }

    /**
     * True unless str equals the single entry of reservedNamePrefixes; a null str gives true
     * because equals(null) is false.
     */
    public static boolean isNotFirstReservedName(String str) {
        return !reservedNamePrefixes[0].equals(str);
    }

    /**
     * Converts each ConditionalUserProperty to its own Bundle, keeping list order. A null list
     * gives an empty list, not null. Scalar fields are always written; the trigger event name and
     * the three nested events with their params are written only when non-null, so readers must
     * treat those keys as optional.
     */
    public static ArrayList<Bundle> toBundleList(List<ConditionalUserProperty> list) {
        if (list == null) {
            return new ArrayList<>(0);
        }
        ArrayList<Bundle> arrayList = new ArrayList<>(list.size());
        for (ConditionalUserProperty conditionalUserProperty : list) {
            Bundle bundle = new Bundle();
            int iNonceSeedF = StringDecoder.nonceSeedF();
            bundle.putString(StringDecoder.decodeH(2, iNonceSeedF * 5 % iNonceSeedF == 0 ? "" : StringDecoder.decodeB("", 100, 57)), conditionalUserProperty.origin);
            int iNonceSeedF2 = StringDecoder.nonceSeedF();
            bundle.putString(StringDecoder.decodeH(3, iNonceSeedF2 * 5 % iNonceSeedF2 != 0 ? StringDecoder.decodeH(120, "") : ""), conditionalUserProperty.name);
            int iNonceSeedF3 = StringDecoder.nonceSeedF();
            bundle.putLong(StringDecoder.decodeH(4, iNonceSeedF3 * 4 % iNonceSeedF3 == 0 ? "" : StringDecoder.decodeC("", 89)), conditionalUserProperty.creationTimestamp);
            int iNonceSeedF4 = StringDecoder.nonceSeedF();
            bundle.putString(StringDecoder.decodeH(3, iNonceSeedF4 * 2 % iNonceSeedF4 == 0 ? "" : StringDecoder.decodeC("", 125)), conditionalUserProperty.value.name);
            MeasurementUtils.putBundleValue(bundle, conditionalUserProperty.value.getValue());
            int iNonceSeedF5 = StringDecoder.nonceSeedF();
            bundle.putBoolean(StringDecoder.decodeH(2, iNonceSeedF5 * 3 % iNonceSeedF5 != 0 ? StringDecoder.decodeA("", 120) : ""), conditionalUserProperty.active);
            String str = conditionalUserProperty.triggerEventName;
            if (str != null) {
                int iNonceSeedF6 = StringDecoder.nonceSeedF();
                bundle.putString(StringDecoder.decodeH(5, iNonceSeedF6 * 4 % iNonceSeedF6 == 0 ? "" : StringDecoder.decodeC("", 124)), str);
            }
            // Each nested EventParcel adds its name and, when present, its params converted with
            // toBundle; a null parcel leaves out both keys.
            EventParcel eventParcel = conditionalUserProperty.timedOutEvent;
            if (eventParcel != null) {
                int iNonceSeedF7 = StringDecoder.nonceSeedF();
                bundle.putString(StringDecoder.decodeH(5, iNonceSeedF7 * 4 % iNonceSeedF7 != 0 ? StringDecoder.decodeD("", 107, 120) : ""), eventParcel.name);
                EventParams eventParams = conditionalUserProperty.timedOutEvent.params;
                if (eventParams != null) {
                    int iNonceSeedF8 = StringDecoder.nonceSeedF();
                    bundle.putBundle(StringDecoder.decodeH(2, iNonceSeedF8 * 5 % iNonceSeedF8 == 0 ? "" : StringDecoder.decodeA("", 68)), eventParams.toBundle());
                }
            }
            int iNonceSeedF9 = StringDecoder.nonceSeedF();
            bundle.putLong(StringDecoder.decodeH(1, iNonceSeedF9 * 5 % iNonceSeedF9 != 0 ? StringDecoder.decodeI(117, 45, "") : ""), conditionalUserProperty.triggeredTimestamp);
            EventParcel eventParcel2 = conditionalUserProperty.timeoutEvent;
            if (eventParcel2 != null) {
                int iNonceSeedF10 = StringDecoder.nonceSeedF();
                bundle.putString(StringDecoder.decodeH(3, iNonceSeedF10 * 2 % iNonceSeedF10 != 0 ? StringDecoder.decodeI(1, 59, "") : ""), eventParcel2.name);
                EventParams eventParams2 = conditionalUserProperty.timeoutEvent.params;
                if (eventParams2 != null) {
                    int iNonceSeedF11 = StringDecoder.nonceSeedF();
                    bundle.putBundle(StringDecoder.decodeH(4, iNonceSeedF11 * 4 % iNonceSeedF11 != 0 ? StringDecoder.decodeI(108, 50, "") : ""), eventParams2.toBundle());
                }
            }
            int iNonceSeedF12 = StringDecoder.nonceSeedF();
            bundle.putLong(StringDecoder.decodeH(4, iNonceSeedF12 * 5 % iNonceSeedF12 == 0 ? "" : StringDecoder.decodeF(52, 125, "")), conditionalUserProperty.value.timestamp);
            int iNonceSeedF13 = StringDecoder.nonceSeedF();
            bundle.putLong(StringDecoder.decodeH(4, iNonceSeedF13 * 3 % iNonceSeedF13 != 0 ? StringDecoder.decodeB("", 109, 42) : ""), conditionalUserProperty.timeToLive);
            EventParcel eventParcel3 = conditionalUserProperty.triggeredEvent;
            if (eventParcel3 != null) {
                int iNonceSeedF14 = StringDecoder.nonceSeedF();
                bundle.putString(StringDecoder.decodeH(3, iNonceSeedF14 * 2 % iNonceSeedF14 == 0 ? "" : StringDecoder.decodeF(97, 21, "")), eventParcel3.name);
                EventParams eventParams3 = conditionalUserProperty.triggeredEvent.params;
                if (eventParams3 != null) {
                    int iNonceSeedF15 = StringDecoder.nonceSeedF();
                    bundle.putBundle(StringDecoder.decodeH(1, iNonceSeedF15 * 2 % iNonceSeedF15 == 0 ? "" : StringDecoder.decodeI(79, 22, "")), eventParams3.toBundle());
                }
            }
            arrayList.add(bundle);
        }
        return arrayList;
    }

    /**
     * Looks up the receiver named by StringDecoder in this app's package with no flags. A missing
     * PackageManager, a null info or an unknown component all return false; otherwise the
     * manifest's enabled flag decides.
     */
    public static boolean isReceiverEnabled(Context context) {
        Preconditions.checkNotNull(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            int iNonceSeedB = StringDecoder.nonceSeedB();
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context, StringDecoder.decodeC(iNonceSeedB * 3 % iNonceSeedB != 0 ? StringDecoder.decodeH(31, "") : "", 3)), 0);
            if (receiverInfo != null) {
                return receiverInfo.enabled;
            }
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Stores i as a long and returns true only when the long read under the StringDecoder key is
     * 0, which getLong also returns for a missing key; otherwise the bundle is left as it is and
     * the result is false. recordError writes its details only when this returns true.
     */
    public static final boolean setErrorCodeIfAbsent(Bundle bundle, int i) {
        int iNonceSeedA = StringDecoder.nonceSeedA();
        if (bundle.getLong(StringDecoder.decodeA(iNonceSeedA * 4 % iNonceSeedA != 0 ? StringDecoder.decodeB("", 114, 100) : "", 5)) == 0) {
            int iNonceSeedA2 = StringDecoder.nonceSeedA();
            bundle.putLong(StringDecoder.decodeA(iNonceSeedA2 * 3 % iNonceSeedA2 != 0 ? StringDecoder.decodeE(30, 102, "") : "", 6), i);
            return true;
        }
        return false;
    }

    /**
     * Matches the whole string against a regular expression from StringDecoder; String.matches
     * needs the entire input to match, not just a part of it. A null argument throws through
     * checkNotNull.
     */
    @VisibleForTesting
    public static final boolean isValidOrigin(String str) {
        Preconditions.checkNotNull(str);
        int iNonceSeedI = StringDecoder.nonceSeedI();
        return str.matches(StringDecoder.decodeE(78, 2, iNonceSeedI * 4 % iNonceSeedI != 0 ? StringDecoder.decodeG(60, "") : ""));
    }

    /**
     * ComponentName takes its package from context, so only services of this app are found.
     * Returns false when there is no PackageManager, no info, or the component is unknown;
     * otherwise returns the declared enabled flag.
     */
    public static boolean isServiceEnabled(Context context, String str) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, str), 0);
            if (serviceInfo != null) {
                return serviceInfo.enabled;
            }
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Linear scan with stringsEqual, so a null str matches a null element. A null array throws; an
     * empty array returns false.
     */
    public static boolean containsString(String str, String[] strArr) {
        Preconditions.checkNotNull(strArr);
        for (String str2 : strArr) {
            if (stringsEqual(str, str2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether a key counts as a public parameter: any name not starting with '_'
     * qualifies, and among underscore names only the one StringDecoder value does. Null or empty
     * input throws through checkNotEmpty. filterBundle, filterNestedBundle and trimEventParams
     * count only keys for which this is true.
     */
    public static boolean isPublicName(String str) {
        Preconditions.checkNotEmpty(str);
        if (str.charAt(0) != '_') {
            return true;
        }
        int iNonceSeedH = StringDecoder.nonceSeedH();
        return str.equals(StringDecoder.decodeF(63, 4, iNonceSeedH * 2 % iNonceSeedH != 0 ? StringDecoder.decodeA("", 51) : ""));
    }

    /**
     * Serializes a Parcelable to bytes with write flags 0; null input returns null. The finally
     * block returns the Parcel to its pool even when writeToParcel throws.
     */
    public final byte[] marshall(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcelObtain, 0);
            return parcelObtain.marshall();
        } finally {
            parcelObtain.recycle();
        }
    }

    /**
     * Adds j2 minutes (times 60000 ms) to the millisecond time j and divides by the milliseconds
     * in a day, with integer division dropping the remainder. For j = 86,400,000 and j2 = 60:
     * (3,600,000 + 86,400,000) / 86,400,000 = 1.
     */
    public final long daysBetween(long j, long j2) {
        return (j2 * 60000 + j) / 86400000;
    }

    /**
     * Coerces a value into the few types these bundles hold: Long and Double pass through,
     * Integer, Byte and Short widen to Long, Boolean becomes 1 or 0, Float widens to Double, and
     * text goes through truncate with limit i and suffix flag z. With z2 set, a Bundle or
     * Parcelable array becomes a Bundle array; any other type, and arrays when z2 is false, give
     * null. E.g. Boolean.TRUE gives 1L, and "hello" with i = 3 and z false gives null.
     */
    public final Object convertValue(int i, Object obj, boolean z, boolean z2) {
        if (obj == null) {
            return null;
        }
        if (!(obj instanceof Long) && !(obj instanceof Double)) {
            if (obj instanceof Integer) {
                return Long.valueOf(((Integer) obj).intValue());
            }
            if (obj instanceof Byte) {
                return Long.valueOf(((Byte) obj).byteValue());
            }
            if (obj instanceof Short) {
                return Long.valueOf(((Short) obj).shortValue());
            }
            if (obj instanceof Boolean) {
                // true maps to 1L and false to 0L.
                return Long.valueOf(true != ((Boolean) obj).booleanValue() ? 0L : 1L);
            }
            if (obj instanceof Float) {
                return Double.valueOf(((Float) obj).doubleValue());
            }
            if ((obj instanceof String) || (obj instanceof Character) || (obj instanceof CharSequence)) {
                return truncate(String.valueOf(obj), i, z);
            }
            if (z2) {
                boolean z3 = obj instanceof Bundle[];
                if (z3 || (obj instanceof Parcelable[])) {
                    ArrayList arrayList = new ArrayList();
                    // Only Bundle elements survive, each cleaned by sanitizeBundle; a bundle left
                    // empty after cleaning is dropped as well, so the result can be shorter than
                    // the input or empty.
                    for (Parcelable parcelable : (Parcelable[]) obj) {
                        if (parcelable instanceof Bundle) {
                            Bundle bundleSanitizeBundle = sanitizeBundle((Bundle) parcelable);
                            if (!bundleSanitizeBundle.isEmpty()) {
                                arrayList.add(bundleSanitizeBundle);
                            }
                        }
                    }
                    return (Parcelable[]) arrayList.toArray(new Bundle[arrayList.size()]);
                }
                return null;
            }
            return null;
        }
        return obj;
    }

    /**
     * Calls resumeExecutor() first, then creates the SecureRandom on first use and reuses it
     * afterwards; the annotation tells the nullness checker the field is set on return.
     */
    @EnsuresNonNull("this.secureRandom")
    public final SecureRandom getSecureRandom() {
        resumeExecutor();
        if (this.secureRandom == null) {
            this.secureRandom = new SecureRandom();
        }
        return this.secureRandom;
    }

    /**
     * When both first ids are non-empty, returns true if they differ and ignores the second pair.
     * If only firstUniqueId is empty, returns true unless secondUniqueId is non-empty and equal to
     * secondAppInstanceId. When firstAppInstanceId is empty, returns true when secondAppInstanceId
     * is non-empty and secondUniqueId is empty or different. E.g. an empty first pair with second
     * pair ("a", "a") gives false, and with ("", "b") gives true.
     */
    public final boolean isDifferent(String firstUniqueId, String firstAppInstanceId, String secondUniqueId, String secondAppInstanceId) {
        boolean zIsEmpty = TextUtils.isEmpty(firstUniqueId);
        boolean zIsEmpty2 = TextUtils.isEmpty(firstAppInstanceId);
        if (zIsEmpty || zIsEmpty2) {
            if (zIsEmpty && zIsEmpty2) {
                if (TextUtils.isEmpty(secondUniqueId) || TextUtils.isEmpty(secondAppInstanceId)) {
                    return !TextUtils.isEmpty(secondAppInstanceId);
                }
                return !secondUniqueId.equals(secondAppInstanceId);
            }
            if (!zIsEmpty) {
                return !TextUtils.isEmpty(secondAppInstanceId) && (TextUtils.isEmpty(secondUniqueId) || !secondUniqueId.equals(secondAppInstanceId));
            }
            return TextUtils.isEmpty(secondUniqueId) || !secondUniqueId.equals(secondAppInstanceId);
        }
        Preconditions.checkNotNull(firstUniqueId);
        return !firstUniqueId.equals(firstAppInstanceId);
    }

    /**
     * Counts code points, not chars, so a surrogate pair counts once and is never split. Input of
     * at most i code points is returned unchanged; longer input gives null when z is false, or its
     * first i code points plus a StringDecoder suffix when z is true. For "abcdef" with i = 4,
     * false gives null and true gives "abcd" followed by the suffix.
     */
    public final String truncate(String str, int i, boolean z) {
        if (str == null) {
            return null;
        }
        if (str.codePointCount(0, str.length()) > i) {
            if (z) {
                String strValueOf = String.valueOf(str.substring(0, str.offsetByCodePoints(0, i)));
                int iNonceSeedB = StringDecoder.nonceSeedB();
                return strValueOf.concat(StringDecoder.decodeC(iNonceSeedB * 5 % iNonceSeedB != 0 ? StringDecoder.decodeJ("", 115, 122) : "", 2));
            }
            return null;
        }
        return str;
    }

    /**
     * Reads the long stored under a StringDecoder key, where a missing value reads as 0, logs it
     * as a warning when it is non-zero, and writes j plus that value under a StringDecoder key.
     * For an existing 3 and j = 5 the written value is 8.
     */
    public final void addToLongParam(Bundle bundle, long j) {
        int iNonceSeedG = StringDecoder.nonceSeedG();
        long j2 = bundle.getLong(StringDecoder.decodeG(3, iNonceSeedG * 2 % iNonceSeedG != 0 ? StringDecoder.decodeF(37, 96, "") : ""));
        if (j2 != 0) {
            ComponentLogger componentLoggerE = this.app.getLogger().warnLogger;
            int iNonceSeedG2 = StringDecoder.nonceSeedG();
            componentLoggerE.logWarning(StringDecoder.decodeG(3, iNonceSeedG2 * 5 % iNonceSeedG2 != 0 ? StringDecoder.decodeA("", 15) : ""), j2);
        }
        int iNonceSeedG3 = StringDecoder.nonceSeedG();
        bundle.putLong(StringDecoder.decodeG(4, iNonceSeedG3 * 5 % iNonceSeedG3 == 0 ? "" : StringDecoder.decodeJ("", 42, 109)), j + j2);
    }

    /**
     * Each send*Result method wraps one value in a fresh Bundle under a fixed key and delivers it
     * to the remote callback. A RemoteException is logged as a warning and not rethrown, so the
     * caller never sees the delivery failure.
     */
    public final void sendStringResult(BundleCallback bundleCallback, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("", str);
        try {
            bundleCallback.onResult(bundle);
        } catch (RemoteException e) {
            ComponentLogger componentLoggerF = this.app.getLogger().warnLogger;
            int iNonceSeedE = StringDecoder.nonceSeedE();
            componentLoggerF.logWarning(StringDecoder.decodeJ(iNonceSeedE * 5 % iNonceSeedE != 0 ? StringDecoder.decodeE(39, 44, "") : "", 115, 4), e);
        }
    }

    /**
     * Same delivery and failure handling as sendStringResult, for a long.
     */
    public final void sendLongResult(BundleCallback bundleCallback, long j) {
        Bundle bundle = new Bundle();
        bundle.putLong("", j);
        try {
            bundleCallback.onResult(bundle);
        } catch (RemoteException e) {
            ComponentLogger componentLoggerF = this.app.getLogger().warnLogger;
            int iNonceSeedC = StringDecoder.nonceSeedC();
            componentLoggerF.logWarning(StringDecoder.decodeD(iNonceSeedC * 2 % iNonceSeedC != 0 ? StringDecoder.decodeD("", 102, 52) : "", 4, 97), e);
        }
    }

    /**
     * Same delivery and failure handling as sendStringResult, for an int.
     */
    public final void sendIntResult(BundleCallback bundleCallback, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("", i);
        try {
            bundleCallback.onResult(bundle);
        } catch (RemoteException e) {
            ComponentLogger componentLoggerF = this.app.getLogger().warnLogger;
            int iNonceSeedE = StringDecoder.nonceSeedE();
            componentLoggerF.logWarning(StringDecoder.decodeJ(iNonceSeedE * 2 % iNonceSeedE == 0 ? "" : StringDecoder.decodeB("", 121, 13), 52, 3), e);
        }
    }

    /**
     * Same delivery and failure handling as sendStringResult, for a byte array.
     */
    public final void sendBytesResult(BundleCallback bundleCallback, byte[] bArr) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("", bArr);
        try {
            bundleCallback.onResult(bundle);
        } catch (RemoteException e) {
            ComponentLogger componentLoggerF = this.app.getLogger().warnLogger;
            int iNonceSeedH = StringDecoder.nonceSeedH();
            componentLoggerF.logWarning(StringDecoder.decodeF(73, 6, iNonceSeedH * 3 % iNonceSeedH != 0 ? StringDecoder.decodeD("", 117, 103) : ""), e);
        }
    }

    /**
     * Same delivery and failure handling as sendStringResult, for a boolean.
     */
    public final void sendBooleanResult(BundleCallback bundleCallback, boolean z) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("", z);
        try {
            bundleCallback.onResult(bundle);
        } catch (RemoteException e) {
            ComponentLogger componentLoggerF = this.app.getLogger().warnLogger;
            int iNonceSeedD = StringDecoder.nonceSeedD();
            componentLoggerF.logWarning(StringDecoder.decodeB(iNonceSeedD * 2 % iNonceSeedD == 0 ? "" : StringDecoder.decodeB("", 4, 65), 4, 119), e);
        }
    }

    /**
     * Delivers the caller's bundle itself instead of wrapping a value, with the same warning on
     * RemoteException.
     */
    public final void sendBundleResult(BundleCallback bundleCallback, Bundle bundle) {
        try {
            bundleCallback.onResult(bundle);
        } catch (RemoteException e) {
            ComponentLogger componentLoggerF = this.app.getLogger().warnLogger;
            int iNonceSeedG = StringDecoder.nonceSeedG();
            componentLoggerF.logWarning(StringDecoder.decodeG(5, iNonceSeedG * 2 % iNonceSeedG != 0 ? StringDecoder.decodeF(122, 88, "") : ""), e);
        }
    }

    /**
     * Wraps the list with putParcelableArrayList, which fits the output of toBundleList.
     */
    public final void sendBundleListResult(BundleCallback bundleCallback, ArrayList<Bundle> arrayList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("", arrayList);
        try {
            bundleCallback.onResult(bundle);
        } catch (RemoteException e) {
            ComponentLogger componentLoggerF = this.app.getLogger().warnLogger;
            int iNonceSeedF = StringDecoder.nonceSeedF();
            componentLoggerF.logWarning(StringDecoder.decodeH(3, iNonceSeedF * 5 % iNonceSeedF != 0 ? StringDecoder.decodeG(101, "") : ""), e);
        }
    }

    /**
     * Maps a name to the maximum value length, in code points, used by checkUserPropertyValue and
     * normalizeUserPropertyValue: 2048 for the first StringDecoder name, 256 for the second, 100
     * for a third only while flagOnF is on, and 36 for every other name. The first two tests run
     * before the flag is read, so they win regardless of it.
     */
    public final int classifyOrigin(String str) {
        int iNonceSeedA = StringDecoder.nonceSeedA();
        if (StringDecoder.decodeA(iNonceSeedA * 2 % iNonceSeedA == 0 ? "" : StringDecoder.decodeB("", 10, 60), 5).equals(str)) {
            ManifestConfig manifestConfig = this.app.featureFlags;
            return 2048;
        }
        int iNonceSeedA2 = StringDecoder.nonceSeedA();
        if (StringDecoder.decodeA(iNonceSeedA2 * 5 % iNonceSeedA2 != 0 ? StringDecoder.decodeH(113, "") : "", 1).equals(str)) {
            ManifestConfig manifestConfig2 = this.app.featureFlags;
            return 256;
        }
        if (this.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnF)) {
            int iNonceSeedA3 = StringDecoder.nonceSeedA();
            if (StringDecoder.decodeA(iNonceSeedA3 * 5 % iNonceSeedA3 == 0 ? "" : StringDecoder.decodeF(62, 23, ""), 3).equals(str)) {
                ManifestConfig manifestConfig3 = this.app.featureFlags;
                return 100;
            }
        }
        ManifestConfig manifestConfig4 = this.app.featureFlags;
        return 36;
    }

    /**
     * Once seeded, values come from getAndIncrement under the lock; when the counter reaches -1 it
     * is first set to 1, so it never wraps back to 0 and falls into the fallback again. E.g. with
     * the counter at -1 the call returns 1 and leaves 2. The fallback builds a new Random from
     * nanoTime XOR wall-clock millis and adds the pre-incremented sessionCounter.
     */
    public final long nextNonce() {
        // Until onStart() has seeded the counter, fall back to a time-seeded value.
        if (this.nonceCounter.get() == 0) {
            // The lock serializes the increment of sessionCounter, a plain int with no atomic
            // update of its own.
            synchronized (this.nonceCounter) {
                return new Random(System.nanoTime() ^ this.app.getClock().currentTimeMillis()).nextLong() + ++this.sessionCounter;
            }
        }
        synchronized (this.nonceCounter) {
            this.nonceCounter.compareAndSet(-1L, 1L);
            return this.nonceCounter.getAndIncrement();
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onStart() {
        resumeExecutor();
        SecureRandom secureRandom = new SecureRandom();
        long jNextLong = secureRandom.nextLong();
        if (jNextLong == 0) {
            jNextLong = secureRandom.nextLong();
            if (jNextLong == 0) {
                ComponentLogger componentLoggerA = this.app.getLogger().warnLogger;
                int iNonceSeedJ = StringDecoder.nonceSeedJ();
                componentLoggerA.logInfo(StringDecoder.decodeI(26, 1, iNonceSeedJ * 2 % iNonceSeedJ != 0 ? StringDecoder.decodeJ("", 25, 79) : ""));
            }
        }
        this.nonceCounter.set(jNextLong);
    }

    /**
     * Copies known query parameters of a link into a Bundle. Null input returns null. For an
     * opaque URI the four primary parameters count as absent; if getQueryParameter throws
     * UnsupportedOperationException, the error is logged and null returned. When all four primary
     * parameters are empty the method returns null without reading the rest, so a link carrying
     * only the later five gives null. Otherwise each non-empty parameter is copied under its own
     * StringDecoder key and empty ones are skipped.
     */
    public final Bundle extractUriParams(Uri uri) {
        String queryParameter;
        String queryParameter2;
        String queryParameter3;
        String queryParameter4;
        if (uri == null) {
            return null;
        }
        try {
            if (uri.isHierarchical()) {
                int iNonceSeedB = StringDecoder.nonceSeedB();
                queryParameter = uri.getQueryParameter(StringDecoder.decodeC(iNonceSeedB * 4 % iNonceSeedB == 0 ? "" : StringDecoder.decodeE(6, 97, ""), 5));
                int iNonceSeedB2 = StringDecoder.nonceSeedB();
                queryParameter2 = uri.getQueryParameter(StringDecoder.decodeC(iNonceSeedB2 * 4 % iNonceSeedB2 == 0 ? "" : StringDecoder.decodeE(109, 45, ""), 5));
                int iNonceSeedB3 = StringDecoder.nonceSeedB();
                queryParameter3 = uri.getQueryParameter(StringDecoder.decodeC(iNonceSeedB3 * 2 % iNonceSeedB3 == 0 ? "" : StringDecoder.decodeI(67, 78, ""), 4));
                int iNonceSeedB4 = StringDecoder.nonceSeedB();
                queryParameter4 = uri.getQueryParameter(StringDecoder.decodeC(iNonceSeedB4 * 4 % iNonceSeedB4 != 0 ? StringDecoder.decodeC("", 78) : "", 3));
            } else {
                queryParameter = null;
                queryParameter2 = null;
                queryParameter4 = null;
                queryParameter3 = null;
            }
        } catch (UnsupportedOperationException e) {
            ComponentLogger componentLoggerA = this.app.getLogger().warnLogger;
            int iNonceSeedB19 = StringDecoder.nonceSeedB();
            componentLoggerA.logWarning(StringDecoder.decodeC(iNonceSeedB19 * 4 % iNonceSeedB19 != 0 ? StringDecoder.decodeJ("", 32, 14) : "", 5), e);
            return null;
        }
        // An opaque URI left all four values null and returns here, so the later getQueryParameter
        // calls, which sit outside the try, only ever run on hierarchical URIs.
        if (TextUtils.isEmpty(queryParameter) && TextUtils.isEmpty(queryParameter2) && TextUtils.isEmpty(queryParameter3) && TextUtils.isEmpty(queryParameter4)) {
            return null;
        }
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(queryParameter)) {
            int iNonceSeedB5 = StringDecoder.nonceSeedB();
            bundle.putString(StringDecoder.decodeC(iNonceSeedB5 * 4 % iNonceSeedB5 != 0 ? StringDecoder.decodeJ("", 9, 114) : "", 2), queryParameter);
        }
        if (!TextUtils.isEmpty(queryParameter2)) {
            int iNonceSeedB6 = StringDecoder.nonceSeedB();
            bundle.putString(StringDecoder.decodeC(iNonceSeedB6 * 4 % iNonceSeedB6 != 0 ? StringDecoder.decodeJ("", 26, 31) : "", 2), queryParameter2);
        }
        if (!TextUtils.isEmpty(queryParameter3)) {
            int iNonceSeedB7 = StringDecoder.nonceSeedB();
            bundle.putString(StringDecoder.decodeC(iNonceSeedB7 * 3 % iNonceSeedB7 != 0 ? StringDecoder.decodeA("", 84) : "", 4), queryParameter3);
        }
        if (!TextUtils.isEmpty(queryParameter4)) {
            int iNonceSeedB8 = StringDecoder.nonceSeedB();
            bundle.putString(StringDecoder.decodeC(iNonceSeedB8 * 4 % iNonceSeedB8 != 0 ? StringDecoder.decodeG(15, "") : "", 2), queryParameter4);
        }
        int iNonceSeedB9 = StringDecoder.nonceSeedB();
        String queryParameter5 = uri.getQueryParameter(StringDecoder.decodeC(iNonceSeedB9 * 3 % iNonceSeedB9 == 0 ? "" : StringDecoder.decodeC("", 75), 3));
        if (!TextUtils.isEmpty(queryParameter5)) {
            int iNonceSeedB10 = StringDecoder.nonceSeedB();
            bundle.putString(StringDecoder.decodeC(iNonceSeedB10 * 4 % iNonceSeedB10 != 0 ? StringDecoder.decodeC("", 12) : "", 4), queryParameter5);
        }
        int iNonceSeedB11 = StringDecoder.nonceSeedB();
        String queryParameter6 = uri.getQueryParameter(StringDecoder.decodeC(iNonceSeedB11 * 4 % iNonceSeedB11 != 0 ? StringDecoder.decodeG(73, "") : "", 4));
        if (!TextUtils.isEmpty(queryParameter6)) {
            int iNonceSeedB12 = StringDecoder.nonceSeedB();
            bundle.putString(StringDecoder.decodeC(iNonceSeedB12 * 3 % iNonceSeedB12 != 0 ? StringDecoder.decodeH(65, "") : "", 5), queryParameter6);
        }
        int iNonceSeedB13 = StringDecoder.nonceSeedB();
        String queryParameter7 = uri.getQueryParameter(StringDecoder.decodeC(iNonceSeedB13 * 3 % iNonceSeedB13 != 0 ? StringDecoder.decodeA("", 24) : "", 5));
        if (!TextUtils.isEmpty(queryParameter7)) {
            int iNonceSeedB14 = StringDecoder.nonceSeedB();
            bundle.putString(StringDecoder.decodeC(iNonceSeedB14 * 5 % iNonceSeedB14 != 0 ? StringDecoder.decodeF(36, 93, "") : "", 4), queryParameter7);
        }
        int iNonceSeedB15 = StringDecoder.nonceSeedB();
        String queryParameter8 = uri.getQueryParameter(StringDecoder.decodeC(iNonceSeedB15 * 3 % iNonceSeedB15 == 0 ? "" : StringDecoder.decodeA("", 116), 3));
        if (!TextUtils.isEmpty(queryParameter8)) {
            int iNonceSeedB16 = StringDecoder.nonceSeedB();
            bundle.putString(StringDecoder.decodeC(iNonceSeedB16 * 3 % iNonceSeedB16 != 0 ? StringDecoder.decodeJ("", 108, 87) : "", 4), queryParameter8);
        }
        int iNonceSeedB17 = StringDecoder.nonceSeedB();
        String queryParameter9 = uri.getQueryParameter(StringDecoder.decodeC(iNonceSeedB17 * 5 % iNonceSeedB17 == 0 ? "" : StringDecoder.decodeJ("", 81, 73), 5));
        if (!TextUtils.isEmpty(queryParameter9)) {
            int iNonceSeedB18 = StringDecoder.nonceSeedB();
            bundle.putString(StringDecoder.decodeC(iNonceSeedB18 * 4 % iNonceSeedB18 == 0 ? "" : StringDecoder.decodeA("", 113), 1), queryParameter9);
        }
        return bundle;
    }

    /**
     * Accepts a name that starts with a letter and continues with letters, digits or '_'; str is
     * only a label for the log messages. Null and empty names log a warning, a bad character logs
     * an error, and all three return false. The loop steps by Character.charCount, so a
     * supplementary letter counts as one character. E.g. "a_1" passes, while "_a" and "a-b" fail.
     */
    public final boolean validateEventName(String str, String str2) {
        if (str2 == null) {
            ComponentLogger componentLoggerF = this.app.getLogger().errorSecureLogger;
            int iNonceSeedD = StringDecoder.nonceSeedD();
            componentLoggerF.logWarning(StringDecoder.decodeB(iNonceSeedD * 5 % iNonceSeedD == 0 ? "" : StringDecoder.decodeJ("", 125, 32), 5, 50), str);
            return false;
        }
        if (str2.length() != 0) {
            int iCodePointAt = str2.codePointAt(0);
            if (!Character.isLetter(iCodePointAt)) {
                ComponentLogger componentLoggerF2 = this.app.getLogger().errorSecureLogger;
                int iNonceSeedD2 = StringDecoder.nonceSeedD();
                componentLoggerF2.logError(StringDecoder.decodeB(iNonceSeedD2 * 3 % iNonceSeedD2 != 0 ? StringDecoder.decodeB("", 63, 25) : "", 1, 63), str, str2);
                return false;
            }
            int length = str2.length();
            int iCharCount = Character.charCount(iCodePointAt);
            while (iCharCount < length) {
                int iCodePointAt2 = str2.codePointAt(iCharCount);
                if (iCodePointAt2 != 95 && !Character.isLetterOrDigit(iCodePointAt2)) {
                    ComponentLogger componentLoggerF3 = this.app.getLogger().errorSecureLogger;
                    int iNonceSeedD3 = StringDecoder.nonceSeedD();
                    componentLoggerF3.logError(StringDecoder.decodeB(iNonceSeedD3 * 4 % iNonceSeedD3 != 0 ? StringDecoder.decodeG(91, "") : "", 2, 103), str, str2);
                    return false;
                }
                iCharCount += Character.charCount(iCodePointAt2);
            }
            return true;
        }
        ComponentLogger componentLoggerF4 = this.app.getLogger().errorSecureLogger;
        int iNonceSeedD4 = StringDecoder.nonceSeedD();
        componentLoggerF4.logWarning(StringDecoder.decodeB(iNonceSeedD4 * 3 % iNonceSeedD4 == 0 ? "" : StringDecoder.decodeG(124, ""), 5, 106), str);
        return false;
    }

    /**
     * Same walk as validateEventName, except the first code point may also be '_' (95). E.g. "_a"
     * passes here but fails validateEventName, and "1a" fails both.
     */
    public final boolean validateParamName(String str, String str2) {
        if (str2 == null) {
            ComponentLogger componentLoggerF = this.app.getLogger().errorSecureLogger;
            int iNonceSeedD = StringDecoder.nonceSeedD();
            componentLoggerF.logWarning(StringDecoder.decodeB(iNonceSeedD * 3 % iNonceSeedD == 0 ? "" : StringDecoder.decodeD("", 75, 15), 5, 15), str);
            return false;
        }
        if (str2.length() != 0) {
            int iCodePointAt = str2.codePointAt(0);
            if (!Character.isLetter(iCodePointAt) && iCodePointAt != 95) {
                ComponentLogger componentLoggerF2 = this.app.getLogger().errorSecureLogger;
                int iNonceSeedD2 = StringDecoder.nonceSeedD();
                componentLoggerF2.logError(StringDecoder.decodeB(iNonceSeedD2 * 3 % iNonceSeedD2 == 0 ? "" : StringDecoder.decodeC("", 22), 4, 12), str, str2);
                return false;
            }
            int length = str2.length();
            int iCharCount = Character.charCount(iCodePointAt);
            while (iCharCount < length) {
                int iCodePointAt2 = str2.codePointAt(iCharCount);
                if (iCodePointAt2 != 95 && !Character.isLetterOrDigit(iCodePointAt2)) {
                    ComponentLogger componentLoggerF3 = this.app.getLogger().errorSecureLogger;
                    int iNonceSeedD3 = StringDecoder.nonceSeedD();
                    componentLoggerF3.logError(StringDecoder.decodeB(iNonceSeedD3 * 5 % iNonceSeedD3 == 0 ? "" : StringDecoder.decodeB("", 75, 103), 4, 6), str, str2);
                    return false;
                }
                iCharCount += Character.charCount(iCodePointAt2);
            }
            return true;
        }
        ComponentLogger componentLoggerF4 = this.app.getLogger().errorSecureLogger;
        int iNonceSeedD4 = StringDecoder.nonceSeedD();
        componentLoggerF4.logWarning(StringDecoder.decodeB(iNonceSeedD4 * 4 % iNonceSeedD4 != 0 ? StringDecoder.decodeI(78, 1, "") : "", 3, 43), str);
        return false;
    }

    /**
     * Returns true when str2 may be used and false when it is refused: a null name, a name
     * starting with any of the three gApp prefixes, or a name found in strArr but not in strArr2.
     * strArr2 works as a list of exceptions, and a null strArr skips the list test. str is the
     * label used in log messages.
     */
    public final boolean isReservedName(String str, String[] strArr, String[] strArr2, String str2) {
        if (str2 == null) {
            ComponentLogger componentLoggerF = this.app.getLogger().errorSecureLogger;
            int iNonceSeedH = StringDecoder.nonceSeedH();
            componentLoggerF.logWarning(StringDecoder.decodeF(98, 4, iNonceSeedH * 5 % iNonceSeedH != 0 ? StringDecoder.decodeC("", 42) : ""), str);
            return false;
        }
        Preconditions.checkNotNull(str2);
        String[] strArr3 = gApp;
        for (int i = 0; i < 3; i++) {
            if (str2.startsWith(strArr3[i])) {
                ComponentLogger componentLoggerF2 = this.app.getLogger().errorSecureLogger;
                int iNonceSeedH2 = StringDecoder.nonceSeedH();
                componentLoggerF2.logError(StringDecoder.decodeF(8, 4, iNonceSeedH2 * 4 % iNonceSeedH2 == 0 ? "" : StringDecoder.decodeJ("", 82, 36)), str, str2);
                return false;
            }
        }
        // E.g. with strArr = {x} and strArr2 = {x}, name x is allowed; with strArr2 null it is
        // refused.
        if (strArr == null || !containsString(str2, strArr) || (strArr2 != null && containsString(str2, strArr2))) {
            return true;
        }
        ComponentLogger componentLoggerF3 = this.app.getLogger().errorSecureLogger;
        int iNonceSeedH3 = StringDecoder.nonceSeedH();
        componentLoggerF3.logError(StringDecoder.decodeF(53, 2, iNonceSeedH3 * 3 % iNonceSeedH3 == 0 ? "" : StringDecoder.decodeC("", 12)), str, str2);
        return false;
    }

    /**
     * Returns false, with a log, for null or for more than i code points; exactly i passes. A
     * surrogate pair such as an emoji uses one of the i.
     */
    public final boolean isValidLength(String str, int i, String str2) {
        if (str2 == null) {
            ComponentLogger componentLoggerF = this.app.getLogger().errorSecureLogger;
            int iNonceSeedH = StringDecoder.nonceSeedH();
            componentLoggerF.logWarning(StringDecoder.decodeF(116, 5, iNonceSeedH * 3 % iNonceSeedH == 0 ? "" : StringDecoder.decodeE(13, 21, "")), str);
            return false;
        }
        if (str2.codePointCount(0, str2.length()) > i) {
            ComponentLogger componentLoggerF2 = this.app.getLogger().errorSecureLogger;
            int iNonceSeedH2 = StringDecoder.nonceSeedH();
            componentLoggerF2.logDebug(StringDecoder.decodeF(119, 3, iNonceSeedH2 * 4 % iNonceSeedH2 != 0 ? StringDecoder.decodeA("", 72) : ""), str, i, str2);
            return false;
        }
        return true;
    }

    /**
     * A non-empty str must match isValidOrigin; a failure is logged, with the value passed through
     * Logger2.redact, only when hasNoAppId() is true. With str empty, the method returns true
     * without looking at str2 when flagOffI is on and str3 is non-empty; otherwise str2 must be
     * non-empty and match isValidOrigin, and each failure returns false.
     */
    public final boolean isValidAppIdentity(String str, String str2, String str3) {
        if (!TextUtils.isEmpty(str)) {
            if (isValidOrigin(str)) {
                return true;
            }
            if (this.app.hasNoAppId()) {
                ComponentLogger componentLoggerF = this.app.getLogger().errorSecureLogger;
                int iNonceSeedB = StringDecoder.nonceSeedB();
                componentLoggerF.logWarning(StringDecoder.decodeC(iNonceSeedB * 2 % iNonceSeedB != 0 ? StringDecoder.decodeJ("", 81, 1) : "", 4), Logger2.redact(str));
            }
            return false;
        }
        LazyProvider2.warmUp();
        if (!this.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffI) || TextUtils.isEmpty(str3)) {
            if (TextUtils.isEmpty(str2)) {
                if (this.app.hasNoAppId()) {
                    ComponentLogger componentLoggerF3 = this.app.getLogger().errorSecureLogger;
                    int iNonceSeedB2 = StringDecoder.nonceSeedB();
                    componentLoggerF3.logInfo(StringDecoder.decodeC(iNonceSeedB2 * 4 % iNonceSeedB2 == 0 ? "" : StringDecoder.decodeI(103, 46, ""), 4));
                }
                return false;
            }
            if (!isValidOrigin(str2)) {
                ComponentLogger componentLoggerF2 = this.app.getLogger().errorSecureLogger;
                int iNonceSeedB3 = StringDecoder.nonceSeedB();
                componentLoggerF2.logWarning(StringDecoder.decodeC(iNonceSeedB3 * 5 % iNonceSeedB3 != 0 ? StringDecoder.decodeE(19, 105, "") : "", 3), Logger2.redact(str2));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 0 for a usable event name, or 2 for bad characters or more than 40 code points, or
     * 13 when isReservedName refuses it against primaryStrings with secondaryStrings as
     * exceptions. The checks run in that order, so a reserved name with bad characters reports 2.
     */
    public final int validateEvent(String str) {
        int iNonceSeedA = StringDecoder.nonceSeedA();
        if (!validateParamName(StringDecoder.decodeA(iNonceSeedA * 4 % iNonceSeedA == 0 ? "" : StringDecoder.decodeI(104, 86, ""), 2), str)) {
            return 2;
        }
        int iNonceSeedA2 = StringDecoder.nonceSeedA();
        if (!isReservedName(StringDecoder.decodeA(iNonceSeedA2 * 5 % iNonceSeedA2 != 0 ? StringDecoder.decodeH(45, "") : "", 2), StringTable2.primaryStrings, StringTable2.secondaryStrings, str)) {
            return 13;
        }
        ManifestConfig manifestConfig = this.app.featureFlags;
        int iNonceSeedA3 = StringDecoder.nonceSeedA();
        return !isValidLength(StringDecoder.decodeA(iNonceSeedA3 * 5 % iNonceSeedA3 == 0 ? "" : StringDecoder.decodeJ("", 31, 35), 3), 40, str) ? 2 : 0;
    }

    /**
     * Same chain for user property names, with codes 6 and 15, no list of exceptions and a 24
     * code-point limit.
     */
    public final int validateUserProperty(String str) {
        int iNonceSeedA = StringDecoder.nonceSeedA();
        if (!validateParamName(StringDecoder.decodeA(iNonceSeedA * 4 % iNonceSeedA == 0 ? "" : StringDecoder.decodeE(94, 60, ""), 3), str)) {
            return 6;
        }
        int iNonceSeedA2 = StringDecoder.nonceSeedA();
        if (!isReservedName(StringDecoder.decodeA(iNonceSeedA2 * 5 % iNonceSeedA2 != 0 ? StringDecoder.decodeJ("", 45, 106) : "", 4), StringTable2.primaryStrings, null, str)) {
            return 15;
        }
        ManifestConfig manifestConfig = this.app.featureFlags;
        int iNonceSeedA3 = StringDecoder.nonceSeedA();
        return !isValidLength(StringDecoder.decodeA(iNonceSeedA3 * 5 % iNonceSeedA3 != 0 ? StringDecoder.decodeI(104, 118, "") : "", 4), 24, str) ? 6 : 0;
    }

    /**
     * Parameter-name check used when filtering with z set; validateEventName means the first
     * character must be a letter. Codes are 3 for bad characters or more than 40 code points and
     * 14 for a refused name; with both lists null, only the gApp prefixes can refuse it.
     */
    public final int validateEventParam(String str) {
        int iNonceSeedB = StringDecoder.nonceSeedB();
        if (!validateEventName(StringDecoder.decodeC(iNonceSeedB * 3 % iNonceSeedB != 0 ? StringDecoder.decodeH(43, "") : "", 2), str)) {
            return 3;
        }
        int iNonceSeedB2 = StringDecoder.nonceSeedB();
        if (!isReservedName(StringDecoder.decodeC(iNonceSeedB2 * 4 % iNonceSeedB2 != 0 ? StringDecoder.decodeB("", 80, 68) : "", 1), null, null, str)) {
            return 14;
        }
        ManifestConfig manifestConfig = this.app.featureFlags;
        int iNonceSeedB3 = StringDecoder.nonceSeedB();
        return !isValidLength(StringDecoder.decodeC(iNonceSeedB3 * 3 % iNonceSeedB3 != 0 ? StringDecoder.decodeB("", 109, 16) : "", 5), 40, str) ? 3 : 0;
    }

    /**
     * Like validateEventParam but built on validateParamName, so a leading '_' is allowed; the
     * filters run it on every key not in their exempt list.
     */
    public final int validateParamKey(String str) {
        int iNonceSeedH = StringDecoder.nonceSeedH();
        if (!validateParamName(StringDecoder.decodeF(42, 3, iNonceSeedH * 2 % iNonceSeedH != 0 ? StringDecoder.decodeI(49, 116, "") : ""), str)) {
            return 3;
        }
        int iNonceSeedH2 = StringDecoder.nonceSeedH();
        if (!isReservedName(StringDecoder.decodeF(34, 2, iNonceSeedH2 * 5 % iNonceSeedH2 == 0 ? "" : StringDecoder.decodeA("", 44)), null, null, str)) {
            return 14;
        }
        ManifestConfig manifestConfig = this.app.featureFlags;
        int iNonceSeedH3 = StringDecoder.nonceSeedH();
        return !isValidLength(StringDecoder.decodeF(105, 4, iNonceSeedH3 * 3 % iNonceSeedH3 != 0 ? StringDecoder.decodeG(14, "") : ""), 40, str) ? 3 : 0;
    }

    /**
     * Checks one value and may write a trimmed copy into bundle. Containers are refused with 21
     * when z2 is false, 20 when key str3 is not in primaryStrings, and 25 when the dispatcher is
     * connected and its version is below 200900; more than 200 elements are cut to 200 in bundle
     * and the pending result becomes 17. Returns that pending result (0 or 17) when the value
     * passes, 4 for an invalid scalar or non-Bundle element, and otherwise filters each nested
     * Bundle.
     */
    public final int checkParamValue(String str, String str2, String str3, Object obj, Bundle bundle, List<String> list, boolean z, boolean z2) {
        resumeExecutor();
        int i = 0;
        if (isBundleOrList(obj)) {
            if (!z2) {
                return 21;
            }
            if (!containsString(str3, StringTable2.primaryStrings)) {
                return 20;
            }
            RemoteServiceClient dispatcher = this.app.getDispatcher();
            dispatcher.resumeExecutor();
            dispatcher.ensureActive();
            // The version gate only applies while the dispatcher is connected; a disconnected
            // dispatcher lets containers through to the checks below.
            if (dispatcher.isConnected() && dispatcher.app.getUtils().getApkVersion2() < 200900) {
                return 25;
            }
            ManifestConfig manifestConfig = this.app.featureFlags;
            boolean z3 = obj instanceof Parcelable[];
            // -1 marks a Bundle, which has no element count here and is never trimmed.
            int length = z3 ? ((Parcelable[]) obj).length : obj instanceof ArrayList ? ((ArrayList) obj).size() : -1;
            if (length > 200) {
                ComponentLogger componentLoggerF = this.app.getLogger().warnSecureLogger;
                int iNonceSeedJ = StringDecoder.nonceSeedJ();
                String message = StringDecoder.decodeI(71, 2, iNonceSeedJ * 3 % iNonceSeedJ == 0 ? "" : StringDecoder.decodeF(8, 109, ""));
                int iNonceSeedJ2 = StringDecoder.nonceSeedJ();
                componentLoggerF.logDebug(message, StringDecoder.decodeI(13, 4, iNonceSeedJ2 * 5 % iNonceSeedJ2 != 0 ? StringDecoder.decodeF(87, 55, "") : ""), str3, Integer.valueOf(length));
                ManifestConfig manifestConfig2 = this.app.featureFlags;
                if (z3) {
                    Parcelable[] parcelableArr = (Parcelable[]) obj;
                    if (parcelableArr.length > 200) {
                        // Only the output bundle gets the trimmed copy; obj keeps every element,
                        // so the element checks below still walk all of them.
                        bundle.putParcelableArray(str3, Arrays.copyOf(parcelableArr, 200));
                    }
                } else if (obj instanceof ArrayList) {
                    ArrayList arrayList = (ArrayList) obj;
                    if (arrayList.size() > 200) {
                        bundle.putParcelableArrayList(str3, new ArrayList<>(arrayList.subList(0, 200)));
                    }
                }
                // 17 becomes the pending result, returned at the end unless a later check returns
                // 4.
                i = 17;
            }
        }
        int maxLength;
        // String limit: 256 code points when the key passes hasSpecialPrefix, or when flagOffA is
        // on for str and the event name passes it; 100 otherwise.
        if ((this.app.featureFlags.getBooleanFlag(str, FlagRegistry.flagOffA) && hasSpecialPrefix(str2)) || hasSpecialPrefix(str3)) {
            ManifestConfig manifestConfig3 = this.app.featureFlags;
            maxLength = 256;
        } else {
            ManifestConfig manifestConfig4 = this.app.featureFlags;
            maxLength = 100;
        }
        int iNonceSeedJ3 = StringDecoder.nonceSeedJ();
        // Scalars and short text pass here; Bundles, arrays and lists always fail
        // isValidParamValue and fall through to the element checks.
        if (isValidParamValue(StringDecoder.decodeI(122, 2, iNonceSeedJ3 * 3 % iNonceSeedJ3 == 0 ? "" : StringDecoder.decodeI(119, 59, "")), str3, maxLength, obj)) {
            return i;
        }
        if (!z2) {
            return 4;
        }
        // A single nested Bundle is cleaned in place, its own errors are written into that bundle,
        // and the pending result is still returned.
        if (obj instanceof Bundle) {
            filterNestedBundle(str, str2, str3, (Bundle) obj, list, z);
            return i;
        }
        if (obj instanceof Parcelable[]) {
            // The first element that is not a Bundle ends the scan with 4; elements before it have
            // already been filtered in place.
            for (Parcelable parcelable : (Parcelable[]) obj) {
                if (!(parcelable instanceof Bundle)) {
                    ComponentLogger componentLoggerF2 = this.app.getLogger().warnSecureLogger;
                    int iNonceSeedJ4 = StringDecoder.nonceSeedJ();
                    String message2 = StringDecoder.decodeI(99, 4, iNonceSeedJ4 * 2 % iNonceSeedJ4 != 0 ? StringDecoder.decodeI(32, 30, "") : "");
                    componentLoggerF2.logError(message2, parcelable.getClass(), str3);
                    return 4;
                }
                filterNestedBundle(str, str2, str3, (Bundle) parcelable, list, z);
            }
            return i;
        }
        if (obj instanceof ArrayList) {
            List arrayList2 = (ArrayList) obj;
            int size = arrayList2.size();
            for (int i2 = 0; i2 < size; i2++) {
                Object item = arrayList2.get(i2);
                if (!(item instanceof Bundle)) {
                    ComponentLogger componentLoggerF3 = this.app.getLogger().warnSecureLogger;
                    Object itemType;
                    if (item != null) {
                        itemType = item.getClass();
                    } else {
                        int iNonceSeedJ5 = StringDecoder.nonceSeedJ();
                        // A null element is logged with a StringDecoder placeholder where a class
                        // would go.
                        itemType = StringDecoder.decodeI(96, 2, iNonceSeedJ5 * 2 % iNonceSeedJ5 == 0 ? "" : StringDecoder.decodeA("", 5));
                    }
                    int iNonceSeedJ6 = StringDecoder.nonceSeedJ();
                    String message3 = StringDecoder.decodeI(27, 6, iNonceSeedJ6 * 4 % iNonceSeedJ6 == 0 ? "" : StringDecoder.decodeD("", 21, 5));
                    componentLoggerF3.logError(message3, itemType, str3);
                    return 4;
                }
                filterNestedBundle(str, str2, str3, (Bundle) item, list, z);
            }
            return i;
        }
        return 4;
    }

    /**
     * One StringDecoder key gets a 256 code-point limit with a truncation suffix; other keys get
     * 256 when hasSpecialPrefix holds and 100 otherwise, and over-long text becomes null, which
     * sanitizeBundle then drops. Nested arrays are allowed in every case.
     */
    public final Object normalizeValue(String str, Object obj) {
        int iNonceSeedA = StringDecoder.nonceSeedA();
        boolean equals = StringDecoder.decodeA(iNonceSeedA * 5 % iNonceSeedA == 0 ? "" : StringDecoder.decodeA("", 2), 2).equals(str);
        int maxLength = 256;
        if (equals) {
            ManifestConfig manifestConfig = this.app.featureFlags;
            return convertValue(256, obj, true, true);
        }
        if (hasSpecialPrefix(str)) {
            ManifestConfig manifestConfig2 = this.app.featureFlags;
        } else {
            ManifestConfig manifestConfig3 = this.app.featureFlags;
            maxLength = 100;
        }
        return convertValue(maxLength, obj, false, true);
    }

    /**
     * True for null, every boxed numeric and Boolean type, and text within i code points; false
     * for any other type, including Bundle, arrays and lists. Over-long text is logged with its
     * char length, which can exceed its code-point count. E.g. a 120-code-point String with i =
     * 100 gives false.
     */
    public final boolean isValidParamValue(String str, String str2, int i, Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof Long) {
            return true;
        }
        if (obj instanceof Float) {
            return true;
        }
        if (obj instanceof Integer) {
            return true;
        }
        if (obj instanceof Byte) {
            return true;
        }
        if (obj instanceof Short) {
            return true;
        }
        if (obj instanceof Boolean) {
            return true;
        }
        if (obj instanceof Double) {
            return true;
        }
        if (!(obj instanceof String) && !(obj instanceof Character) && !(obj instanceof CharSequence)) {
            return false;
        }
        String strValueOf = String.valueOf(obj);
        if (strValueOf.codePointCount(0, strValueOf.length()) <= i) {
            return true;
        }
        ComponentLogger componentLoggerF = this.app.getLogger().warnSecureLogger;
        int iNonceSeedB = StringDecoder.nonceSeedB();
        componentLoggerF.logDebug(StringDecoder.decodeC(iNonceSeedB * 5 % iNonceSeedB != 0 ? StringDecoder.decodeJ("", 69, 38) : "", 2), str, str2, Integer.valueOf(strValueOf.length()));
        return false;
    }

    /**
     * Returns a filtered copy and leaves the input bundle untouched. Keys run in sorted order when
     * flagOnC is on for str. Keys in list skip the name checks; a bad name records its code and
     * drops the key. For values, 17 records an error but keeps the trimmed value, while other
     * codes drop the key unless it equals one StringDecoder key. Public keys beyond
     * getMaxEventsPerBatch are dropped with error 5.
     */
    public final Bundle filterBundle(String str, String str2, Bundle bundle, List<String> list, boolean z) {
        // True only for event names in secondaryStrings; it lets checkParamValue accept nested
        // bundles and arrays.
        boolean z2 = containsString(str2, StringTable2.secondaryStrings);
        // Removals go to the copy while the loop walks the original key set, so the set being
        // iterated never changes.
        Bundle bundle2 = new Bundle(bundle);
        int maxEventsPerBatch = this.app.featureFlags.getMaxEventsPerBatch();
        int i = 0;
        for (String str4 : this.app.featureFlags.getBooleanFlag(str, FlagRegistry.flagOnC) ? new TreeSet<String>(bundle.keySet()) : bundle.keySet()) {
            int iValidateEventParam;
            if (list != null && list.contains(str4)) {
                iValidateEventParam = 0;
            } else {
                iValidateEventParam = z ? validateEventParam(str4) : 0;
                if (iValidateEventParam == 0) {
                    iValidateEventParam = validateParamKey(str4);
                }
            }
            if (iValidateEventParam != 0) {
                // For code 3 the key is also passed as the value, so recordError stores its
                // length; other name codes store only the name.
                recordError(bundle2, iValidateEventParam, str4, iValidateEventParam == 3 ? str4 : null);
                bundle2.remove(str4);
                continue;
            }
            int iCheckParamValue = checkParamValue(str, str2, str4, bundle.get(str4), bundle2, list, z, z2);
            if (iCheckParamValue == 17) {
                recordError(bundle2, 17, str4, Boolean.FALSE);
            } else if (iCheckParamValue != 0) {
                int iNonceSeedC = StringDecoder.nonceSeedC();
                if (!StringDecoder.decodeD(iNonceSeedC * 3 % iNonceSeedC != 0 ? StringDecoder.decodeJ("", 84, 74) : "", 3, 55).equals(str4)) {
                    // For code 21 the event name, not the key, is recorded as the name.
                    recordError(bundle2, iCheckParamValue, iCheckParamValue == 21 ? str2 : str4, bundle.get(str4));
                    bundle2.remove(str4);
                    continue;
                }
            }
            // Only keys that survived the checks above reach this count, and underscore keys other
            // than the isPublicName exception never count. With a limit of 25, the 26th and later
            // public keys are removed, which under sorted iteration are the lexicographically last
            // ones.
            if (isPublicName(str4)) {
                i++;
                if (i > maxEventsPerBatch) {
                    StringBuilder sb = new StringBuilder(48);
                    int iNonceSeedC2 = StringDecoder.nonceSeedC();
                    StringBuilder sbAppend = sb.append(StringDecoder.decodeD(iNonceSeedC2 * 3 % iNonceSeedC2 == 0 ? "" : StringDecoder.decodeG(54, ""), 3, 121)).append(maxEventsPerBatch);
                    int iNonceSeedC3 = StringDecoder.nonceSeedC();
                    String string = sbAppend.append(StringDecoder.decodeD(iNonceSeedC3 * 2 % iNonceSeedC3 != 0 ? StringDecoder.decodeC("", 29) : "", 5, 20)).toString();
                    this.app.getLogger().errorSecureLogger.logError(string, this.app.getAppHelper().scrubName(str2), this.app.getAppHelper().bundleToString(bundle));
                    setErrorCodeIfAbsent(bundle2, 5);
                    bundle2.remove(str4);
                }
            }
        }
        return bundle2;
    }

    /**
     * Cleans a bundle found inside a parameter, in place, with the same name checks as
     * filterBundle. Looping over a TreeSet copy of the keys lets the loop remove entries from
     * bundle itself. Bundles, arrays or lists nested one level deeper are refused with 22; other
     * values go through checkParamValue with containers disallowed. A null bundle is ignored.
     */
    public final void filterNestedBundle(String str, String str2, String str3, Bundle bundle, List<String> list, boolean z) {
        if (bundle == null) {
            return;
        }
        ManifestConfig manifestConfig = this.app.featureFlags;
        int i = 0;
        for (String str4 : new TreeSet<String>(bundle.keySet())) {
            int iValidateEventParam;
            if (list != null && list.contains(str4)) {
                iValidateEventParam = 0;
            } else {
                iValidateEventParam = z ? validateEventParam(str4) : 0;
                if (iValidateEventParam == 0) {
                    iValidateEventParam = validateParamKey(str4);
                }
            }
            if (iValidateEventParam != 0) {
                recordError(bundle, iValidateEventParam, str4, iValidateEventParam == 3 ? str4 : null);
                bundle.remove(str4);
                continue;
            }
            int iCheckParamValue;
            if (isBundleOrList(bundle.get(str4))) {
                ComponentLogger componentLoggerF = this.app.getLogger().warnSecureLogger;
                int iNonceSeedB = StringDecoder.nonceSeedB();
                componentLoggerF.logDebug(StringDecoder.decodeC(iNonceSeedB * 3 % iNonceSeedB != 0 ? StringDecoder.decodeD("", 14, 117) : "", 6), str2, str3, str4);
                iCheckParamValue = 22;
            } else {
                iCheckParamValue = checkParamValue(str, str2, str4, bundle.get(str4), bundle, list, z, false);
            }
            // Containers were already caught above, so checkParamValue cannot return 17 here and
            // every non-zero code drops the key unless it matches the StringDecoder key.
            if (iCheckParamValue != 0) {
                int iNonceSeedB2 = StringDecoder.nonceSeedB();
                if (!StringDecoder.decodeC(iNonceSeedB2 * 2 % iNonceSeedB2 == 0 ? "" : StringDecoder.decodeF(41, 12, ""), 2).equals(str4)) {
                    recordError(bundle, iCheckParamValue, str4, bundle.get(str4));
                    bundle.remove(str4);
                    continue;
                }
            }
            // The counter starts at 0, so ++i > 0 already holds for the first counted key: each
            // public key not in secondaryStrings that reaches this point is logged, marked with
            // error 23 through setErrorCodeIfAbsent and removed.
            if (isPublicName(str4) && !containsString(str4, StringTable2.secondaryStrings) && ++i > 0) {
                ComponentLogger componentLoggerF2 = this.app.getLogger().errorSecureLogger;
                int iNonceSeedB3 = StringDecoder.nonceSeedB();
                componentLoggerF2.logError(StringDecoder.decodeC(iNonceSeedB3 * 3 % iNonceSeedB3 == 0 ? "" : StringDecoder.decodeB("", 10, 115), 2), this.app.getAppHelper().scrubName(str2), this.app.getAppHelper().bundleToString(bundle));
                setErrorCodeIfAbsent(bundle, 23);
                bundle.remove(str4);
            }
        }
    }

    /**
     * Trims an event's params in place to at most i public keys, scanning a sorted copy of the
     * keys so removal does not disturb the loop. Non-public keys are kept and not counted. E.g.
     * with i = 2 and public keys a, b and c, key c is logged and removed, and error 5 goes through
     * setErrorCodeIfAbsent.
     */
    public final void trimEventParams(EventSnapshot eventSnapshot, int i) {
        int i2 = 0;
        for (String str : new TreeSet<String>(eventSnapshot.params.keySet())) {
            if (isPublicName(str)) {
                i2++;
                if (i2 > i) {
                    StringBuilder sb = new StringBuilder(48);
                    int iNonceSeedF2 = StringDecoder.nonceSeedF();
                    StringBuilder sbAppend = sb.append(StringDecoder.decodeH(5, iNonceSeedF2 * 4 % iNonceSeedF2 == 0 ? "" : StringDecoder.decodeI(126, 43, ""))).append(i);
                    int iNonceSeedF3 = StringDecoder.nonceSeedF();
                    String string = sbAppend.append(StringDecoder.decodeH(3, iNonceSeedF3 * 5 % iNonceSeedF3 == 0 ? "" : StringDecoder.decodeF(29, 6, ""))).toString();
                    this.app.getLogger().errorSecureLogger.logError(string, this.app.getAppHelper().scrubName(eventSnapshot.origin), this.app.getAppHelper().bundleToString(eventSnapshot.params));
                    setErrorCodeIfAbsent(eventSnapshot.params, 5);
                    eventSnapshot.params.remove(str);
                }
            }
        }
    }

    /**
     * Writes details only when setErrorCodeIfAbsent reports that it stored i: the name truncated
     * to 40 code points with the suffix and, when obj is text, its length in chars.
     */
    public final void recordError(Bundle bundle, int i, String str, Object obj) {
        if (setErrorCodeIfAbsent(bundle, i)) {
            ManifestConfig manifestConfig = this.app.featureFlags;
            int iNonceSeedC = StringDecoder.nonceSeedC();
            bundle.putString(StringDecoder.decodeD(iNonceSeedC * 3 % iNonceSeedC != 0 ? StringDecoder.decodeD("", 36, 44) : "", 2, 14), truncate(str, 40, true));
            if (obj != null) {
                Preconditions.checkNotNull(bundle);
                if ((obj instanceof String) || (obj instanceof CharSequence)) {
                    int iNonceSeedC2 = StringDecoder.nonceSeedC();
                    bundle.putLong(StringDecoder.decodeD(iNonceSeedC2 * 3 % iNonceSeedC2 != 0 ? StringDecoder.decodeB("", 93, 87) : "", 2, 28), String.valueOf(obj).length());
                }
            }
        }
    }

    /**
     * Uses the typed put that matches Long, String, Double or Bundle[]; any other type, including
     * null, is not stored and is logged with its simple class name when the key is non-null. A
     * null bundle ignores the call.
     */
    public final void putValue(Bundle bundle, String str, Object obj) {
        if (bundle == null) {
            return;
        }
        if (obj instanceof Long) {
            bundle.putLong(str, ((Long) obj).longValue());
            return;
        }
        if (obj instanceof String) {
            bundle.putString(str, String.valueOf(obj));
            return;
        }
        if (obj instanceof Double) {
            bundle.putDouble(str, ((Double) obj).doubleValue());
            return;
        }
        if (obj instanceof Bundle[]) {
            bundle.putParcelableArray(str, (Bundle[]) obj);
            return;
        }
        if (str != null) {
            String simpleName = obj != null ? obj.getClass().getSimpleName() : null;
            ComponentLogger componentLoggerF = this.app.getLogger().warnSecureLogger;
            int iNonceSeedI = StringDecoder.nonceSeedI();
            componentLoggerF.logError(StringDecoder.decodeE(12, 3, iNonceSeedI * 5 % iNonceSeedI == 0 ? "" : StringDecoder.decodeG(54, "")), this.app.getAppHelper().scrubKey(str), simpleName);
        }
    }

    /**
     * Builds a new bundle from each value passed through normalizeValue; values that normalize to
     * null are logged by scrubbed key and left out. A null input gives an empty bundle, never
     * null.
     */
    public final Bundle sanitizeBundle(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        if (bundle != null) {
            for (String str : bundle.keySet()) {
                Object objNormalizeValue = normalizeValue(str, bundle.get(str));
                if (objNormalizeValue == null) {
                    ComponentLogger componentLoggerF = this.app.getLogger().warnSecureLogger;
                    int iNonceSeedC = StringDecoder.nonceSeedC();
                    componentLoggerF.logWarning(StringDecoder.decodeD(iNonceSeedC * 3 % iNonceSeedC != 0 ? StringDecoder.decodeJ("", 11, 66) : "", 5, 98), this.app.getAppHelper().scrubKey(str));
                } else {
                    putValue(bundle2, str, objNormalizeValue);
                }
            }
        }
        return bundle2;
    }

    /**
     * Identifies container values: any Parcelable array, an ArrayList or a Bundle.
     */
    public final boolean isBundleOrList(Object obj) {
        return (obj instanceof Parcelable[]) || (obj instanceof ArrayList) || (obj instanceof Bundle);
    }

    /**
     * Adds the keys of bundle2 that bundle lacks and keeps every value bundle already has; a null
     * bundle2 does nothing.
     */
    public final void copyMissingValues(Bundle bundle, Bundle bundle2) {
        if (bundle2 == null) {
            return;
        }
        for (String str : bundle2.keySet()) {
            if (!bundle.containsKey(str)) {
                this.app.getUtils().putValue(bundle, str, bundle2.get(str));
            }
        }
    }

    /**
     * Returns 0 when obj is an acceptable user property value and 7 otherwise, with the length
     * limit taken from classifyOrigin(str); the log label depends on whether str equals one
     * StringDecoder name. E.g. a 40-code-point string for a name that falls to the default limit
     * of 36 gives 7.
     */
    public final int checkUserPropertyValue(String str, Object obj) {
        int iNonceSeedA = StringDecoder.nonceSeedA();
        String paramLabel;
        if (StringDecoder.decodeA(iNonceSeedA * 5 % iNonceSeedA != 0 ? StringDecoder.decodeJ("", 85, 37) : "", 1).equals(str)) {
            int iNonceSeedA2 = StringDecoder.nonceSeedA();
            paramLabel = StringDecoder.decodeA(iNonceSeedA2 * 4 % iNonceSeedA2 != 0 ? StringDecoder.decodeE(10, 28, "") : "", 4);
        } else {
            int iNonceSeedA2 = StringDecoder.nonceSeedA();
            paramLabel = StringDecoder.decodeA(iNonceSeedA2 * 2 % iNonceSeedA2 == 0 ? "" : StringDecoder.decodeF(13, 11, ""), 4);
        }
        if (isValidParamValue(paramLabel, str, classifyOrigin(str), obj)) {
            return 0;
        }
        return 7;
    }

    /**
     * Uses the classifyOrigin limit with nested arrays disallowed; only one StringDecoder name
     * gets truncation with a suffix, so for other names over-long text becomes null.
     */
    public final Object normalizeUserPropertyValue(String str, Object obj) {
        int iNonceSeedG = StringDecoder.nonceSeedG();
        boolean equals = StringDecoder.decodeG(3, iNonceSeedG * 3 % iNonceSeedG != 0 ? StringDecoder.decodeH(19, "") : "").equals(str);
        int maxLength = classifyOrigin(str);
        if (equals) {
            return convertValue(maxLength, obj, true, false);
        }
        return convertValue(maxLength, obj, false, false);
    }

    /**
     * Reports a failure as an event whose bundle holds error code i, the extra param str2 = str3
     * when both are non-empty, and i2 as a long for codes 6, 7 and 2. With z set it goes to
     * eventCallback.onEventNoTime with origin str; otherwise the activity tracker logs it under a
     * fixed origin and name.
     */
    public final void logValidationError(EventCallback eventCallback, String str, int i, String str2, String str3, int i2, boolean z) {
        Bundle bundle = new Bundle();
        setErrorCodeIfAbsent(bundle, i);
        if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3)) {
            bundle.putString(str2, str3);
        }
        if (i == 6 || i == 7 || i == 2) {
            int iNonceSeedD = StringDecoder.nonceSeedD();
            bundle.putLong(StringDecoder.decodeB(iNonceSeedD * 2 % iNonceSeedD == 0 ? "" : StringDecoder.decodeF(119, 86, ""), 5, 56), i2);
        }
        if (z) {
            int iNonceSeedD2 = StringDecoder.nonceSeedD();
            eventCallback.onEventNoTime(str, StringDecoder.decodeB(iNonceSeedD2 * 2 % iNonceSeedD2 != 0 ? StringDecoder.decodeA("", 73) : "", 5, 24), bundle);
            return;
        }
        ThreadUtils defaultsConfig = this.app.monitor;
        MeasurementManager eventLogger = this.app.getActivityTracker();
        int iNonceSeedD3 = StringDecoder.nonceSeedD();
        String origin = StringDecoder.decodeB(iNonceSeedD3 * 2 % iNonceSeedD3 == 0 ? "" : StringDecoder.decodeE(58, 34, ""), 3, 62);
        int iNonceSeedD4 = StringDecoder.nonceSeedD();
        eventLogger.logEvent(origin, StringDecoder.decodeB(iNonceSeedD4 * 2 % iNonceSeedD4 == 0 ? "" : StringDecoder.decodeE(125, 29, ""), 2, 96), bundle);
    }

    /**
     * Calls resumeExecutor() first. A result of 0 from checkCallingOrSelfPermission is
     * PackageManager.PERMISSION_GRANTED; any other result logs str and returns false.
     */
    public final boolean hasPermission(String str) {
        resumeExecutor();
        if (Wrappers.packageManager(this.app.context).checkCallingOrSelfPermission(str) == 0) {
            return true;
        }
        ComponentLogger componentLoggerM = this.app.getLogger().debugLogger;
        int iNonceSeedA = StringDecoder.nonceSeedA();
        componentLoggerM.logWarning(StringDecoder.decodeA(iNonceSeedA * 3 % iNonceSeedA == 0 ? "" : StringDecoder.decodeA("", 109), 2), str);
        return false;
    }

    /**
     * False for null or empty input; otherwise true only on an exact match with
     * getAlternateLookupValue(), whose result is dereferenced and so must not be null.
     */
    public final boolean isConfiguredAppId(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String configuredAppId = this.app.featureFlags.getAlternateLookupValue();
        ThreadUtils defaultsConfig = this.app.monitor;
        return configuredAppId.equals(str);
    }

    /**
     * Builds an EventParcel for event str2 at time j. An empty name returns null, and a name
     * failing validateEvent is logged and throws IllegalArgumentException. The params are copied,
     * str3 is added under a StringDecoder key, and filterBundle runs with z false and one
     * StringDecoder key exempt from the name checks; with z set the result also goes through
     * sanitizeBundle.
     */
    public final EventParcel createEvent(String str, String str2, Bundle bundle, String str3, long j, boolean z, boolean z2) {
        if (TextUtils.isEmpty(str2)) {
            return null;
        }
        if (validateEvent(str2) != 0) {
            ComponentLogger componentLoggerF = this.app.getLogger().errorLogger;
            int iNonceSeedF = StringDecoder.nonceSeedF();
            componentLoggerF.logWarning(StringDecoder.decodeH(4, iNonceSeedF * 3 % iNonceSeedF == 0 ? "" : StringDecoder.decodeI(93, 119, "")), this.app.getAppHelper().scrubName(str2));
            throw new IllegalArgumentException();
        }
        // Working on a copy keeps the added key out of the caller's bundle.
        Bundle bundle2 = bundle != null ? new Bundle(bundle) : new Bundle();
        int iNonceSeedF2 = StringDecoder.nonceSeedF();
        bundle2.putString(StringDecoder.decodeH(3, iNonceSeedF2 * 5 % iNonceSeedF2 == 0 ? "" : StringDecoder.decodeI(54, 104, "")), str3);
        int iNonceSeedF3 = StringDecoder.nonceSeedF();
        Bundle bundleFilterBundle = filterBundle(str, str2, bundle2, CollectionUtils.listOf(StringDecoder.decodeH(1, iNonceSeedF3 * 2 % iNonceSeedF3 != 0 ? StringDecoder.decodeJ("", 59, 28) : "")), false);
        if (z) {
            bundleFilterBundle = sanitizeBundle(bundleFilterBundle);
        }
        Preconditions.checkNotNull(bundleFilterBundle);
        return new EventParcel(str2, new EventParams(bundleFilterBundle), str3, j);
    }

    /**
     * Compares the subject of the first signing certificate of package str with a fixed X.500
     * name; flag 64 is PackageManager.GET_SIGNATURES. A package without signatures, a certificate
     * that fails to parse and an unknown package all return true, the last two after a logged
     * warning; only a readable certificate with a different subject returns false.
     */
    @VisibleForTesting
    public final boolean verifyPackageSignature(Context context, String str) {
        int iNonceSeedB = StringDecoder.nonceSeedB();
        X500Principal x500Principal = new X500Principal(StringDecoder.decodeC(iNonceSeedB * 4 % iNonceSeedB == 0 ? "" : StringDecoder.decodeD("", 37, 101), 3));
        try {
            PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(str, 64);
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                Signature signature = packageInfo.signatures[0];
                int iNonceSeedB2 = StringDecoder.nonceSeedB();
                return ((X509Certificate) CertificateFactory.getInstance(StringDecoder.decodeC(iNonceSeedB2 * 2 % iNonceSeedB2 != 0 ? StringDecoder.decodeH(44, "") : "", 4)).generateCertificate(new ByteArrayInputStream(signature.toByteArray()))).getSubjectX500Principal().equals(x500Principal);
            }
            return true;
        } catch (CertificateException e) {
            ComponentLogger componentLoggerA = this.app.getLogger().errorLogger;
            int iNonceSeedB3 = StringDecoder.nonceSeedB();
            componentLoggerA.logWarning(StringDecoder.decodeC(iNonceSeedB3 * 4 % iNonceSeedB3 == 0 ? "" : StringDecoder.decodeE(42, 109, ""), 1), e);
            return true;
        } catch (PackageManager.NameNotFoundException e2) {
            ComponentLogger componentLoggerA2 = this.app.getLogger().errorLogger;
            int iNonceSeedB4 = StringDecoder.nonceSeedB();
            componentLoggerA2.logWarning(StringDecoder.decodeC(iNonceSeedB4 * 5 % iNonceSeedB4 == 0 ? "" : StringDecoder.decodeA("", 99), 2), e2);
            return true;
        }
    }

    /**
     * Reads the installed version code once, divides it by 1000 and caches the result in
     * apkVersion. E.g. 201234567 becomes 201234.
     */
    @EnsuresNonNull("this.apkVersion")
    public final int getApkVersion2() {
        if (this.apkVersion == null) {
            this.apkVersion = Integer.valueOf(GoogleApiAvailabilityLight.getInstance().getApkVersion(this.app.context) / 1000);
        }
        return this.apkVersion.intValue();
    }
}
