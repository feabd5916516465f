// Stand-in for the obfuscated file server of the embedded HTTP server library (o.a.a.c, a NanoHTTPD-style
// simple web server): serves the files under a root folder (or the root file itself) over GET.
package o.a.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class c extends b {

    public final File root;
    public final boolean quiet;

    public c(String host, int port, File root, boolean quiet) {
        super(host, port);
        this.root = root;
        this.quiet = quiet;
    }

    @Override
    protected void respond(String method, String path, OutputStream out) throws IOException {
        int query = path.indexOf('?');
        String name = URLDecoder.decode(query >= 0 ? path.substring(0, query) : path, "UTF-8");
        File file = root.isFile() ? root : new File(root, name);
        if (file.isDirectory()) {
            file = new File(file, "index.html");
        }
        boolean inRoot = file.getCanonicalPath().startsWith(root.getCanonicalPath());
        if (!inRoot || !file.isFile() || !("GET".equals(method) || "HEAD".equals(method))) {
            byte[] body = "Not Found".getBytes(StandardCharsets.UTF_8);
            writeHead(out, "404 Not Found", "text/plain", body.length);
            out.write(body);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        writeHead(out, "200 OK", type != null ? type : "application/octet-stream", file.length());
        if ("GET".equals(method)) {
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                i(in);
            }
        }
        if (!quiet) {
            k.info(method + " " + path);
        }
    }

    private void writeHead(OutputStream out, String status, String type, long length) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
    }
}
