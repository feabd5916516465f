// Stand-in for androidx.core.hardware.fingerprint.FingerprintManagerCompat (served only as an AAR) under the
// obfuscated names the project uses. It hands on to the platform's FingerprintManager, as the library does (under
// Robolectric a test sets the hardware, the enrolled fingers and a success through the platform's shadow); a cancel
// is answered with the platform's error 5, as the system answers it.
package m.j.d.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;

import javax.crypto.Cipher;

public class b {

    public final Context a;

    public b(Context context) {
        a = context;
    }

    /** The platform's fingerprint manager, or null on a device without fingerprint hardware. */
    public static FingerprintManager b(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return null;
        }
        return context.getSystemService(FingerprintManager.class);
    }

    /** Whether a finger is enrolled. */
    public boolean c() {
        FingerprintManager manager = b(a);
        return manager != null && manager.hasEnrolledFingerprints();
    }

    /** Starts an authentication that tells callback its success or error. */
    public void a(b_2 crypto, int flags, final m.j.f.a cancel, final a callback, Handler handler) {
        FingerprintManager manager = b(a);
        if (manager == null) {
            return;
        }
        final b_2 unlocked = crypto;
        cancel.listener = new Runnable() {
            @Override
            public void run() {
                callback.a(FingerprintManager.FINGERPRINT_ERROR_CANCELED, "canceled");
            }
        };
        manager.authenticate(new FingerprintManager.CryptoObject(crypto.a), cancel.signal, flags, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int code, CharSequence message) {
                callback.a(code, message);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.c(new c(unlocked));
            }
        }, handler);
    }

    /** The cipher that a successful authentication unlocks. */
    public static class b_2 {
        public final Cipher a;

        public b_2(Cipher cipher) {
            a = cipher;
        }
    }

    /** A successful authentication's result. */
    public static class c {
        public final b_2 a;

        public c(b_2 crypto) {
            a = crypto;
        }
    }

    /** Told how an authentication ends. */
    public abstract static class a {
        public void a(int code, CharSequence message) {
        }

        public void c(c result) {
        }
    }
}
