// Stand-in for androidx.core.hardware.fingerprint.FingerprintManagerCompat (served only as an AAR). It hands on to
// the platform's FingerprintManager, as the library does (under Robolectric a test sets the hardware, the enrolled
// fingers and a success through the platform's shadow); a cancel is answered with the platform's error 5, as the
// system answers it.
package androidx.core.hardware.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;

import androidx.core.os.CancellationSignal;

import javax.crypto.Cipher;

public class FingerprintManagerCompat {

    private final Context mContext;

    private FingerprintManagerCompat(Context context) {
        mContext = context;
    }

    public static FingerprintManagerCompat from(Context context) {
        return new FingerprintManagerCompat(context);
    }

    /** The platform's fingerprint manager, or null on a device without fingerprint hardware. */
    private static FingerprintManager getFingerprintManagerOrNull(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return null;
        }
        return context.getSystemService(FingerprintManager.class);
    }

    public boolean hasEnrolledFingerprints() {
        FingerprintManager manager = getFingerprintManagerOrNull(mContext);
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public boolean isHardwareDetected() {
        FingerprintManager manager = getFingerprintManagerOrNull(mContext);
        return manager != null && manager.isHardwareDetected();
    }

    /** Starts an authentication that tells callback its success or error. */
    public void authenticate(CryptoObject crypto, int flags, final CancellationSignal cancel,
                             final AuthenticationCallback callback, Handler handler) {
        FingerprintManager manager = getFingerprintManagerOrNull(mContext);
        if (manager == null) {
            return;
        }
        final CryptoObject unlocked = crypto;
        cancel.listener = new Runnable() {
            @Override
            public void run() {
                callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_CANCELED, "canceled");
            }
        };
        manager.authenticate(new FingerprintManager.CryptoObject(crypto.getCipher()), cancel.signal, flags, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int code, CharSequence message) {
                callback.onAuthenticationError(code, message);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onAuthenticationSucceeded(new AuthenticationResult(unlocked));
            }
        }, handler);
    }

    /** The cipher that a successful authentication unlocks. */
    public static class CryptoObject {
        private final Cipher mCipher;

        public CryptoObject(Cipher cipher) {
            mCipher = cipher;
        }

        public Cipher getCipher() {
            return mCipher;
        }
    }

    /** A successful authentication's result. */
    public static final class AuthenticationResult {
        private final CryptoObject mCryptoObject;

        public AuthenticationResult(CryptoObject crypto) {
            mCryptoObject = crypto;
        }
    }

    /** Told how an authentication ends. */
    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }
    }
}
