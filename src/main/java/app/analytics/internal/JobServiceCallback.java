package app.analytics.internal;

import android.app.job.JobParameters;
import android.content.Intent;

/** Surfaces the methods of the service that runs jobs and handles intents. */
public interface JobServiceCallback {
  void jobFinished(JobParameters params, boolean needsReschedule);

  boolean onStopJob(int jobId);

  void handleIntent(Intent intent);
}
