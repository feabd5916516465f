package app.crypto.hash;

import static org.junit.Assert.assertEquals;

import java.util.HexFormat;

import org.junit.After;
import org.junit.Test;

import crypto.digest.DigestConfig;

public class Sha256HasherTest {

    @After
    public void restoreType() {
        DigestConfig.type = DigestConfig.Type.JCA;
    }

    @Test
    public void digestFollowsTheConfiguredType() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                HexFormat.of().formatHex(new Sha256Hasher().digest("abc")));
        DigestConfig.type = DigestConfig.Type.SHA512;
        assertEquals(64, new Sha256Hasher().digest("abc").length);
    }
}
