/*
 * Wraps one CipherBuilder, built in DEFAULT mode, to decrypt and encrypt byte arrays. Each call
 * first writes input, key and mac onto the shared engine and then runs it, so values set by one
 * call stay on the engine until the next call overwrites them. Signature, decryption, key and
 * message failures are each caught and rethrown as unchecked CryptoException, whose text comes
 * from StringDecoder.
 */
package crypto;

import app.crypto.builder.CipherBuilder;
import app.crypto.config.CipherConfig;
import app.crypto.error.CryptoMessageException;
import app.crypto.error.DecryptionException;
import app.crypto.error.KeyException;
import app.crypto.error.SignatureException;
import app.crypto.mode.Mode;
import exception.CryptoException;
import unnamed.StringDecoder;

public class CipherWrapper {

    /**
     * Public and mutable; replacing it changes what both methods use.
     */
    public CipherBuilder engine;

    public CipherWrapper() {
        engine = new CipherBuilder(new CipherConfig(Mode.DEFAULT));
    }

    /**
     * Writes the raw input onto engine.cipher directly, the key through setKey and the mac from
     * payload, then decrypts; the plaintext bytes become a String in the platform default charset.
     */
    public String decrypt(byte[] transmitKey, byte[] sync2, byte[] payload) {
        try {
            engine.cipher.input = transmitKey;
            // The second argument, not the first, is used as the key.
            engine.setKey(sync2);
            engine.cipher.mac = payload;
            byte[] plainText = engine.decrypt();
            return new String(plainText);
        } catch (SignatureException e) {
            // Each catch draws a fresh seed and lets seed arithmetic pick the argument for
            // decodeCipherText, alongside two fixed numbers that differ per exception type.
            int seed = StringDecoder.cipherSeed();
            throw new CryptoException(
                    StringDecoder.decodeCipherText(seed *
                            5 % seed != 0 ?
                            StringDecoder.decodeRange(41,91,"") :
                            "",4,72));
        } catch (DecryptionException e) {
            int seed = StringDecoder.cipherSeed();
            throw new CryptoException(
                    StringDecoder.decodeCipherText(seed *
                            4 % seed != 0 ?
                            StringDecoder.decodeKey("",51) :
                            "",5,98));
        } catch (KeyException e) {
            int seed = StringDecoder.cipherSeed();
            throw new CryptoException(
                    StringDecoder.decodeCipherText(seed *
                            4 % seed != 0 ?
                            StringDecoder.decodeIndexed(78,"") :
                            "",2,33));
        } catch (CryptoMessageException e) {
            int seed = StringDecoder.cipherSeed();
            throw new CryptoException(
                    StringDecoder.decodeCipherText(seed *
                            2 % seed != 0 ?
                            StringDecoder.decodeKey("",118) :
                            "",3,102));
        }
    }

    /**
     * Unlike decrypt, passes the message through setInput and returns the ciphertext bytes as
     * produced; declareStore is the key and events the mac.
     */
    public byte[] encrypt(String message, byte[] declareStore, byte[] events) {
        try {
            engine.setInput(message);
            engine.setKey(declareStore);
            engine.cipher.mac = events;
            byte[] cipherText = engine.encrypt();

            return cipherText;
        } catch (SignatureException e) {
            // Same catch shape as decrypt, so callers see one CryptoException type for all four
            // failures.
            int seed = StringDecoder.cipherSeed();
            throw new CryptoException(StringDecoder.decodeCipherText(seed *
                    4 % seed == 0 ? "" :
                    StringDecoder.decodeRange(56,6,""),1,105));
        } catch (DecryptionException e) {
            int seed = StringDecoder.cipherSeed();
            throw new CryptoException(StringDecoder.decodeCipherText(seed *
                    4 % seed == 0 ? "" :
                    StringDecoder.decodeBlock(82,6,""),1,15));
        } catch (KeyException e) {
            int seed = StringDecoder.cipherSeed();
            throw new CryptoException(StringDecoder.decodeCipherText(seed *
                    4 % seed == 0 ? "" :
                    StringDecoder.decodeFiller("",101,90),5,4));
        } catch (CryptoMessageException e) {
            int seed = StringDecoder.cipherSeed();
            throw new CryptoException(StringDecoder.decodeCipherText(seed *
                    4 % seed == 0 ? "" :
                    StringDecoder.decodeKey("",125),5,26));
        }
    }
}
