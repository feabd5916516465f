/*
 * Runnable that, when run, asks the manager's deep-link tracker to send its deep-link event.
 */
package app.analytics.internal;

/**
 * Runnable that refreshes the manager's clock.
 */
public final class ServiceStartTask implements Runnable
{
	public final MeasurementManager service;

	public ServiceStartTask(MeasurementManager service)
	{
		this.service = service;
	}

	@Override
	public final void run()
	{
		service.deepLinkTracker.sendDeepLinkEvent();
	}
}
