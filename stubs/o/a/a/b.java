// Stand-in for the obfuscated embedded HTTP server library (o.a.a.*, a small NanoHTTPD-style server) that
// app.activation.ServerCache starts and stops. It really listens on a socket and answers GET requests;
// only the members ServerCache names carry the obfuscated names.
package o.a.a;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class b {

    public static final Logger k = Logger.getLogger(b.class.getName());

    /** The host the server binds to; null binds every interface, "" the loopback one. */
    public final String a_4;
    public final int port;
    /** The listening socket. */
    public ServerSocket c;
    /** The thread that accepts connections. */
    public Thread e;
    /** The running client handlers. */
    public g f = new g();

    protected b(String host, int port) {
        this.a_4 = host;
        this.port = port;
    }

    /** Closes a socket or stream, ignoring errors. */
    public static void i(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            k.log(Level.FINE, "close failed", e);
        }
    }

    /** The port the server listens on, or -1 when it is not started. */
    public final int c() {
        return c == null ? -1 : c.getLocalPort();
    }

    /** Starts listening; each connection is read with the given timeout on its own thread. */
    public void k(final int timeout, boolean daemon) throws IOException {
        c = new ServerSocket();
        c.setReuseAddress(true);
        c.bind(a_4 != null ? new InetSocketAddress(a_4, port) : new InetSocketAddress(port));
        e = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!c.isClosed()) {
                    try {
                        Socket socket = c.accept();
                        socket.setSoTimeout(timeout);
                        f.start(new b.c(socket));
                    } catch (IOException e) {
                        k.log(Level.FINE, "accept ended", e);
                    }
                }
            }
        });
        e.setDaemon(daemon);
        e.start();
    }

    /** Answers one request: writes a whole HTTP response for the method and path to the output. */
    protected abstract void respond(String method, String path, OutputStream out) throws IOException;

    /** Runs the client handlers, one thread each, and keeps those that have not finished. */
    public final class g {
        public final List<b.c> b = new ArrayList<b.c>();

        void start(b.c handler) {
            synchronized (b) {
                b.add(handler);
            }
            Thread thread = new Thread(handler);
            thread.setDaemon(true);
            thread.start();
        }

        void finished(b.c handler) {
            synchronized (b) {
                b.remove(handler);
            }
        }
    }

    /** One connection: reads the request line and headers, then hands the request to respond(). */
    public final class c implements Runnable {
        public final Socket b_4;
        public InputStream a;

        c(Socket socket) {
            this.b_4 = socket;
        }

        @Override
        public void run() {
            try {
                a = b_4.getInputStream();
                String requestLine = readLine(a);
                while (true) {
                    String header = readLine(a);
                    if (header == null || header.isEmpty()) {
                        break;
                    }
                }
                if (requestLine != null) {
                    String[] parts = requestLine.split(" ");
                    OutputStream out = b_4.getOutputStream();
                    respond(parts[0], parts.length > 1 ? parts[1] : "/", out);
                    out.flush();
                }
            } catch (IOException e) {
                k.log(Level.FINE, "request failed", e);
            } finally {
                i(a);
                i(b_4);
                f.finished(this);
            }
        }

        private String readLine(InputStream in) throws IOException {
            StringBuilder line = new StringBuilder();
            int ch;
            while ((ch = in.read()) != -1 && ch != '\n') {
                if (ch != '\r') {
                    line.append((char) ch);
                }
            }
            return ch == -1 && line.length() == 0 ? null : line.toString();
        }
    }
}
