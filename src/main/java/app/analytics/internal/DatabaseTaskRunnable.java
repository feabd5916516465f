/*
 * Applies an app metadata record to the AnalyticsService from whatever thread runs this runnable.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class DatabaseTaskRunnable implements Runnable {
	public final MeasurementService owner;
	public final AppMetadata3 task;

	public DatabaseTaskRunnable(MeasurementService owner, AppMetadata3 task) {
		super();
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		AnalyticsService service = this.owner.appContext;
		AppMetadata3 metadata = this.task;
		service.checkVersionFile();
		service.getUploader().resumeExecutor();
		service.checkInitialized();
		String packageName = metadata.packageName;
		// Runs after the version-file, executor and initialization steps; a null or empty package
		// name throws here, so updateAppRecord never receives one.
		Preconditions.checkNotEmpty(packageName);
		service.updateAppRecord(metadata);
	}
}
