package crypto.cipher.model;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.error.KeyException;
import exception.CryptoException;

// One authenticated cipher operation: encrypt() gives nonce + cipher text of input, decrypt() reverses it;
// mac is the data authenticated along with the text.
public class CipherBuilder {

    public static final int NONCE_LENGTH = 12;
    public static final int TAG_BITS = 128;

    public String algorithm;
    public SecretKeySpec key;
    public byte[] input;
    public byte[] mac;

    public byte[] encrypt() {
        byte[] nonce = new byte[NONCE_LENGTH];
        new SecureRandom().nextBytes(nonce);
        byte[] sealed = run(Cipher.ENCRYPT_MODE, nonce, input, 0, input.length);
        byte[] out = Arrays.copyOf(nonce, NONCE_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, out, NONCE_LENGTH, sealed.length);
        return out;
    }

    public byte[] decrypt() {
        if (input.length < NONCE_LENGTH) {
            throw new CryptoException("input shorter than its nonce");
        }
        return run(Cipher.DECRYPT_MODE, Arrays.copyOf(input, NONCE_LENGTH), input, NONCE_LENGTH, input.length - NONCE_LENGTH);
    }

    private byte[] run(int mode, byte[] nonce, byte[] data, int offset, int length) {
        if (key == null) {
            throw new KeyException();
        }
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(mode, key, new GCMParameterSpec(TAG_BITS, nonce));
            if (mac != null) {
                cipher.updateAAD(mac);
            }
            return cipher.doFinal(data, offset, length);
        } catch (InvalidKeyException e) {
            throw new KeyException();
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.toString());
        }
    }
}
