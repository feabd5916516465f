package app.cache4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

import app.activation.ArchiveTools;
import app.config.lookup.ServiceLocator;

public class CipherUtilTest {

    private final byte[] key = ArchiveTools.Activator.withDefaultLength("session".getBytes(StandardCharsets.UTF_8));

    @Before
    public void setUp() {
        // As the host's start does (LoadingScreen.setupServices).
        ServiceLocator.dispatcher = new Object();
    }

    @Test
    public void encryptsAndDecryptsBack() {
        String hex = CipherUtil.encryptToString("tracking 42".getBytes(StandardCharsets.UTF_8), key);

        assertEquals(32, hex.length());
        assertNotEquals(ArchiveTools.Activator.bytesToHex("tracking 42".getBytes(StandardCharsets.UTF_8)), hex);
        assertEquals("tracking 42", CipherUtil.decryptWithKey(hex, "", key));
    }

    @Test
    public void wholeBlockGetsAPaddingBlockOfItsOwn() {
        String block = "0123456789abcdef";
        String hex = CipherUtil.encryptToString(block.getBytes(StandardCharsets.UTF_8), key);

        assertEquals(64, hex.length());
        assertEquals(block, CipherUtil.decryptWithKey(hex, "", key));
    }
}
