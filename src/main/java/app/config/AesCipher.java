package app.config;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES on whole blocks: CBC with the given IV, ECB when the IV is empty; the caller pads (CipherUtil). */
public class AesCipher {

    public byte[] process(byte[] data, byte[] key, byte[] iv, boolean encrypt) {
        try {
            int mode = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher;
            if (iv.length == 0) {
                cipher = Cipher.getInstance("AES/ECB/NoPadding");
                cipher.init(mode, keySpec);
            } else {
                cipher = Cipher.getInstance("AES/CBC/NoPadding");
                cipher.init(mode, keySpec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
