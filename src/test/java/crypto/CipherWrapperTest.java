package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CipherWrapperTest {

    private final byte[] key = "0123456789abcdef".getBytes();
    private final byte[] events = "events".getBytes();

    @Test
    public void encryptThenDecryptGivesTheMessageBack() {
        byte[] cipherText = new CipherWrapper().encrypt("hello world", key, events);
        assertEquals("hello world", new CipherWrapper().decrypt(cipherText, key, events));
    }

    @Test
    public void decryptWithAnotherKeyThrowsCryptoException() {
        byte[] cipherText = new CipherWrapper().encrypt("hello world", key, events);
        assertThrows(exception.CryptoException.class,
                () -> new CipherWrapper().decrypt(cipherText, "fedcba9876543210".getBytes(), events));
    }
}
