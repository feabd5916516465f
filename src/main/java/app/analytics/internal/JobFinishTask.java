/*
 * Reports a finished job back to the service that runs it. It logs a verbose message and then
 * calls jobFinished with needsReschedule false on the holder's context.
 */
package app.analytics.internal;

import unnamed.StringDecoder;

public final class JobFinishTask implements Runnable {

    public final AppServiceHandler jobHolder;
    public final Logger2 logger;
    public final android.app.job.JobParameters jobParams;

    public JobFinishTask(AppServiceHandler jobHolder, Logger2 logger,
        android.app.job.JobParameters jobParams) {
        this.jobHolder = jobHolder;
        this.logger = logger;
        this.jobParams = jobParams;
    }

    @Override
    public final void run() {
        AppServiceHandler jobHolder = this.jobHolder;
        Logger2 logger = this.logger;
        android.app.job.JobParameters params = this.jobParams;

        if (jobHolder == null) {
            // A null holder ends the run with a NullPointerException before anything is logged.
            throw null;
        } else {
            ComponentLogger verboseLog = logger.verboseLogger;
            int seed = StringDecoder.nextSeed();
            // After this log the holder's context is cast to JobServiceCallback, so that context
            // must implement it or the cast throws ClassCastException.
            verboseLog.logInfo(StringDecoder.decodeWithSeed(43, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithSeed(118, 113, "")));
            ((JobServiceCallback) jobHolder.context).jobFinished(params, false);
        }
    }
}
