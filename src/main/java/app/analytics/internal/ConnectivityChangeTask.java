/*
 * Runnable that the connectivity receiver posts to the uploader's worker; running it asks the
 * receiver's service to schedule an upload.
 */
package app.analytics.internal;

/**
 * Runnable posted when the connection state changes.
 */
public final class ConnectivityChangeTask implements Runnable
{
	public final AppMeasurementReceiver2 receiver;
	/**
	 * The state that triggered the post, fixed at construction.
	 */
	public final boolean connected;

	public ConnectivityChangeTask(AppMeasurementReceiver2 receiver, boolean connected)
	{
		this.receiver = receiver;
		this.connected = connected;
	}

	@Override
	public final void run()
	{
		receiver.appContext.scheduleUpload();
	}
}
