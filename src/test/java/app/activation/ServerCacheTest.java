package app.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ServerCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String get(int port, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The web widget's job: its folder is served on a loopback port and the page comes back over HTTP. */
    @Test
    public void servesTheWidgetFolderOnLoopback() throws Exception {
        File widget = folder.newFolder("widget");
        Files.write(new File(widget, "index.html").toPath(), "<p>local page</p>".getBytes(StandardCharsets.UTF_8));
        ServerCache cache = new ServerCache();

        cache.serveFile(widget.getPath(), true);
        int port = cache.servers.get(widget.getPath()).c();

        assertTrue(port >= 20000 && port < 30000);
        assertEquals("<p>local page</p>", get(port, "/index.html"));
        assertEquals("<p>local page</p>", get(port, "/"));
    }

    /** The same folder asked for again the same way keeps its server; asked for the other way it gets a new one. */
    @Test
    public void reusesOrReplacesTheRunningServer() throws Exception {
        File widget = folder.newFolder("widget");
        Files.write(new File(widget, "a.txt").toPath(), "A".getBytes(StandardCharsets.UTF_8));
        ServerCache cache = new ServerCache();
        cache.serveFile(widget.getPath(), true);
        int first = cache.servers.get(widget.getPath()).c();

        cache.serveFile(widget.getPath(), true);
        assertEquals(first, cache.servers.get(widget.getPath()).c());

        cache.serveFile(widget.getPath(), false);
        int second = cache.servers.get(widget.getPath()).c();
        assertNotEquals(first, second);
        assertEquals("A", get(second, "/a.txt"));
        try {
            get(first, "/a.txt");
            fail("the replaced server still answers");
        } catch (IOException expected) {
            // connection refused: the old server was stopped
        }
    }
}
