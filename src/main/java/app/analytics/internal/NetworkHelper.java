package app.analytics.internal;

import com.google.android.gms.common.util.VisibleForTesting;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import unnamed.StringDecoder;

/**
 * Component that opens HTTP connections.
 */
public final class NetworkHelper extends StartableComponent
{
	public final SSLSocketFactory sslSocketFactory = null;

	/**
	 * Default constructor.
	 *
	 * @param context context of the application we are managing
	 */
	public NetworkHelper(MeasurementService2 context)
	{
		super(context);
	}

	/**
	 * Opens and configures a connection for the given URL.
	 *
	 * @param url URL to be connected
	 * @return the configured connection
	 */
	@VisibleForTesting
	public final HttpURLConnection openConnection(URL url)
	{
		try
		{
			URLConnection uc = url.openConnection();
			if (uc instanceof HttpURLConnection)
			{
				// customized SSL socket factory
				if (sslSocketFactory != null && uc instanceof HttpsURLConnection)
					((HttpsURLConnection) uc).setSSLSocketFactory(sslSocketFactory);

				HttpURLConnection connection = (HttpURLConnection) uc;

				// disable caching
				connection.setDefaultUseCaches(false);

				// set connection timeout
				connection.setConnectTimeout(60000);

				// set read timeout
				connection.setReadTimeout(61000);

				// set automatic redirections off
				connection.setInstanceFollowRedirects(false);

				// enable input
				connection.setDoInput(true);
				return connection;
			}

			int key;
			throw new IOException(StringDecoder.decodeString(3,
					(key = StringDecoder.stringKey()) * 5 % key != 0 ? StringDecoder.decodeWithRange(81, 35, "") : ""));
		}
		catch (IOException e)
		{
			// the IOException is passed on without being declared
			throw NetworkHelper.<RuntimeException> rethrow(e);
		}
	}

	@Override
	public final boolean isEnabled()
	{
		return false;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
