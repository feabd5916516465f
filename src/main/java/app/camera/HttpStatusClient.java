package app.camera;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts one JSON body to a status URL and reads the answer; each failure comes as a {@link StatusException}.
 */
public final class HttpStatusClient {
    public final HttpURLConnection connection;

    public HttpStatusClient(URL url) throws IOException {
        this.connection = (HttpURLConnection) url.openConnection();
    }

    public final void connect() throws StatusException {
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            connection.connect();
        } catch (IOException e) {
            throw new StatusException(e);
        }
    }

    public final void writeBody(JSONObject body) throws StatusException {
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new StatusException(e);
        }
    }

    public final int getResponseCode() throws StatusException {
        try {
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new StatusException(e);
        }
    }

    public final HttpURLConnection getConnection() {
        return connection;
    }

    public static final class StatusException extends Exception {
        public StatusException(Throwable cause) {
            super(cause);
        }
    }
}
