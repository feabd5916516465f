/*
 * Fluent wrapper that fills a crypto.cipher.model.CipherBuilder from a CipherConfig, a raw key and
 * a string input, then runs encrypt or decrypt on it. The setters return this, so calls chain
 * before the final operation. Each operation turns a checked CryptoException into an unchecked
 * one: SignatureException when the message matches a text built by StringDecoder, otherwise
 * CryptoMessageException carrying the message.
 */
package app.crypto.builder;

import app.crypto.config.CipherConfig;
import app.crypto.error.CryptoMessageException;
import app.crypto.error.SignatureException;

import exception.CryptoException;
import crypto.cipher.spec.KeyAlgorithm;

import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

public final class CipherBuilder {

    public crypto.cipher.model.CipherBuilder cipher;

    /**
     * Only the algorithm is taken from the config, so the key and input on the new model stay
     * unset until setKey and setInput run.
     */
    public CipherBuilder(CipherConfig item) {
        this.cipher = new crypto.cipher.model.CipherBuilder();
        this.cipher.algorithm = item.algorithm;
    }

    public CipherBuilder setKey(byte[] key) {
        // The key is wrapped under the JCA name of KeyAlgorithm.DEFAULT, whatever algorithm the
        // config named.
        this.cipher.key = new SecretKeySpec(key, KeyAlgorithm.DEFAULT.jcaName);
        return this;
    }

    public CipherBuilder setInput(String data) {
        // getBytes with no argument encodes with the platform default charset.
        this.cipher.input = data.getBytes();
        return this;
    }

    public byte[] encrypt() {
        try {
            return this.cipher.encrypt();
        } catch (CryptoException e1) {
            String message = e1.getMessage();
            int seed = StringDecoder.shiftSeed();
            // The compared text comes from StringDecoder, and equalsIgnoreCase ignores letter case
            // in the match.
            if (message.equalsIgnoreCase(StringDecoder.decodeByShift(3, seed * 4 % seed == 0 ? "" : StringDecoder.decodeByShift(64, "")))) {
                throw new SignatureException();
            }
            throw new CryptoMessageException(e1.getMessage());
        }
    }

    public byte[] decrypt() {
        try {
            return this.cipher.decrypt();
        } catch (CryptoException e2) {
            String message = e2.getMessage();
            int seed = StringDecoder.rotationSeed();
            if (message.equalsIgnoreCase(StringDecoder.decodeByRotation(seed * 5 % seed == 0 ? "" : StringDecoder.decodeByRange(102, 72, ""), 4))) {
                throw new SignatureException();
            }
            throw new CryptoMessageException(e2.getMessage());
        }
    }
}
