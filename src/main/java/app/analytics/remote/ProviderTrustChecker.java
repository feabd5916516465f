/*
 * Decides whether a content URI belongs to an accepted provider. First, the authority must equal a
 * fixed decoded value. Then a once-per-process check confirms the owning package: either this
 * app's package name matches, or the package resolving a fixed provider authority matches, and
 * that package's ApplicationInfo flags must intersect mask 129. The result is stored in flagCache
 * under cacheLock with double-checked locking. It is computed on the first call that passes the
 * authority test and reused, even when false, for every later call regardless of context.
 */
package app.analytics.remote;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import unnamed.StringCipher;

public final class ProviderTrustChecker {
    /**
     * Absent until first computed; volatile so that the unlocked isPresent check sees the Present
     * written inside the lock.
     */
    public static volatile Optional<Boolean> flagCache = (Optional<Boolean>) (Optional) Absent.INSTANCE;
    public static final Object cacheLock = new Object();

    public static boolean isTrustedProvider(Context context, Uri uri) {
        String authority = uri.getAuthority();
        int key = StringCipher.mixKey();
        // A null or different authority fails equals and returns false before the cache is read or
        // filled.
        if (!StringCipher.unmix(59, 5,
                key * 5 % key != 0 ? StringCipher.untwist("", 75) : "").equals(authority)) {
            String.valueOf(authority).length();
            int key1 = StringCipher.mixKey();
            StringCipher.unmix(30, 3,
                key1 * 2 % key1 == 0 ? "" : StringCipher.unfold(101, ""));
            int key2 = StringCipher.mixKey();
            StringCipher.unmix(115, 5,
                key2 * 5 % key2 != 0 ? StringCipher.untwist("", 39) : "");
            return false;
        }
        if (!flagCache.isPresent()) {
            synchronized (cacheLock) {
                if (!flagCache.isPresent()) {
                    int key1 = StringCipher.mixKey();
                    boolean packageMatches = StringCipher.unmix(13, 5,
                        key1 * 4 % key1 == 0 ? "" : StringCipher.unswap("", 58, 71))
                        .equals(context.getPackageName());
                    // Falls back to the package that resolves the provider; if none resolves, the
                    // match stays false.
                    if (!packageMatches) {
                        PackageManager pm = context.getPackageManager();
                        int key2 = StringCipher.mixKey();
                        ProviderInfo info = pm.resolveContentProvider(StringCipher.unmix(109, 2,
                            key2 * 4 % key2 == 0 ? "" : StringCipher.unmix(123, 82, "")), 0);
                        if (info != null) {
                            int key3 = StringCipher.mixKey();
                            packageMatches = StringCipher.unmix(6, 6,
                                key3 * 3 % key3 == 0 ? "" : StringCipher.untwist("", 44))
                                .equals(info.packageName);
                        }
                    }
                    boolean isTrusted = false;
                    if (packageMatches) {
                        PackageManager pm = context.getPackageManager();
                        try {
                            int key2 = StringCipher.mixKey();
                            // Throws NameNotFoundException when the package is absent, which is
                            // treated as untrusted and cached like any other result.
                            ApplicationInfo info = pm.getApplicationInfo(StringCipher.unmix(85, 2,
                                key2 * 4 % key2 == 0 ? "" : StringCipher.unmask("", 79)), 0);
                            // System app or updated system app
                            isTrusted = (info.flags & 129) != 0;
                        } catch (PackageManager.NameNotFoundException e) {
                            isTrusted = false;
                        }
                    }
                    // Written once; later calls never recompute, even with a different context.
                    flagCache = new Present<>(isTrusted);
                }
            }
        }
        return flagCache.get();
    }
}
