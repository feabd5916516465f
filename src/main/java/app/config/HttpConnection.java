package app.config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.List;

import app.session.model.ConnectionCallback;
import app.session.model.ItemDescriptor;
import app.session.model.RequestKind;

/**
 * The update client's connection (app.update.download.PackageUpdater): one request over urlConnection with its timeouts,
 * posted (write mode) or read; its answer or the kind of its failure is kept for the listener.
 */
public class HttpConnection implements RequestKind {
    public ConnectionCallback listener;
    public HttpURLConnection urlConnection;
    public ItemDescriptor request;
    public List<String> items;
    public ConnectionCallback.ErrorKind errorKind;
    public String errorDetail;
    public StringBuffer response;

    public void setTimeouts(int connectTimeout, int readTimeout) {
        urlConnection.setConnectTimeout(connectTimeout);
        urlConnection.setReadTimeout(readTimeout);
    }

    public void prepareRequest() {
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);
    }

    public void setWriteMode() throws IOException {
        urlConnection.setRequestMethod("POST");
        urlConnection.setDoOutput(true);
        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    }

    public void setReadMode() throws IOException {
        urlConnection.setRequestMethod("GET");
    }

    /** Sends the body and reads the answer; a timeout or I/O error ends the request with its kind. */
    public void write(byte[] body) {
        try {
            if (request == null || request.owner == Mode.WRITE) {
                OutputStream out = urlConnection.getOutputStream();
                out.write(body);
                out.close();
            }
            InputStream in = urlConnection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            in.close();
            response = new StringBuffer(bytes.toString());
        } catch (SocketTimeoutException e) {
            fail(ConnectionCallback.ErrorKind.TIMEOUT, e.getLocalizedMessage());
        } catch (IOException e) {
            fail(ConnectionCallback.ErrorKind.IO, e.getLocalizedMessage());
        }
    }

    /** Ends the request with the kind of failure and its detail. */
    public void fail(ConnectionCallback.ErrorKind kind, String detail) {
        errorKind = kind;
        errorDetail = detail;
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
    }
}
