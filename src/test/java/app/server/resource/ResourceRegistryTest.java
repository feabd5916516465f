package app.server.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ResourceRegistryTest {

    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3};

    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/logo.png", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, IMAGE.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(IMAGE);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    // The content-type separators are hidden strings, blank here: parsing the registered type runs past its end.
    @Test
    public void registeringRunsIntoTheBlankContentTypeSeparators() {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png";
        ResourceRegistry registry = new ResourceRegistry(RuntimeEnvironment.getApplication());
        assertNull(registry.resolve(url));
        assertThrows(StringIndexOutOfBoundsException.class, () -> registry.register(url, "logo.png", "image/png"));
        assertNull(registry.resolve(url));
        assertEquals(0, requests.get());
    }
}
