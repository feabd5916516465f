package app.fingerprint;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/** The Android key store and the AES key in it that only a fingerprint unlocks. */
public class KeyStoreSetup {

    public static final String KEY_STORE = "AndroidKeyStore";
    public static final String KEY_NAME = "fingerprint_key";

    public KeyStore keyStore;

    /** Opens the key store and makes the key; where the device has no such store, keyStore stays unset. */
    @TargetApi(23)
    public void setupKeyStore() {
        try {
            KeyStore store = KeyStore.getInstance(KEY_STORE);
            store.load(null);
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            generator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            generator.generateKey();
            keyStore = store;
        } catch (GeneralSecurityException | IOException e) {
            keyStore = null;
        }
    }

    /** Drops the key that a change of the enrolled fingers invalidated: the next authentication makes a new one. */
    public void clearSession() {
        try {
            if (keyStore != null) {
                keyStore.deleteEntry(KEY_NAME);
            }
        } catch (GeneralSecurityException e) {
            // the entry is gone with the store
        }
        keyStore = null;
    }
}
