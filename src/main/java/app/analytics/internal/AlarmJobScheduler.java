/*
 * Schedules and cancels a deferred wake-up for the analytics service through three mechanisms: an
 * AlarmManager broadcast, an in-process DelayedTask delegate and a JobScheduler job. scheduleJob
 * first clears earlier schedules by calling cancel. It then arms the delegate for short delays and
 * always submits a job through JobSchedulerCompat. The job id is computed once and cached, so
 * scheduling and cancelling address the same job. The PendingIntent is rebuilt the same way on
 * each call, so AlarmManager.cancel matches any alarm registered with an equal intent.
 * onInitialize clears the alarm and the job but leaves the delegate alone.
 */
package app.analytics.internal;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import app.analytics.remote.IntentFlags;
import app.analytics.remote.JobSchedulerCompat;
import unnamed.StringDecoder;

public final class AlarmJobScheduler extends LifecycleGuardedTask {
    /**
     * May be null if the system service lookup returns nothing; each use below checks for null
     * first.
     */
    public final AlarmManager alarmManager;
    /**
     * Starts null and is created lazily by getDelegate, so read it through that method rather than
     * directly.
     */
    public DelayedTask delegate;
    /**
     * Cache for getJobId; null until the first call computes it.
     */
    public Integer jobId;

    public AlarmJobScheduler(AnalyticsService service) {
        super(service);
        Context context = this.app.context;
        int seed = StringDecoder.nextSeed();
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decodeIndexed(66, 4, (seed * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed("", 61, 107))));
    }

    public final void cancel() {
        this.ensureInitialized();
        ComponentLogger logger = this.app.getLogger().verboseLogger;
        int seed = StringDecoder.currentSeed();
        logger.logInfo(StringDecoder.decodeKeyed(seed * 2 % seed == 0 ? "" : StringDecoder.decodeOffset(99, 103, ""), 15, 1));
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            // AlarmManager cancels by intent match, so this works even though getPendingIntent
            // returns a fresh object.
            alarmManager.cancel(this.getPendingIntent());
        }

        // The delegate and the job are cleared as well, so no earlier wake-up survives a cancel.
        this.getDelegate().cancel();
        this.cancelJob();
    }

    /**
     * The annotation only marks the API level; the method does no version check itself, so callers
     * decide when JobScheduler is available.
     */
    @TargetApi(24)
    public final void cancelJob() {
        Context context = this.app.context;
        int seed = StringDecoder.baseSeed();
        String serviceName = StringDecoder.decodeLookup(2, (seed * 2 % seed == 0 ? "" : StringDecoder.decodeShifted("", 30, 119)));
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(serviceName);
        if (jobScheduler != null) {
            // Uses the same cached id as scheduleJob, so this removes the job that method
            // submitted.
            jobScheduler.cancel(this.getJobId());
        }
    }

    public final int getJobId() {
        Integer id = this.jobId;
        if (id == null) {
            String packageName = String.valueOf(this.app.context.getPackageName());
            int seed = StringDecoder.tableSeed();
            String prefix = StringDecoder.decodeEntry(4, (seed * 3 % seed == 0 ? "" : StringDecoder.decodeEntry(126, "")));
            String tag;
            // An empty package name leaves the tag as the prefix alone.
            if (packageName.length() != 0) {
                tag = prefix.concat(packageName);
            } else {
                tag = new String(prefix);
            }

            // the job id is derived from the prefixed package name
            id = tag.hashCode();
            // Caching keeps the id fixed for the life of this object; String.hashCode is
            // deterministic, so the same package also yields the same id after a process restart.
            this.jobId = id;
        }

        return id;
    }

    public final PendingIntent getPendingIntent() {
        Context context = this.app.context;
        Intent intent = new Intent();
        int classSeed = StringDecoder.currentSeed();
        String className = StringDecoder.decodeKeyed((classSeed * 4 % classSeed == 0 ? "" : StringDecoder.decodeMasked("", 106, 119)), 17, 3);
        Intent classIntent = intent.setClassName(context, className);
        int actionSeed = StringDecoder.currentSeed();
        String action = StringDecoder.decodeKeyed((actionSeed * 2 % actionSeed == 0 ? "" : StringDecoder.decodeSingle("", 118)), 3, 3);
        Intent actionIntent = classIntent.setAction(action);
        // Request code 0 plus the fixed class and action give an equal intent on every call, which
        // is what lets cancel find the registered alarm.
        return PendingIntent.getBroadcast(context, 0, actionIntent, IntentFlags.BROADCAST_FLAGS);
    }

    public final void scheduleJob(long delay) {
        this.ensureInitialized();
        MeasurementService2 service = this.app;
        ThreadUtils monitor = service.monitor;
        Context context = service.context;
        // A disabled receiver or service is only logged as a warning; scheduling carries on
        // regardless.
        if (!EventValidator.isReceiverEnabled(context)) {
            ComponentLogger receiverLogger = this.app.getLogger().warnLogger;
            int receiverSeed = StringDecoder.nextSeed();
            String receiverMessage = StringDecoder.decodeIndexed(80, 2, (receiverSeed * 2 % receiverSeed == 0 ? "" : StringDecoder.decodeShifted("", 79, 79)));
            receiverLogger.logInfo(receiverMessage);
        }

        if (!EventValidator.isMeasurementEnabled(context)) {
            ComponentLogger serviceLogger = this.app.getLogger().warnLogger;
            int serviceSeed = StringDecoder.nextSeed();
            String serviceMessage = StringDecoder.decodeIndexed(21, 3, (serviceSeed * 4 % serviceSeed == 0 ? "" : StringDecoder.decodeSingle("", 10)));
            serviceLogger.logInfo(serviceMessage);
        }

        // Clears any earlier alarm, delegate run and job first, so old schedules don't linger
        // beside the new one.
        this.cancel();
        ComponentLogger verboseLogger = this.app.getLogger().verboseLogger;
        int scheduleSeed = StringDecoder.nextSeed();
        String scheduleMessage = StringDecoder.decodeIndexed(71, 2, (scheduleSeed * 2 % scheduleSeed == 0 ? "" : StringDecoder.decodeMasked("", 37, 103)));
        verboseLogger.logWarning(scheduleMessage, delay);
        this.app.getClock().elapsedRealtime();
        ManifestConfig featureFlags = this.app.featureFlags;
        // The delegate is armed only for delays below the one-minute flag (floored at 0) and only
        // when it has no pending run; with the flag at 60000, a delay of 30000 arms it and a delay
        // of 90000 does not.
        if (delay < Math.max(0L, FlagRegistry.timeoutOneMinute.resolve(null).longValue()) && (this.getDelegate().scheduledAt != 0L ? true : false) == false) {
            this.getDelegate().schedule(delay);
        }

        service = this.app;
        monitor = service.monitor;
        context = service.context;
        int componentSeed = StringDecoder.nextSeed();
        String componentClass = StringDecoder.decodeIndexed(90, 3, (componentSeed * 5 % componentSeed == 0 ? "" : StringDecoder.decodeOffset(78, 26, "")));
        ComponentName componentName = new ComponentName(context, componentClass);
        int id = this.getJobId();
        JobInfo.Builder builder = new JobInfo.Builder(id, componentName);
        PersistableBundle extras = new PersistableBundle();
        int keySeed = StringDecoder.nextSeed();
        String extraKey = StringDecoder.decodeIndexed(103, 2, (keySeed * 2 % keySeed == 0 ? "" : StringDecoder.decodeLookup(26, "")));
        int valueSeed = StringDecoder.nextSeed();
        String extraValue = StringDecoder.decodeIndexed(2, 4, (valueSeed * 4 % valueSeed == 0 ? "" : StringDecoder.decodeKeyed("", 110, 88)));
        extras.putString(extraKey, extraValue);
        // The job may run after delay and is forced by twice delay; a delay of 30000 gives a 30000
        // ms minimum latency and a 60000 ms deadline.
        JobInfo.Builder configured = builder.setMinimumLatency(delay).setOverrideDeadline(delay + delay).setExtras(extras);
        JobInfo jobInfo = configured.build();
        int packageSeed = StringDecoder.nextSeed();
        String packageArg = StringDecoder.decodeIndexed(21, 4, (packageSeed * 4 % packageSeed == 0 ? "" : StringDecoder.decodeIndexed(36, 110, "")));
        int tagSeed = StringDecoder.nextSeed();
        String tagArg = StringDecoder.decodeIndexed(93, 4, (tagSeed * 3 % tagSeed == 0 ? "" : StringDecoder.decodeEntry(32, "")));
        // The job is submitted whether or not the delegate was armed above.
        JobSchedulerCompat.schedule(context, jobInfo, packageArg, tagArg);
    }

    @Override
    public final boolean onInitialize() {
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            // Clears any alarm and job still registered; the delegate is not touched here.
            alarmManager.cancel(this.getPendingIntent());
        }

        this.cancelJob();
        return false;
    }

    public final DelayedTask getDelegate() {
        if (this.delegate == null) {
            // Built on first use with this scheduler as its owner; later calls reuse the same
            // instance.
            this.delegate = new SessionResetTask2(this, this.app2.app);
        }

        return this.delegate;
    }
}
