package codec;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

import app.crypto.error.SignatureException;
import exception.CipherException;

public class CipherCodecTest {

    @Test
    public void aKeyOfNoCipherLengthIsACipherExceptionAndEmptyTextASignatureException() {
        assertThrows(CipherException.class, () -> new CipherCodec().encrypt("text", "short".getBytes()));
        assertThrows(SignatureException.class, () -> new CipherCodec().encrypt("", "0123456789abcdef".getBytes()));
    }
}
