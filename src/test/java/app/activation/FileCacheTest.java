package app.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.core2.AppController;

@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {

    /** A stream is kept in the app's cache folder until its expiry date; one already expired is refused. */
    @Test
    public void keepsStreamsUntilTheyExpire() throws Exception {
        AppController.getInstance().application = (Application) RuntimeEnvironment.getApplication();
        FileCache cache = new FileCache();

        assertTrue(cache.putStream("logo", new ByteArrayInputStream("png".getBytes(StandardCharsets.UTF_8)), "2999-12-31"));
        String path = cache.getFilePath("logo");
        assertEquals("png", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));

        assertFalse(cache.putStream("old", new ByteArrayInputStream(new byte[1]), "2000-01-01"));
        assertFalse(cache.putStream("bad", new ByteArrayInputStream(new byte[1]), "someday"));
        assertNull(cache.getFilePath("old"));
    }

    /** A stream that fails while being read is not cached, and the copy already cached under its name stays. */
    @Test
    public void aStreamThatFailsKeepsTheEarlierCopy() throws Exception {
        AppController.getInstance().application = (Application) RuntimeEnvironment.getApplication();
        FileCache cache = new FileCache();
        assertTrue(cache.putStream("logo", new ByteArrayInputStream("png".getBytes(StandardCharsets.UTF_8)), "2999-12-31"));

        assertFalse(cache.putStream("logo", new InputStream() {
            public int read() throws IOException {
                throw new IOException();
            }
        }, "2999-12-31"));
        assertEquals("png", new String(Files.readAllBytes(new File(cache.getFilePath("logo")).toPath()), StandardCharsets.UTF_8));
    }
}
