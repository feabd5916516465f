/*
 * Keeps the AnalyticsService it was built from in app2, after handing that service's app to
 * BaseAppComponent.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

public class AppServiceBase extends BaseAppComponent implements AppEnvironment {
	public final AnalyticsService app2;

	public AppServiceBase(AnalyticsService service) {
		super(service.app);
		Preconditions.checkNotNull(service);
		this.app2 = service;
	}
}
