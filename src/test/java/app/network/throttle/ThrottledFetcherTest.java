package app.network.throttle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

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
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import app.activation.BitmapLruCache;
import app.cache3.CacheFactory;
import app.logging2.LogDispatcher;
import app.network.remote.Fetcher;
import app.network.remote.NetworkFetcher;

@RunWith(RobolectricTestRunner.class)
public class ThrottledFetcherTest {

    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private Context context;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        CacheFactory.client = null;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/page", exchange -> {
            requests.incrementAndGet();
            byte[] body = "page body".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/cut", exchange -> {
            byte[] body = "cut".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, requests.incrementAndGet() == 1 ? 100 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        CacheFactory.client = null;
    }

    @Test
    public void prefetchRunsOncePerWindowAndFillsTheCache() throws InterruptedException {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
        BitmapLruCache bitmaps = new BitmapLruCache(1 << 20);
        bitmaps.put("page", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        ThrottledFetcher fetcher = new ThrottledFetcher(context, CacheFactory.INSTANCE.getClient(context), LogDispatcher.instance, bitmaps);

        fetcher.onMessage("page", url);
        for (int i = 0; i < 100 && ThrottledFetcher.SeenUrls.INSTANCE.getSeen().contains(url); i++) {
            Thread.sleep(50);
        }
        fetcher.onMessage("page", url);
        assertFalse(ThrottledFetcher.SeenUrls.INSTANCE.getSeen().contains(url));
        assertEquals(1, requests.get());
        assertTrue(bitmaps.entries.isEmpty());

        Fetcher.Result2.Success result = (Fetcher.Result2.Success) new NetworkFetcher(context, CacheFactory.INSTANCE.getClient(context)).fetch(url);
        assertArrayEquals("page body".getBytes(StandardCharsets.UTF_8), result.getBody());
    }

    @Test
    public void aBodyCutShortFreesTheUrlForAnotherFetch() throws InterruptedException {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cut";
        ThrottledFetcher fetcher = new ThrottledFetcher(context, CacheFactory.INSTANCE.getClient(context), LogDispatcher.instance, null);

        for (int round = 1; round <= 2; round++) {
            fetcher.onMessage("cut", url);
            for (int i = 0; i < 100 && ThrottledFetcher.SeenUrls.INSTANCE.getSeen().contains(url); i++) {
                Thread.sleep(50);
            }
        }
        assertFalse(ThrottledFetcher.SeenUrls.INSTANCE.getSeen().contains(url));
        assertEquals(2, requests.get());
    }
}
