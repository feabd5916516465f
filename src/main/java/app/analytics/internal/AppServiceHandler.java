/*
 * Holds the lifecycle logic that a host service delegates to, where the host is both a Context and
 * a JobServiceCallback. Each callback logs through a logger that getLogger looks up from
 * MeasurementService2. onStartCommand and onStartJob compare the intent action or a job extra with
 * an expected string. Only on a match do they post work to the AnalyticsService uploader, wrapped
 * in a DeferredTaskRunnable, so the work runs later rather than inside the system callback. onBind
 * hands out a MeasurementService only for the expected action and returns null otherwise.
 */
package app.analytics.internal;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PersistableBundle;

import com.google.android.gms.common.internal.Preconditions;
import unnamed.StringDecoder;

/**
 * The dual bound lets one field serve both as the Context for singleton lookups and as the
 * callback that decides and handles queued starts.
 */
public final class AppServiceHandler<T extends Context & JobServiceCallback> {
    public final T context;

    public AppServiceHandler(T t) {
        Preconditions.checkNotNull(t);
        context = t;
    }

    /**
     * Looks the logger up again on every call instead of caching it, so each callback logs through
     * whatever instance MeasurementService2.getInstance currently returns for this context.
     */
    public final Logger2 getLogger() {
        return MeasurementService2.getInstance(context, null, null).getLogger();
    }

    public final void logOnCreate() {
        int key = StringDecoder.decodeKey();
        getLogger().verboseLogger.logInfo(StringDecoder.decode(key * 5 % key == 0 ? "" : StringDecoder.unwrap("", 64, 55), 5));
    }

    public final void logOnDestroy() {
        int key = StringDecoder.decipherKey();
        getLogger().verboseLogger.logInfo(StringDecoder.decipher(5, key * 3 % key == 0 ? "" : StringDecoder.decipher(59, "")));
    }

    /**
     * Returns START_NOT_STICKY on every path, including a null intent and an unmatched action.
     * Under the Android Service contract, the system then does not recreate a killed service just
     * to redeliver nothing.
     */
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Logger2 logger = getLogger();
        // With no intent there is no action to compare, so the call only warns and queues no work.
        if (intent == null) {
            int key = StringDecoder.unmaskKey();
            logger.warnLogger.logInfo(StringDecoder.unmask(key * 3 % key != 0 ? StringDecoder.restore(32, 101, "") : "", 2, 55));
            return Service.START_NOT_STICKY;
        }
        String action = intent.getAction();
        int key = StringDecoder.unmaskKey();
        logger.verboseLogger.logError(StringDecoder.unmask(key * 4 % key == 0 ? "" : StringDecoder.expand(40, ""), 3, 66), startId, action);
        int actionKey = StringDecoder.unmaskKey();
        if (StringDecoder.unmask(actionKey * 3 % actionKey != 0 ? StringDecoder.expand(30, "") : "", 1, 22).equals(action)) {
            // The lambda captures startId, logger and intent so that handleStart can run later on
            // the uploader's worker with the same values.
            Runnable taskRunnable = () -> handleStart(startId, logger, intent);
            AnalyticsService service = AnalyticsService.getInstance(context);
            TaskExecutor uploader = service.getUploader();
            uploader.postToWorker(new DeferredTaskRunnable(service, taskRunnable));
        }
        return Service.START_NOT_STICKY;
    }

    /**
     * Each matching bind builds a new MeasurementService over the AnalyticsService singleton. A
     * null or unmatched intent yields null, which refuses the binding.
     */
    public final IBinder onBind(Intent intent) {
        if (intent == null) {
            int key = StringDecoder.unscrambleKey();
            getLogger().errorLogger.logInfo(StringDecoder.unscramble(84, 5, key * 2 % key == 0 ? "" : StringDecoder.restore(38, 85, "")));
            return null;
        }
        String action = intent.getAction();
        int key = StringDecoder.unscrambleKey();
        if (StringDecoder.unscramble(97, 4, key * 5 % key != 0 ? StringDecoder.expand(14, "") : "").equals(action)) {
            return new MeasurementService(AnalyticsService.getInstance(context));
        }
        int warnKey = StringDecoder.unscrambleKey();
        getLogger().warnLogger.logWarning(StringDecoder.unscramble(22, 2, warnKey * 5 % warnKey != 0 ? StringDecoder.unpack("", 11, 84) : ""), action);
        return null;
    }

    /**
     * Returns true in both branches, which under the Service contract asks the system to call
     * onRebind on later binds. onRebind below only logs.
     */
    public final boolean onUnbind(Intent intent) {
        if (intent == null) {
            int key = StringDecoder.decodeKey();
            getLogger().errorLogger.logInfo(StringDecoder.decode(key * 2 % key == 0 ? "" : StringDecoder.unpack("", 46, 107), 6));
            return true;
        }
        int key = StringDecoder.decodeKey();
        getLogger().verboseLogger.logWarning(StringDecoder.decode(key * 5 % key != 0 ? StringDecoder.decipher(103, "") : "", 4), intent.getAction());
        return true;
    }

    /**
     * Returns true whether or not the extra matched. The JobScheduler contract reads true as work
     * still in progress for these parameters.
     */
    @TargetApi(24)
    public final boolean onStartJob(final JobParameters parameters) {
        Logger2 logger = getLogger();
        PersistableBundle extras = parameters.getExtras();
        int key = StringDecoder.decipherKey();
        // The job's PersistableBundle must carry this string extra for the comparison below to
        // match. A missing key gives null, which never equals the expected value.
        String string = extras.getString(StringDecoder.decipher(4, key * 4 % key == 0 ? "" : StringDecoder.decipher(31, "")));
        int logKey = StringDecoder.decipherKey();
        logger.verboseLogger.logWarning(StringDecoder.decipher(5, logKey * 4 % logKey == 0 ? "" : StringDecoder.unpack("", 99, 59)), string);
        int jobKey = StringDecoder.decipherKey();
        if (StringDecoder.decipher(4, jobKey * 4 % jobKey == 0 ? "" : StringDecoder.untangle(36, 112, "")).equals(string)) {
            Runnable jobFinishTask = new JobFinishTask(this, logger, parameters);
            AnalyticsService service = AnalyticsService.getInstance(context);
            TaskExecutor uploader = service.getUploader();
            uploader.postToWorker(new DeferredTaskRunnable(service, jobFinishTask));
        }
        return true;
    }

    public final void onRebind(Intent intent) {
        if (intent == null) {
            int key = StringDecoder.revealKey();
            getLogger().errorLogger.logInfo(StringDecoder.reveal(key * 5 % key == 0 ? "" : StringDecoder.unmask("", 80, 68), 2));
        } else {
            int key = StringDecoder.revealKey();
            getLogger().verboseLogger.logWarning(StringDecoder.reveal(key * 2 % key != 0 ? StringDecoder.reveal("", 100) : "", 5), intent.getAction());
        }
    }


    /**
     * Runs on the uploader's worker. The host's onStopJob(startId) acts as a gate: only a true
     * result logs twice and passes the intent to handleIntent, and a false result drops the intent
     * without logging.
     */
    public final void handleStart(int startId, Logger2 logger, Intent intent) {
        if (context.onStopJob(startId)) {
            int key = StringDecoder.decipherKey();
            logger.verboseLogger.logWarning(StringDecoder.decipher(3, key * 5 % key == 0 ? "" : StringDecoder.unpack("", 121, 60)), startId);
            int doneKey = StringDecoder.decipherKey();
            getLogger().verboseLogger.logInfo(StringDecoder.decipher(3, doneKey * 2 % doneKey == 0 ? "" : StringDecoder.restore(62, 53, "")));
            context.handleIntent(intent);
        }
    }
}
