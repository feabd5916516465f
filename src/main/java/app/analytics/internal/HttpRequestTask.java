/*
 * Performs one HTTP request and hands the outcome to a ResultCallback through the uploader's
 * worker. run opens a connection via ConfigManager, adds the caller's headers, and gzips and
 * streams any body with a fixed length. It then reads the status, header fields and the whole
 * response body. Each of the three exits posts one NetworkResultRunnable with the tag and
 * callback. I/O failures carry the exception and no body; other throwables carry neither and are
 * rethrown after posting.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpRequestTask implements Runnable {
    public final String tag;
    public final URL url;
    public final byte[] body;
    public final Map<String, String> headers;
    public final ResultCallback callback;
    public final ConfigManager client;

    /**
     * tag must be non-empty, and url and callback non-null. body and headers may be null, and a
     * null body means no request body is sent.
     */
    public HttpRequestTask(ConfigManager configManager, String tag, URL url, byte[] body, Map<String, String> headers, ResultCallback resultCallback) {
        this.client = configManager;
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(resultCallback);
        this.url = url;
        this.body = body;
        this.callback = resultCallback;
        this.tag = tag;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.client.suspendExecutor();

        // If a failure happens before the response is read, responseCode stays 0 and headerFields
        // stays null, and those values reach the callback.
        int responseCode = 0;
        Map<String, List<String>> headerFields = null;
        OutputStream out = null;
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        byte[] tmp;

        try {
            urlConnection = this.client.openConnection(this.url);

            if (this.headers != null) {
                for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                    urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            if (this.body != null) {
                BundleCodec utils = this.client.app2.eventUtils;
                AnalyticsService.requireInitialized(utils);
                tmp = utils.gzip(this.body);
                int seed = unnamed.h.m0();
                // Logs the compressed length, not the length of the original body.
                this.client.app.getLogger().verboseLogger.logWarning(unnamed.h.n0(31, 2,
                        seed * 5 % seed != 0 ? unnamed.h.R("", 36)
                        : ""), tmp.length);

                // HttpURLConnection needs doOutput and the streaming mode set before connect. The
                // fixed length is the gzipped size, so the declared Content-Length matches the
                // bytes actually written.
                urlConnection.setDoOutput(true);
                int nameSeed = unnamed.h.m0();
                String headerName = unnamed.h.n0(121, 2,
                        nameSeed * 5 % nameSeed == 0 ? ""
                        : unnamed.h.a1(101, 31, ""));
                int valueSeed = unnamed.h.m0();
                urlConnection.addRequestProperty(headerName,
                        unnamed.h.n0(30, 2,
                        valueSeed * 4 % valueSeed == 0 ? "" : unnamed.h.R("", 86)));
                urlConnection.setFixedLengthStreamingMode(tmp.length);
                urlConnection.connect();

                out = urlConnection.getOutputStream();
                out.write(tmp);
                out.close();
            }

            // For a status of 400 or higher, HttpURLConnection.getInputStream throws IOException.
            // Such responses therefore reach the IOException branch with this code and the headers
            // already recorded.
            responseCode = urlConnection.getResponseCode();

            headerFields = urlConnection.getHeaderFields();

            try {
                // The inner finally closes the stream even when reading fails; the exception still
                // propagates to the outer catch clauses.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                in = urlConnection.getInputStream();
                byte[] buffer = new byte[1024];

                int i;
                // Copies the response in 1024-byte chunks until read returns -1 at end of stream.
                while ((i = in.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, i);
                }

                tmp = outputStream.toByteArray();
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException exception) {
            // I/O failures are handed to the callback as the request's error
            if (out != null) {
                // A failure to close during cleanup is only logged, with the tag redacted, and
                // does not replace the original exception.
                try {
                    out.close();
                } catch (IOException ioException) {
                    int seed = unnamed.h.m0();
                    ComponentLogger logger = this.client.app.getLogger().errorLogger;
                    logger.logError(unnamed.h.n0(98, 3,
                            seed * 3 % seed != 0
                            ? unnamed.h.n0(66, 121, "")
                            : ""),
                            Logger2.redact(this.tag), ioException);
                }
            }

            if (urlConnection != null) {
                urlConnection.disconnect();
            }

            // The body is null here. For example, a 404 posts code 404, its header fields and the
            // IOException thrown by getInputStream.
            this.client.app.getUploader().postToWorker(new NetworkResultRunnable(this.tag, this.callback, responseCode, exception, null, headerFields));
            return;
        } catch (Throwable throwable) {
            // Any other failure is reported without an error and then rethrown
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ioException) {
                    int seed = unnamed.h.m0();
                    ComponentLogger logger = this.client.app.getLogger().errorLogger;
                    logger.logError(unnamed.h.n0(74, 5,
                            seed * 2 % seed != 0 ? unnamed.h.o1("", 17)
                            : ""),
                            Logger2.redact(this.tag), ioException);
                }
            }

            if (urlConnection != null) {
                urlConnection.disconnect();
            }

            // The result is posted before rethrowing, so the callback still learns of the failure,
            // though without an error object.
            this.client.app.getUploader().postToWorker(new NetworkResultRunnable(this.tag, this.callback, responseCode, null, null, headerFields));
            throw throwable;
        }

        // Reached only after a full read. tmp was reassigned during the read and now holds the
        // response body, not the gzipped request.
        urlConnection.disconnect();
        this.client.app.getUploader().postToWorker(new NetworkResultRunnable(this.tag, this.callback, responseCode, null, tmp, headerFields));
    }
}
