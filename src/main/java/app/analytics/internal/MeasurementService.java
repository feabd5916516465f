/*
 * Receives measurement requests from other processes, checks the caller's package for most entry
 * points, and hands the work to the uploader's worker thread. Write requests go through runTask,
 * which runs a task inline when already on that worker and otherwise posts it there. Query
 * requests submit a callable and block on its future, and turn interrupts and task failures into a
 * logged empty or null result. Two fields are shared by all calls on one instance: callingPackage,
 * bound to the first package the binder uid proves it owns, and trusted, computed once for
 * verified calls. storeEvent is the worker-side half of setDefaultEventParameters and turns a
 * Bundle into a serialized database row.
 */
package app.analytics.internal;

import app.analytics.remote.LazyProvider2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.remote.DeviceInfoBuilder;
import app.analytics.remote.ParamList;
import app.analytics.remote.ParamListBuilder;
import app.analytics.remote.ConfigEntry;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.UidVerifier;
import com.google.android.gms.common.util.VisibleForTesting;

import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class MeasurementService extends ServiceStub {
    /**
     * Package bound to this stub by the first call whose binder uid owns the requested package. It
     * stays null until then, and once set, later calls must name this same package unless the
     * caller is trusted.
     */
    public String callingPackage;
    /**
     * Cached result of the trust check for verified calls. It is null until the first call with
     * requireVerification true, and that result is reused by every later verified call on this
     * instance.
     */
    public Boolean trusted;
    /**
     * Shared service that supplies the logger, settings, uploader, clock and database used
     * throughout this class.
     */
    public final AnalyticsService appContext;

    /**
     * Throws SecurityException unless the binder caller may act for packageName, and logs an empty
     * name before rejecting it. With requireVerification, a trusted caller passes without a
     * package match: trusted means callingPackage equals one fixed name, or the uid belongs to
     * Play services, or the uid is Google-signed. Otherwise the package must equal callingPackage.
     * Example: a first call for a.b from a uid owning it binds a.b, and a later call for c.d then
     * fails.
     */
    public final void checkCallingPackage(String packageName, boolean requireVerification) {
        if (TextUtils.isEmpty(packageName)) {
            ComponentLogger logger = appContext.getLogger().errorLogger;
            int seed = StringDecoder.unmaskSeed();
            logger.logInfo(StringDecoder.unmask(seed * 4 % seed == 0 ? "" : StringDecoder.unmask("", 16), 6));
            int seed2 = StringDecoder.unmaskSeed();
            throw new SecurityException(StringDecoder.unmask(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.restore("", 107), 2));
        }
        try {
            if (requireVerification) {
                // Computed lazily and only once, so the binder uid of the first verified call
                // decides the cached result for every later verified call on this instance.
                if (trusted == null) {
                    int seed = StringDecoder.unmaskSeed();
                    boolean isTrusted = StringDecoder.unmask(seed * 4 % seed == 0 ? "" : StringDecoder.recover(39, ""), 2).equals(callingPackage)
                            || UidVerifier.isGooglePlayServicesUid(appContext.app.context, Binder.getCallingUid())
                            || GoogleSignatureVerifier.getInstance(appContext.app.context).isUidGoogleSigned(Binder.getCallingUid());
                    trusted = Boolean.valueOf(isTrusted);
                }
                if (trusted.booleanValue()) {
                    return;
                }
            }
            // Binding happens only while no package is bound, so the first caller that owns its
            // package claims this stub.
            if (callingPackage == null && GooglePlayServicesUtilLight.uidHasPackageName(appContext.app.context, Binder.getCallingUid(), packageName)) {
                callingPackage = packageName;
            }
            if (packageName.equals(callingPackage)) {
                return;
            }
            int seed = StringDecoder.unmaskSeed();
            Object[] formatArgs = {packageName};
            throw new SecurityException(String.format(StringDecoder.unmask(seed * 2 % seed != 0 ? StringDecoder.restore("", 96) : "", 2), formatArgs));
        } catch (SecurityException e) {
            ComponentLogger logger = appContext.getLogger().errorLogger;
            int seed = StringDecoder.unmaskSeed();
            logger.logWarning(StringDecoder.unmask(seed * 3 % seed != 0 ? StringDecoder.decrypt("", 116, 66) : "", 3), Logger2.redact(packageName));
            throw e;
        }
    }

    /**
     * Validates the caller through metadata, then runs ServiceFetchCallable on the uploader and
     * blocks until it finishes. An interrupt or a failure inside the callable yields an empty list
     * after a warning.
     */
    @Override
    public final List<ConditionalUserProperty> getConditionalUserProperties(String origin, String origin2, AppMetadata3 metadata) {
        checkRequest(metadata);
        String packageName = metadata.packageName;
        Preconditions.checkNotNull(packageName);
        try {
            return (List) ((FutureTask) this.appContext.getUploader().submit(new ServiceFetchCallable(this, packageName, origin, origin2))).get();
        } catch (InterruptedException | ExecutionException e) {
            ComponentLogger logger = this.appContext.getLogger().errorLogger;
            int seed = StringDecoder.decodeSeed();
            logger.logWarning(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decrypt("", 48, 70), 3, 94), e);
            return Collections.emptyList();
        }
    }

    /**
     * Loads all stored user properties for the caller's package on the worker and copies them into
     * parcels, dropping names with the special prefix unless includeInternal is set. Unlike the
     * sibling queries, a failure returns null rather than an empty list, so callers must check for
     * null.
     */
    @Override
    public final List<UserAttributeParcel> getAllUserProperties(AppMetadata3 metadata, boolean includeInternal) {
        checkRequest(metadata);
        String packageName = metadata.packageName;
        Preconditions.checkNotNull(packageName);
        try {
            List<UserPropertyRecord> list = (List) ((FutureTask) this.appContext.getUploader().submit(new AppInstanceIdCallable(this, packageName))).get();
            // Capacity is the unfiltered count, which is an upper bound on the size of the
            // filtered result.
            ArrayList properties = new ArrayList(list.size());
            for (UserPropertyRecord next : list) {
                if (includeInternal || !EventValidator.hasSpecialPrefix(next.name)) {
                    properties.add(new UserAttributeParcel(next));
                }
            }
            return properties;
        } catch (InterruptedException | ExecutionException e) {
            ComponentLogger logger = this.appContext.getLogger().errorLogger;
            int seed = StringDecoder.decryptSeed();
            logger.logError(StringDecoder.decrypt(seed * 3 % seed == 0 ? "" : StringDecoder.unscramble("", 44, 60), 1, 14), Logger2.redact(metadata.packageName), e);
            return null;
        }
    }

    /**
     * The origin is checked with verification, so a trusted caller may read properties of any
     * origin, while others may read only their own bound package.
     */
    @Override
    public final List<ConditionalUserProperty> getConditionalUserPropertiesFor(String origin, String origin2, String origin3) {
        checkCallingPackage(origin, true);
        try {
            return (List) ((FutureTask) appContext.getUploader().submit(new ServiceQueryCallable2(this, origin, origin2, origin3))).get();
        } catch (InterruptedException | ExecutionException e) {
            ComponentLogger logger = appContext.getLogger().errorLogger;
            int seed = StringDecoder.unscrambleSeed();
            logger.logWarning(StringDecoder.unscramble(seed * 2 % seed != 0 ? StringDecoder.deobfuscate(47, 62, "") : "", 82, 3), e);
            return Collections.emptyList();
        }
    }

    /**
     * Same prefix filtering as getAllUserProperties, narrowed by the two extra name arguments.
     * Failures give an empty list.
     */
    @Override
    public final List<UserAttributeParcel> getUserPropertiesByName(String origin, String origin2, String origin3, boolean includeInternal) {
        checkCallingPackage(origin, true);
        try {
            List<UserPropertyRecord> queryUserPropertiesByName = (List) ((FutureTask) appContext.getUploader().submit(new ServiceQueryCallable(this, origin, origin2, origin3))).get();
            ArrayList properties = new ArrayList(queryUserPropertiesByName.size());
            for (UserPropertyRecord next : queryUserPropertiesByName) {
                if (includeInternal || !EventValidator.hasSpecialPrefix(next.name)) {
                    properties.add(new UserAttributeParcel(next));
                }
            }
            return properties;
        } catch (InterruptedException | ExecutionException e) {
            ComponentLogger logger = appContext.getLogger().errorLogger;
            int seed = StringDecoder.decryptSeed();
            logger.logError(StringDecoder.decrypt(seed * 2 % seed != 0 ? StringDecoder.deobfuscate(106, 67, "") : "", 3, 11), Logger2.redact(origin), e);
            return Collections.emptyList();
        }
    }

    /**
     * Same query as getUserPropertiesByName, but the package comes from checked metadata rather
     * than from a caller-supplied origin, so only the caller's own package can be read.
     */
    @Override
    public final List<UserAttributeParcel> getUserPropertiesFiltered(String appId, String appVersion, boolean includeInternal, AppMetadata3 metadata) {
        checkRequest(metadata);
        String packageName = metadata.packageName;
        Preconditions.checkNotNull(packageName);
        try {
            List<UserPropertyRecord> list = (List) ((FutureTask) this.appContext.getUploader().submit(new ServiceQueryCallable(this, packageName, appId, appVersion))).get();
            ArrayList properties = new ArrayList(list.size());
            for (UserPropertyRecord next : list) {
                if (includeInternal || !EventValidator.hasSpecialPrefix(next.name)) {
                    properties.add(new UserAttributeParcel(next));
                }
            }
            return properties;
        } catch (InterruptedException | ExecutionException e) {
            ComponentLogger logger = this.appContext.getLogger().errorLogger;
            int seed = StringDecoder.decodeSeed();
            logger.logError(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decrypt("", 68, 20), 4, 61), Logger2.redact(metadata.packageName), e);
            return Collections.emptyList();
        }
    }

    // Renames the event when its parameter carries one of two known values.
    @VisibleForTesting
    public final EventParcel sanitizeEvent(EventParcel event, AppMetadata3 metadata) {
        int seed = StringDecoder.decodeSeed();
        if (StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decipher(21, 75, ""), 3, 85).equals(event.name)) {
            EventParams params = event.params;
            // An event with null params or an empty param set is returned unchanged.
            if (params != null && params.params.size() != 0) {
                EventParams params2 = event.params;
                int seed2 = StringDecoder.decodeSeed();
                String stringValue = params2.getStringValue(StringDecoder.decode(seed2 * 4 % seed2 != 0 ? StringDecoder.unpack(41, 38, "") : "", 2, 102));
                int seed3 = StringDecoder.decodeSeed();
                // The rename applies if the value matches either fixed value. Any other value,
                // including null, falls through to the early return below.
                if (!StringDecoder.decode(seed3 * 2 % seed3 != 0 ? StringDecoder.decrypt("", 111, 28) : "", 1, 111).equals(stringValue)) {
                    int seed4 = StringDecoder.decodeSeed();
                    if (!StringDecoder.decode(seed4 * 3 % seed4 == 0 ? "" : StringDecoder.unpack(9, 87, ""), 3, 33).equals(stringValue)) {
                        return event;
                    }
                }
                ComponentLogger infoLogger = this.appContext.getLogger().infoLogger;
                int seed5 = StringDecoder.decodeSeed();
                infoLogger.logWarning(StringDecoder.decode(seed5 * 5 % seed5 == 0 ? "" : StringDecoder.unmask("", 58), 3, 117), event.toString());
                int seed6 = StringDecoder.decodeSeed();
                // The new parcel keeps the params, origin and timestamp of the original, so only
                // the name differs and the input event is left as it was.
                return new EventParcel(StringDecoder.decode(seed6 * 2 % seed6 != 0 ? StringDecoder.deobfuscate(23, 28, "") : "", 5, 34), event.params, event.origin, event.timestamp);
            }
        }
        return event;
    }

    /**
     * Common check for metadata-based calls. It requires non-null metadata with a non-empty
     * package and checks the caller without the trust shortcut, so even trusted callers must match
     * the bound package. It then passes the instance id, store id and bundle name to the app utils
     * for validation.
     */
    public final void checkRequest(AppMetadata3 metadata) {
        Preconditions.checkNotNull(metadata);
        Preconditions.checkNotEmpty(metadata.packageName);
        checkCallingPackage(metadata.packageName, false);
        this.appContext.getAppUtils().isValidAppIdentity(metadata.appInstanceId, metadata.appStoreId, metadata.dynamicBundleName);
    }

    /**
     * Checks the caller, then queues ForwardEventTask through runTask, so a call from another
     * thread does not wait for the task to finish.
     */
    @Override
    public final void clearData(AppMetadata3 metadata) {
        checkRequest(metadata);
        runTask(new ForwardEventTask(this, metadata));
    }

    /**
     * The property must be non-null before the caller check runs, so a null property fails before
     * any identity work is done.
     */
    @Override
    public final void setUserProperty(UserAttributeParcel property, AppMetadata3 metadata) {
        Preconditions.checkNotNull(property);
        checkRequest(metadata);
        runTask(new UploadTask(this, property, metadata));
    }

    @Override
    public final void logEvent(EventParcel event, AppMetadata3 metadata) {
        Preconditions.checkNotNull(event);
        checkRequest(metadata);
        runTask(new EventDispatchTask2(this, event, metadata));
    }

    /**
     * Only LazyProvider2.warmUp runs unless the flag is on. With the flag on, the package and
     * extraField are required, and the consent task either runs inline on the worker or goes to
     * the front of its queue, ahead of tasks already waiting.
     */
    @Override
    public final void registerApp(AppMetadata3 metadata) {
        LazyProvider2.warmUp();
        if (this.appContext.getSettings().getBooleanFlag(null, FlagRegistry.flagOnP)) {
            Preconditions.checkNotEmpty(metadata.packageName);
            Preconditions.checkNotNull(metadata.extraField);
            SetDefaultConsentTask task = new SetDefaultConsentTask(this, metadata);
            Preconditions.checkNotNull(task);
            if (this.appContext.getUploader().isCurrentWorkerThread()) {
                task.run();
            } else {
                this.appContext.getUploader().postToWorkerAtFront(task);
            }
        }
    }

    /**
     * Makes each task run on the uploader worker. It runs inline when the caller is already that
     * thread, and is otherwise posted to the back of the queue behind earlier tasks.
     */
    @VisibleForTesting
    public final void runTask(Runnable r) {
        Preconditions.checkNotNull(r);
        if (this.appContext.getUploader().isCurrentWorkerThread()) {
            r.run();
        } else {
            this.appContext.getUploader().postToWorker(r);
        }
    }

    @Override
    public final void resetAppInstance(AppMetadata3 metadata) {
        checkRequest(metadata);
        runTask(new DatabaseTaskRunnable(this, metadata));
    }

    /**
     * Takes no metadata, and passes its arguments to ScreenNameRunnable in a different order:
     * screen name, screen class, app id, then timestamp.
     */
    @Override
    public final void recordTimestamp(long timestamp, String appId, String screenName, String screenClass) {
        runTask(new ScreenNameRunnable(this, screenName, screenClass, appId, timestamp));
    }

    /**
     * The package is read on the binder thread and captured by the lambda, so storeEvent later
     * runs on the worker with that value. The bundle is captured by reference and copied only
     * inside storeEvent.
     */
    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata3 metadata) {
        checkRequest(metadata);
        String packageName = metadata.packageName;
        Preconditions.checkNotNull(packageName);
        runTask(() -> storeEvent(packageName, bundle));
    }

    /**
     * Works on a new object whose origin is overwritten with the checked package, so a caller
     * cannot store a property under another origin and the origin field of the caller's object is
     * untouched.
     */
    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty property, AppMetadata3 metadata) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotNull(property.value);
        checkRequest(metadata);
        ConditionalUserProperty copy = new ConditionalUserProperty(property);
        copy.origin = metadata.packageName;
        runTask(new DeferredEventTask2(this, copy, metadata));
    }

    /**
     * The origin is taken from the property itself and verified, so a trusted caller may delete
     * for any origin, while others may delete only for their bound package.
     */
    @Override
    public final void deleteConditionalUserProperty(ConditionalUserProperty property) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotNull(property.value);
        Preconditions.checkNotEmpty(property.origin);
        checkCallingPackage(property.origin, true);
        ConditionalUserProperty copy = new ConditionalUserProperty(property);
        runTask(new EventUploadTask2(this, copy));
    }

    @Override
    public final void setEventFromApp(EventParcel event, String appId, String origin) {
        Preconditions.checkNotNull(event);
        Preconditions.checkNotEmpty(appId);
        checkCallingPackage(appId, true);
        runTask(new DispatchTask(this, event, appId));
    }

    /**
     * Checks only the package, not the full checkRequest path, so the app identity fields are not
     * validated here. A null metadata fails on the package read.
     */
    @Override
    public final void resetData(AppMetadata3 metadata) {
        Preconditions.checkNotEmpty(metadata.packageName);
        checkCallingPackage(metadata.packageName, false);
        runTask(new DeferredDispatchTask(this, metadata));
    }

    /**
     * callingPackage starts null, so the first call that passes the uid ownership test binds the
     * package.
     */
    public MeasurementService(AnalyticsService measurementService) {
        Preconditions.checkNotNull(measurementService);
        this.appContext = measurementService;
        this.callingPackage = null;
    }

    /**
     * After the usual metadata check, fetchAppInstanceId runs on the calling thread rather than
     * through the worker.
     */
    @Override
    public final String getAppInstanceId(AppMetadata3 metadata) {
        checkRequest(metadata);
        return appContext.fetchAppInstanceId(metadata);
    }

    /**
     * Builds the upload bytes for one event on the worker and waits for them. A missing result
     * becomes an empty array, while a failure returns null after an error log. Example of the
     * elapsed-time log: a start at 5,000,000,000 ns and an end at 5,250,000,000 ns give 5000 and
     * 5250 ms, so 250 is logged.
     */
    @Override
    public final byte[] getPacketBytes(EventParcel event, String appId) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(event);
        checkCallingPackage(appId, true);
        ComponentLogger debugLogger = appContext.getLogger().debugLogger;
        int seed = StringDecoder.deobfuscateSeed();
        debugLogger.logWarning(StringDecoder.deobfuscate(76, 3, seed * 4 % seed != 0 ? StringDecoder.deobfuscate(48, 6, "") : ""), appContext.getSystemInfo().scrubName(event.name));
        // Dividing nanoseconds by 1,000,000 gives whole milliseconds. The end time below is
        // converted the same way before the subtraction.
        long startMillis = appContext.getClock().nanoTime() / 1000000;
        TaskExecutor uploader = appContext.getUploader();
        FetchBytesTask fetchTask = new FetchBytesTask(this, event, appId);
        uploader.checkStarted();
        Preconditions.checkNotNull(fetchTask);
        int seed2 = StringDecoder.deobfuscateSeed();
        StringDecoder.deobfuscate(33, 5, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.unmask("", 30));
        PriorityFutureTask task = new PriorityFutureTask<>(uploader, fetchTask, true);
        // Run inline when already on the worker thread, otherwise queue it there.
        if (Thread.currentThread() == uploader.workerThread) {
            task.run();
        } else {
            uploader.enqueueOnWorker(task);
        }
        try {
            // Blocks the calling thread until the worker finishes. If the task already ran inline
            // above, get returns at once.
            byte[] bytes = (byte[]) task.get();
            if (bytes == null) {
                ComponentLogger errorLogger = appContext.getLogger().errorLogger;
                int seed3 = StringDecoder.deobfuscateSeed();
                errorLogger.logWarning(StringDecoder.deobfuscate(44, 5, seed3 * 2 % seed3 != 0 ? StringDecoder.deobfuscate(16, 126, "") : ""), Logger2.redact(appId));
                bytes = new byte[0];
            }
            long nanoTime = appContext.getClock().nanoTime();
            ComponentLogger timingLogger = appContext.getLogger().debugLogger;
            int seed4 = StringDecoder.deobfuscateSeed();
            timingLogger.logDebug(StringDecoder.deobfuscate(109, 3, seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decipher(47, 96, "")), appContext.getSystemInfo().scrubName(event.name), bytes.length, (nanoTime / 1000000) - startMillis);
            return bytes;
        } catch (InterruptedException | ExecutionException e) {
            ComponentLogger errorLogger = appContext.getLogger().errorLogger;
            int seed3 = StringDecoder.deobfuscateSeed();
            errorLogger.logDebug(StringDecoder.deobfuscate(35, 5, seed3 * 2 % seed3 != 0 ? StringDecoder.deobfuscate(116, 109, "") : ""), Logger2.redact(appId), appContext.getSystemInfo().scrubName(event.name), e);
            return null;
        }
    }

    /**
     * Normalizes the bundle, serializes it as a ParamList and writes one row keyed by appId.
     * Database errors are logged, not thrown.
     */
    public final void storeEvent(String appId, Bundle bundle) {
        EventParams params;
        EventDatabase database = appContext.database;
        // The database must be initialized and its executor resumed before the write below.
        AnalyticsService.requireInitialized(database);
        database.resumeExecutor();
        database.ensureInitialized();
        MeasurementService2 androidApplication = database.app;
        int seed = StringDecoder.decipherSeed();
        String substring = StringDecoder.decipher(88, 4, seed * 3 % seed != 0 ? StringDecoder.decode("", 14, 19) : "");
        long nullEvaluationZ = 0;
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(substring);
        if (TextUtils.isEmpty("")) {
            nullEvaluationZ = 0;
        }
        if (nullEvaluationZ > 0 && nullEvaluationZ > 0) {
            ComponentLogger warnLogger = androidApplication.getLogger().warnLogger;
            int seed2 = StringDecoder.decodeSeed();
            warnLogger.logWarning(StringDecoder.decode(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.restore("", 82), 4, 56), Logger2.redact(appId));
        }
        if (bundle != null && !bundle.isEmpty()) {
            // Works on a copy, so removing invalid keys leaves the caller's bundle as it was.
            Bundle bundle2 = new Bundle(bundle);
            Iterator<String> it = bundle2.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                // Entries with a null key, or with a value that normalizeValue rejects, are logged
                // and dropped, while valid values are replaced by their normalized form. Example:
                // with keys x and y, where y normalizes to null, only x is stored.
                if (key == null) {
                    ComponentLogger errorLogger = androidApplication.getLogger().errorLogger;
                    int seed3 = StringDecoder.decodeSeed();
                    errorLogger.logInfo(StringDecoder.decode(seed3 * 3 % seed3 == 0 ? "" : StringDecoder.reveal(34, ""), 3, 53));
                } else {
                    Object normalizeValue = androidApplication.getUtils().normalizeValue(key, bundle2.get(key));
                    if (normalizeValue == null) {
                        ComponentLogger warnLogger = androidApplication.getLogger().warnLogger;
                        int seed3 = StringDecoder.decodeSeed();
                        warnLogger.logWarning(StringDecoder.decode(seed3 * 5 % seed3 != 0 ? StringDecoder.unpack(86, 103, "") : "", 1, 59), androidApplication.getAppHelper().scrubParam(key));
                    } else {
                        androidApplication.getUtils().putValue(bundle2, key, normalizeValue);
                        // Skips the removal below, which runs for both rejected cases.
                        continue;
                    }
                }
                it.remove();
            }
            params = new EventParams(bundle2);
        } else {
            // A null or empty bundle still writes a row, holding an empty param list.
            params = new EventParams(new Bundle());
        }
        BundleCodec codec = database.app2.eventUtils;
        AnalyticsService.requireInitialized(codec);
        ParamListBuilder builder = ParamList.newBuilder();
        // The timestamp is fixed at zero for stored default parameters.
        builder.setTimestamp(0L);
        for (String key2 : params.params.keySet()) {
            DeviceInfoBuilder entry = ConfigEntry.newBuilder();
            entry.setPrimaryString(key2);
            Object object = params.getObject(key2);
            Preconditions.checkNotNull(object);
            codec.setParamValue(entry, object);
            builder.addParam(entry);
        }
        // Each remaining param becomes one entry keyed by its name. The serialized size is logged
        // with the scrubbed app id.
        byte[] bytes = builder.build().toByteArray();
        ComponentLogger verboseLogger = database.app.getLogger().verboseLogger;
        int seed4 = StringDecoder.decipherSeed();
        verboseLogger.logError(StringDecoder.decipher(115, 2, seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decode("", 33, 94)), database.app.getAppHelper().scrubName(appId), bytes.length);
        ContentValues contentValues = new ContentValues();
        int seed5 = StringDecoder.decipherSeed();
        contentValues.put(StringDecoder.decipher(11, 5, seed5 * 2 % seed5 != 0 ? StringDecoder.recover(40, "") : ""), appId);
        int seed6 = StringDecoder.decipherSeed();
        contentValues.put(StringDecoder.decipher(42, 4, seed6 * 4 % seed6 != 0 ? StringDecoder.unscramble("", 45, 104) : ""), bytes);
        try {
            SQLiteDatabase db = database.openWritableDatabase();
            int seed7 = StringDecoder.decipherSeed();
            String table = StringDecoder.decipher(70, 1, seed7 * 2 % seed7 != 0 ? StringDecoder.unmask("", 11) : "");
            // insertWithOnConflict returns -1 when the row could not be written, and that case is
            // logged rather than thrown.
            if (db.insertWithOnConflict(table, null, contentValues, 5) == -1) {
                ComponentLogger errorLogger = database.app.getLogger().errorLogger;
                int seed8 = StringDecoder.decipherSeed();
                errorLogger.logWarning(StringDecoder.decipher(9, 5, seed8 * 5 % seed8 != 0 ? StringDecoder.unmask("", 93) : ""), Logger2.redact(appId));
            }
        } catch (SQLiteException e) {
            ComponentLogger errorLogger = database.app.getLogger().errorLogger;
            int seed7 = StringDecoder.decipherSeed();
            errorLogger.logError(StringDecoder.decipher(48, 4, seed7 * 3 % seed7 == 0 ? "" : StringDecoder.unscramble("", 115, 120)), Logger2.redact(appId), e);
        }
    }
}
