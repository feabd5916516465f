/*
 * Runs a fingerprint authentication in stages. It checks hardware and configuration flags, sets up
 * the key store and cipher, then opens a FingerprintDialog that runs the scan. Outcomes from
 * CipherInitializer and FingerprintDialog come back through this object's AuthCallback methods and
 * are forwarded to the callback given to startAuthentication; error 104 also clears the key store
 * session first. The constructor may sync the cache, sets a preference and queues three account
 * tasks on the module registry. Its ConfigValues methods return fixed values.
 */
package app.fingerprint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Toast;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.bridge2.AppBridge;
import app.bridge2.ScriptBridge;
import app.task.actions.PrimaryAccountTask;
import app.task.actions.SecondaryAccountTask;
import app.task.actions.StatusAccountTask;
import app.cache2.CacheStore;
import app.sdk.CardRecord;
import app.sdk.SdkConfig;
import app.sdk.config.ConfigValues;
import unnamed.StringDecoder;

public class FingerprintAuthenticator implements ConfigValues, AuthCallback {
    /**
     * The caller's callback for the current attempt, set at the start of every startAuthentication
     * call. The forwarding methods use it, so they rely on that call having happened first.
     */
    public AuthCallback callback;
    public CipherInitializer cipherInitializer;

    public final Activity activity;
    /**
     * Created in the constructor. Its key store is set up lazily on the first attempt that reaches
     * the cipher step and is reused after that.
     */
    public KeyStoreSetup keyState;
    public FingerprintManagerCompat.CryptoObject cryptoObject;
    /**
     * Replaced by a new dialog each time the cipher initialises successfully.
     */
    public FingerprintDialog dialog;
    public FingerprintManagerCompat helper;

    public FingerprintAuthenticator(Activity mainActivity) {
        activity = mainActivity;
        helper = FingerprintManagerCompat.from(mainActivity);
        CacheSyncer syncer = new CacheSyncer();
        CacheStore cacheStore = CacheStore.getInstance();
        int keySeed = StringDecoder.keySeed();
        String timestampString = cacheStore.getValue(StringDecoder.decodeKey(keySeed * 2 % keySeed == 0 ? "" : StringDecoder.decodeEntry("", 119, 16), 4, 75));
        // With no cached value, syncCache refreshes the cache; otherwise the cached value is
        // parsed as an integer and compared before deciding.
        if (timestampString == null || Integer.parseInt(timestampString) < Integer.parseInt("")) {
            syncer.syncCache();
        }
        // Re-reads the singleton after the possible sync and stops with NullPointerException if it
        // is null.
        if (CacheStore.getInstance() == null) {
            throw new NullPointerException();
        }
        // Sets a preference named by StringDecoder to an empty string through the resource lookup.
        int textSeed = StringDecoder.textSeed();
        ((AppBridge) SdkConfig.instance.resourceLookup).setPreference(StringDecoder.decodeText(21, 3, textSeed * 4 % textSeed != 0 ? StringDecoder.decodeText(26, 83, "") : ""), "");
        keyState = new KeyStoreSetup();
        cipherInitializer = new CipherInitializer();
        ((ScriptBridge) SdkConfig.instance.moduleRegistry).addTask(new StatusAccountTask(mainActivity, this));
        ((ScriptBridge) SdkConfig.instance.moduleRegistry).addTask(new SecondaryAccountTask(mainActivity, this));
        ((ScriptBridge) SdkConfig.instance.moduleRegistry).addTask(new PrimaryAccountTask(mainActivity, this));
    }


    /**
     * Looks up text 383 for the card record, then the string that text names, and treats it as
     * seconds. Empty text, zero, negatives and Integer.MIN_VALUE give 0, which
     * FingerprintDialog.authenticate treats as no timeout. For example, "30" gives 30000.
     * Non-numeric text makes Integer.valueOf throw NumberFormatException, and values above 2147483
     * seconds wrap in the int multiplication.
     */
    public static int getTimeoutMillis(CardRecord callbackPayload) {
        String timeoutText = ((AppBridge) SdkConfig.instance.resourceLookup).getTextById(callbackPayload, 383);
        String timeoutString = ((AppBridge) SdkConfig.instance.resourceLookup).getString(callbackPayload, timeoutText);

        if (timeoutString.equals("")) {
            return 0;
        }

        int timeoutInSecs = Integer.valueOf(timeoutString);
        if (timeoutInSecs == Integer.MIN_VALUE) {
            return 0;
        } else if (timeoutInSecs > 0) {
            return timeoutInSecs * 1000;
        } else {
            return 0;
        }
    }

    public static String padLeft(String input, int length) {
        while (input.length() < length) {
            input = "" + input;
        }
        return input;
    }


    /**
     * Stores the callback, then runs a chain of checks: availability, helper present, a
     * configuration flag, enrolled fingerprints. Each failed check reports error 1, and missing
     * enrolment also shows a long toast. If initCipher succeeds, the cipher is wrapped in a
     * CryptoObject and a new dialog is shown and starts scanning. If initCipher fails, it has
     * already reported the error through this object.
     */
    @SuppressLint("MissingPermission")
    public void startAuthentication(String title,
                                    String subtitle,
                                    int timeoutMillis,
                                    AuthCallback authenticatorCallback) {
        callback = authenticatorCallback;
        if (!isFingerprintAvailable()) {
            callback.onError(1);
            return;
        }
        if (helper==null) {
            callback.onError(1);
            return;
        }

        int enabledSeed = StringDecoder.entrySeed();
        if (((AppBridge) SdkConfig.instance.resourceLookup).isEnabled(StringDecoder.decodeEntry(enabledSeed * 2 % enabledSeed == 0 ?  "" : StringDecoder.decodeText(105, 71, ""), 110, 4))) {
            if (helper.hasEnrolledFingerprints()) {

                // The key store is created once and reused by later attempts.
                if (keyState.keyStore == null) {
                    keyState.setupKeyStore();
                }
                if (cipherInitializer.initCipher(keyState.keyStore, this)) {
                    cryptoObject = new FingerprintManagerCompat.CryptoObject(cipherInitializer.cipher);

                    dialog = new FingerprintDialog(activity, this, helper);
                    dialog.showDialog(title, subtitle);
                    dialog.authenticate(cryptoObject, timeoutMillis);
                }

            } else {
                int messageSeed = StringDecoder.entrySeed();
                Toast.makeText(activity, StringDecoder.decodeEntry(messageSeed * 3 % messageSeed == 0 ? "" : StringDecoder.decodeLabel(60, ""), 112, 3), Toast.LENGTH_LONG).show();
                callback.onError(1);
            }
        } else {
            // Same object as the callback field here, since it was assigned at the top of the
            // method.
            authenticatorCallback.onError(1);
        }
    }


    /**
     * True only when the helper exists, a configuration flag is enabled and fingerprint hardware
     * is detected. Enrolment is checked separately in startAuthentication.
     */
    public boolean isFingerprintAvailable() {
        if (helper == null) {
            return false;
        }
        int seed = StringDecoder.nameSeed();
        if (((AppBridge) SdkConfig.instance.resourceLookup).isEnabled(StringDecoder.decodeName(2, seed * 2 % seed == 0 ? "" : StringDecoder.decodeLiteral(102, 62, "")))) {
            if (helper.isHardwareDetected()) {
                return true;
            }
        }
        return false;
    }


    /**
     * The ConfigValues answers are fixed: every flag is off, the API key is empty and the base URL
     * is null.
     */
    @Override
    public boolean isEnabled(String configValue) {
        return false;
    }

    @Override
    public void onError(int errorCode) {
        if (errorCode == 104) {
            keyState.clearSession();
        }
        callback.onError(errorCode);
    }

    @Override
    public String getApiKey() {
        return "";
    }

    @Override
    public String getBaseUrl() {
        return null;
    }

    /**
     * Success and help messages pass to the caller's callback unchanged.
     */
    @Override
    public void onSuccess() {
        callback.onSuccess();
    }

    @Override
    public void onHelp(String helpMsgId) {
        callback.onHelp(helpMsgId);
    }
}
