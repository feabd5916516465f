/*
 * Prepares an encrypting Cipher backed by a secret key from the given KeyStore, which becomes the
 * crypto object of a fingerprint scan. initCipher first creates the public cipher field, then
 * loads the store, fetches the key and initialises the cipher. When the checked failures of the
 * second step occur, it reports an error code through the callback and returns false. It returns
 * true once the cipher is initialised.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.cache2.CacheStore;
import unnamed.StringDecoder;

public class CipherInitializer {
    /**
     * Set by initCipher. FingerprintAuthenticator reads it after a true return to build the
     * CryptoObject.
     */
    public Cipher cipher;

    @TargetApi(23)
    public boolean initCipher(KeyStore keyStore, AuthCallback callback) {
        try {
            int seed = StringDecoder.literalSeed();
            cipher = Cipher.getInstance(StringDecoder.decodeLiteral(10, 3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeLabel(112, "")));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // The callback is cast to FingerprintAuthenticator, so an AuthCallback of another
            // class raises ClassCastException on this path.
            FingerprintAuthenticator authCallback = (FingerprintAuthenticator) callback;
            authCallback.onError(1);
        }
        try {
            // The Android key store must be loaded before getKey. Without the load, getKey throws
            // KeyStoreException.
            keyStore.load(null);
            int seed = StringDecoder.literalSeed();
            SecretKey key = (SecretKey) keyStore.getKey(StringDecoder.decodeLiteral(73, 2, seed * 4 % seed != 0 ? StringDecoder.decodeText(96, 87, "") : ""), null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            CacheStore cacheStore = CacheStore.getInstance();
            int seed = StringDecoder.literalSeed();
            cacheStore.increment(StringDecoder.decodeLiteral(14, 5, seed * 5 % seed != 0 ? StringDecoder.decodeLiteral(4, 122, "") : ""));
            FingerprintAuthenticator authCallback = (FingerprintAuthenticator) callback;
            authCallback.onError(104);
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            FingerprintAuthenticator authCallback = (FingerprintAuthenticator) callback;
            authCallback.onError(1);
        }
        return false;
    }
}
