// Stand-in for the licence-status server (none can be had): a small HTTP server on 127.0.0.1 that reads each
// request and always refuses it with 403. Point the "statusCheckUrl" setting at url() to use it.
package licensing;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StatusServer implements AutoCloseable {
    public final HttpServer server;
    /** The body of the last request, as it came. */
    public volatile String lastRequest;

    public StatusServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                lastRequest = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            byte[] refusal = "{\"status\":\"refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(403, refusal.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(refusal);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/status/check";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
