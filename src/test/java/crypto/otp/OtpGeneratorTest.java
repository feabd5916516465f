package crypto.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

import app.activation.ArchiveTools;
import app.config.lookup.ServiceLocator;
import app.counter.StatusException;

public class OtpGeneratorTest {

    @After
    public void clear() {
        ServiceLocator.dispatcher = null;
    }

    private static String hmacOfCount(long count) {
        byte[] secret = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
        return ArchiveTools.Activator.bytesToHex(OtpGenerator.hmac(secret, ByteBuffer.allocate(8).putLong(count).array()));
    }

    // RFC 4226, Appendix D: the HMAC-SHA-1 values of the test secret for the counts 0, 1 and 9.
    @Test
    public void hmacMatchesPublishedVectors() {
        ServiceLocator.dispatcher = new Object();  // the host's start sets it
        assertEquals("cc93cf18508d94934c64b65d8ba7667fb7cde4b0", hmacOfCount(0));
        assertEquals("75a48a19d4cbe100644e8ac1397eea747a2d33ab", hmacOfCount(1));
        assertEquals("1637409809a679dc698207310c8c7fc07290d9e5", hmacOfCount(9));
    }

    @Test
    public void hmacRefusesBeforeStart() {
        assertThrows(NullPointerException.class, () -> hmacOfCount(0));
    }

    // Nothing activates the generator: a token is refused with status 2.
    @Test
    public void tokenRefusedWithoutActivation() {
        ServiceLocator.dispatcher = new Object();
        StatusException refused = assertThrows(StatusException.class, () -> OtpGenerator.buildToken(
                new OtpGenerator.OtpUri("OCRA-1:HOTP-SHA1-6:C"), "", "", "", "0", 0, false));
        assertEquals(2, refused.code);
    }
}
