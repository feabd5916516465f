/*
 * Static helpers that read app metadata and format locales. getVersionCode asks the PackageManager
 * for the running package's own PackageInfo and returns its numeric versionCode as a string. If
 * the package lookup fails, it logs through the shared LOGGER and returns an empty string.
 * getLocaleTag returns the platform language tag on Lollipop and newer, and otherwise builds one
 * by hand from language, country and variant.
 */
package concurrent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

import unnamed.StringDecoder;

@KeepForSdk
public class AppUtils {
    /**
     * Shared logger, built once in the static block; getVersionCode reports package lookup
     * failures through it.
     */
    public static final GmsLogger LOGGER;

    static {
        int seed = StringDecoder.keySeed();
        LOGGER = new GmsLogger(StringDecoder.decodeKeyed(4, seed * 4 % seed == 0 ? "" : StringDecoder.decodeMasked("", 91)), "");
    }

    @KeepForSdk
    public static String getVersionCode(Context context) {
        String str;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            StringBuilder sb = new StringBuilder();
            // versionCode is an int, so appending it to the builder turns, for example, 42 into
            // "42".
            sb.append(packageInfo.versionCode);
            str = sb.toString();
        } catch (PackageManager.NameNotFoundException e) {
            GmsLogger gmsLogger = LOGGER;
            int seed = StringDecoder.keySeed();
            String tag = StringDecoder.decodeKeyed(2, seed * 4 % seed != 0 ? StringDecoder.decodeIndexed(53, "") : "");
            int messageSeed = StringDecoder.keySeed();
            StringBuilder sb2 = new StringBuilder(StringDecoder.decodeKeyed(3, messageSeed * 4 % messageSeed != 0 ? StringDecoder.decodeKeyed(53, "") : ""));
            sb2.append(e.toString());
            gmsLogger.e(tag, sb2.toString());
            // Callers get an empty string rather than an exception when the package can't be
            // found.
            str = "";
        }
        return str;
    }

    @KeepForSdk
    public static String getLocaleTag(Locale locale) {
        // Locale.toLanguageTag is only available from API 21, so older devices take the manual
        // path below.
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        StringBuilder sb = new StringBuilder(locale.getLanguage());
        // Country and variant are appended only when non-empty, so a locale with just a language
        // yields the bare language code.
        if (!TextUtils.isEmpty(locale.getCountry())) {
            sb.append("");
            sb.append(locale.getCountry());
        }
        if (!TextUtils.isEmpty(locale.getVariant())) {
            sb.append("");
            sb.append(locale.getVariant());
        }
        return sb.toString();
    }
}
