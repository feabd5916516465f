package app.analytics.internal;

/**
 * Component that needs no initialization.
 */
public final class StorageManager extends LifecycleGuardedTask
{
	/**
	 * Default constructor.
	 *
	 * @param service the service we are managing
	 */
	public StorageManager(AnalyticsService service)
	{
		super(service);
	}

	@Override
	public final boolean onInitialize()
	{
		return false;
	}

}
