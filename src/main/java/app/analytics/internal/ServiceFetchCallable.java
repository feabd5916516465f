/*
 * Queries the event database with three string filters through selectByFilters, for use on an
 * executor. It runs checkVersionFile and requires the database to be initialized before querying.
 */
package app.analytics.internal;

import java.util.concurrent.Callable;

/**
 * Callable that runs a query with three string arguments on the event database.
 */
public final class ServiceFetchCallable implements Callable
{
	public final MeasurementService owner;
	public final String first;
	public final String second;
	public final String third;

	public ServiceFetchCallable(MeasurementService owner, String first, String second, String third)
	{
		this.owner = owner;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object call()
	{
		owner.appContext.checkVersionFile();
		EventDatabase database = owner.appContext.database;
		// The initialization check happens before the query, so a database that is not ready is
		// never queried.
		AnalyticsService.requireInitialized(database);
		return database.selectByFilters(first, second, third);
	}
}
