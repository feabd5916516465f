/*
 * Runnable that opens url through the owner's openConnection, reads the whole body into memory and
 * delivers code, exception, body and headers via a DeliverResultTask. Each path through run posts
 * one result before returning or rethrowing, and a connection once opened is disconnected on each
 * path.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;


public final class HttpFetchTask implements Runnable {
	

    public final NetworkHelper owner;
    public final URL url;
	public final ServiceHolder receiver;
    public final String name;
	
	public HttpFetchTask(final NetworkHelper owner, final String str, final URL url, final ServiceHolder receiver) {
		super();
        this.owner = owner;
        Preconditions.checkNotEmpty(str);
		Preconditions.checkNotNull(url);
		Preconditions.checkNotNull(receiver);
		this.url = url;
        this.receiver = receiver;
        this.name = str;
	}
	
    /**
     * Results are not handled on this thread; they are queued at the front of the uploader's
     * worker so they run ahead of work already waiting.
     */
    public final void postResult(final int n, final Exception ex, final byte[] array, final Map<String, List<String>> map) {
        this.owner.app.getUploader().postToWorkerAtFront(new DeliverResultTask(this, n, ex, array, map));
    }
	
	@Override
	public final void run() {
		this.owner.suspendExecutor();
		// If the failure comes before the response is read, responseCode stays 0 and headerFields
		// null, and those defaults are what the result reports.
		int responseCode = 0;
		HttpURLConnection connection = null;
		Map<String, List<String>> headerFields = null;
		byte[] array;
		try {
			connection = this.owner.openConnection(this.url);
			responseCode = connection.getResponseCode();
			headerFields = connection.getHeaderFields();
			InputStream inputStream = null;
			try {
				final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				inputStream = connection.getInputStream();
				final byte[] buffer = new byte[1024];
				while (true) {
					final int read = inputStream.read(buffer);
					// A read of -1 means end of stream; 0 also ends the loop.
					if (read <= 0) {
						break;
					}
					byteArrayOutputStream.write(buffer, 0, read);
				}
                array = byteArrayOutputStream.toByteArray();
			}
            finally {
				if (inputStream != null) {
					inputStream.close();
				}
			}
		}
		catch (IOException ex) {
			if (connection != null) {
				connection.disconnect();
			}
            this.postResult(responseCode, ex, null, headerFields);
            return;
		}
        catch (Throwable t) {
            if (connection != null) {
				connection.disconnect();
            }
            this.postResult(responseCode, null, null, headerFields);
            throw t;
		}
		connection.disconnect();
		this.postResult(responseCode, null, array, headerFields);
	}
}
