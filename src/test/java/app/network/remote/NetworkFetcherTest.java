package app.network.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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

import app.cache3.CacheFactory;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkFetcherTest {

    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private Context context;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        CacheFactory.client = null;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/page");
            byte[] body = (found ? "page body" : "no such page").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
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

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** What the throttled prefetch does before a load: a request through the shared client, its body read into the cache. */
    private void prefetch(String url) throws IOException {
        Response response = CacheFactory.INSTANCE.getClient(context).newCall(new Request.Builder().url(url).build()).execute();
        response.body().bytes();
        response.body().close();
    }

    @Test
    public void fetchAnswersFromTheCacheThatThePrefetchFilled() throws IOException {
        NetworkFetcher fetcher = new NetworkFetcher(context, CacheFactory.INSTANCE.getClient(context));
        Fetcher.Result2 before = fetcher.fetch(url("/page"));
        assertTrue(((Fetcher.Result2.Failure) before).getError() instanceof Fetcher.FetchException);
        assertEquals(0, requests.get());

        prefetch(url("/page"));
        for (int i = 0; i < 2; i++) {
            Fetcher.Result2.Success result = (Fetcher.Result2.Success) fetcher.fetch(url("/page"));
            assertArrayEquals("page body".getBytes(StandardCharsets.UTF_8), result.getBody());
            assertTrue(result.getCachePath().startsWith(context.getCacheDir().getAbsolutePath() + "/"));
        }
        assertEquals(1, requests.get());
    }

    @Test
    public void missingPageFails() throws IOException {
        prefetch(url("/missing"));
        Fetcher.Result2 result = new NetworkFetcher(context, CacheFactory.INSTANCE.getClient(context)).fetch(url("/missing"));
        assertTrue(((Fetcher.Result2.Failure) result).getError() instanceof Fetcher.FetchException);
    }
}
