package app.analytics.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;

import app.analytics.remote.LazyProvider2;
import app.analytics.remote.RemoteConfigValues;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.VisibleForTesting;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import unnamed.StringDecoder;

public final class AnalyticsService implements AppEnvironment {
    @VisibleForTesting
    public long clock;
    public List<Long> failedIds;
    public List<Long> pendingIds;
    public int failureCount;
    public boolean hasPendingUpload;
    public long lastTimestamp;
    public boolean dirty;
    public boolean initialized = false;
    public final RemoteConfigStore appInfo;
    public final ConfigManager configManager;
    public final ConfigCache cache;
    public EventDatabase database;
    public AlarmJobScheduler networkClient;
    public final MeasurementService2 app;
    public AppMeasurementReceiver2 dispatcher;
    public boolean hasPendingFlush;
    public AdIdHelper batchState;

    @Override
    public final Clock getClock() {
        return Preconditions.checkNotNull(this.app).clock;
    }

    @VisibleForTesting
    public final void handleUploadResponse(int statusCode, Throwable error, byte[] body, String tag) {
        this.getUploader().resumeExecutor();
        this.checkInitialized();
        try {
            if (body == null) {
                body = new byte[0];
            }
            List<Long> successfulIds = Preconditions.checkNotNull(this.pendingIds);
            this.pendingIds = null;
            boolean success = false;
            switch (statusCode) {
                case 204:
                    statusCode = 204;
                case 200:
                    if (error == null) {
                        success = true;
                    }
                    break;
                default:
                    success = false;
                    break;
            }
            if (success) {
                try {
                    this.batchState.lastEventPref.set(this.getClock().currentTimeMillis());
                    this.batchState.sessionPref.set(0L);
                    this.scheduleUpload();
                    ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                    int seed = StringDecoder.keySeed();
                    String str = StringDecoder.decode(seed * 5 % seed != 0
                            ? StringDecoder.decode("", 92, 78) : "", 5, 71);
                    verboseLogger.logArgs(str, statusCode, body.length);
                    EventDatabase db = this.database;
                    requireInitialized(db);
                    db.beginTx();
                    try {
                        for (Long l : successfulIds) {
                            try {
                                EventDatabase db2 = this.database;
                                requireInitialized(db2);
                                long rowId = l;
                                db2.verifyThread();
                                db2.verifyInitialized();
                                SQLiteDatabase writableDb = db2.openWritableDatabase();
                                String[] whereArgs = {String.valueOf(rowId)};
                                try {
                                    int tableSeed = StringDecoder.keySeed();
                                    String table = StringDecoder.decode(tableSeed * 2 % tableSeed == 0 ? ""
                                            : StringDecoder.shiftDecode(111, 83, ""), 1, 15);
                                    int whereSeed = StringDecoder.keySeed();
                                    if (writableDb.delete(table,
                                            StringDecoder.decode(whereSeed * 2 % whereSeed != 0
                                            ? StringDecoder.xorDecode(116, 12, "")
                                            : "", 2, 120), whereArgs) != 1) {
                                        int errorSeed = StringDecoder.keySeed();
                                        throw new SQLiteException(StringDecoder.decode(errorSeed * 5 % errorSeed != 0
                                                ? StringDecoder.rotateDecode("", 55, 96)
                                                : "", 3, 31));
                                    }
                                } catch (SQLiteException sqlE) {
                                    ComponentLogger errorLogger = db2.app.getLogger().errorLogger;
                                    int logSeed = StringDecoder.keySeed();
                                    errorLogger.logArg(StringDecoder.decode(logSeed * 4 % logSeed != 0
                                            ? StringDecoder.decodeKeyed(108, 84, "")
                                            : "", 5, 27), sqlE);
                                    throw sqlE;
                                }
                            } catch (SQLiteException sqlE) {
                                // Deletion failures are tolerated only for rows already known to have failed.
                                List<Long> failedEntries = this.failedIds;
                                if (failedEntries == null || !failedEntries.contains(l)) {
                                    throw sqlE;
                                }
                            }
                        }
                        EventDatabase txDb = this.database;
                        requireInitialized(txDb);
                        txDb.markTxSuccessful();
                    } finally {
                        EventDatabase txDb = this.database;
                        requireInitialized(txDb);
                        txDb.endTx();
                    }
                    this.failedIds = null;
                    ConfigManager configManager = this.configManager;
                    requireInitialized(configManager);
                    if (configManager.isConnected() && this.isUploadAllowed()) {
                        this.upload();
                    } else {
                        this.lastTimestamp = -1L;
                        this.scheduleUpload();
                    }
                    this.clock = 0L;
                } catch (SQLiteException sqlE2) {
                    ComponentLogger errorLogger = this.getLogger().errorLogger;
                    int seed = StringDecoder.keySeed();
                    errorLogger.logArg(StringDecoder.decode(seed * 2 % seed == 0
                            ? ""
                            : StringDecoder.xorDecode(31, 121, ""),
                            5, 50), sqlE2);
                    this.clock = this.getClock().elapsedRealtime();
                    ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                    int seed2 = StringDecoder.keySeed();
                    String str = StringDecoder.decode(seed2 * 4 % seed2 != 0
                            ? StringDecoder.maskDecode("", 36)
                            : "", 5, 113);
                    verboseLogger.logArg(str, this.clock);
                }
            } else {
                ComponentLogger verboseLogger = this.getLogger().verboseLogger;
                int seed = StringDecoder.keySeed();
                String str2 = StringDecoder.decode(seed * 2 % seed == 0
                        ? ""
                        : StringDecoder.offsetDecode(52, ""), 4, 70);
                verboseLogger.logArgs(str2, statusCode, error);
                this.batchState.sessionPref.set(this.getClock().currentTimeMillis());
                if (statusCode == 503 || statusCode == 429) {
                    this.batchState.installPref.set(this.getClock().currentTimeMillis());
                }
                EventDatabase db = this.database;
                requireInitialized(db);
                db.markUploadFailed(successfulIds);
                this.scheduleUpload();
            }
        } finally {
            this.hasPendingFlush = false;
            this.drainPendingTasks();
        }
    }

    public final void fetchRemoteConfig(AppMetadata metadata) {
        this.getUploader().resumeExecutor();
        LazyProvider2.warmUp();
        if (this.getSettings().isFlagEnabled(metadata.getPackageName(), FlagRegistry.flagOffI)) {
            if (TextUtils.isEmpty(metadata.getAppName()) && TextUtils.isEmpty(metadata.getAdSourceName()) && TextUtils.isEmpty(metadata.getAppStoreType())) {
                this.handleConfigResponse(Preconditions.checkNotNull(metadata.getPackageName()), 204, null, null, null);
                return;
            }
        } else if (TextUtils.isEmpty(metadata.getAppName()) && TextUtils.isEmpty(metadata.getAppStoreType())) {
            this.handleConfigResponse(Preconditions.checkNotNull(metadata.getPackageName()), 204, null, null, null);
            return;
        }
        ServiceComponent component = this.cache;
        Uri.Builder builder = new Uri.Builder();
        String appName = metadata.getAppName();
        if (TextUtils.isEmpty(appName)) {
            LazyProvider2.warmUp();
            if (component.app.settings.isFlagEnabled(metadata.getPackageName(), FlagRegistry.flagOffI)) {
                appName = metadata.getAdSourceName();
                if (TextUtils.isEmpty(appName)) {
                    appName = metadata.getAppStoreType();
                }
            } else {
                appName = metadata.getAppStoreType();
            }
        }
        m.f.a headers = null;
        builder.scheme(FlagRegistry.configSourceKey.resolve(null))
                .encodedAuthority(FlagRegistry.tagKey.resolve(null));
        int pathSeed = StringDecoder.indexSeed();
        String pathPrefix = StringDecoder.decodeIndexed(2, pathSeed * 2 % pathSeed != 0 ? StringDecoder.decode("", 121, 8) : "");
        builder.path(pathPrefix + appName);
        String gmpAppId = metadata.getAppId();
        int appIdSeed = StringDecoder.indexSeed();
        builder.appendQueryParameter(StringDecoder.decodeIndexed(3,
                appIdSeed * 5 % appIdSeed != 0 ? StringDecoder.decodeKeyed(43, 75, "") : ""), gmpAppId);
        int platformSeed = StringDecoder.indexSeed();
        String platformKey = StringDecoder.decodeIndexed(2,
                platformSeed * 3 % platformSeed != 0 ? StringDecoder.mixDecode("", 3, 111) : "");
        int platformValueSeed = StringDecoder.indexSeed();
        builder.appendQueryParameter(platformKey,
                StringDecoder.decodeIndexed(5,
                platformValueSeed * 5 % platformValueSeed == 0 ? "" : StringDecoder.xorDecode(57, 20, "")));
        component.app.settings.getVersion();
        int versionSeed = StringDecoder.indexSeed();
        builder.appendQueryParameter(StringDecoder.decodeIndexed(4,
                versionSeed * 4 % versionSeed == 0 ? "" : StringDecoder.decodeIndexed(71, "")), String.valueOf(39065L));
        String configUrl = builder.build().toString();
        try {
            String appId = Preconditions.checkNotNull(metadata.getPackageName());
            URL url = new URL(configUrl);
            ComponentLogger verboseLogger = this.getLogger().verboseLogger;
            int logSeed = StringDecoder.indexSeed();
            verboseLogger.logArg(StringDecoder.decodeIndexed(4,
                    logSeed * 3 % logSeed != 0 ? StringDecoder.reverseDecode("", 52) : ""), appId);
            RemoteConfigStore component2 = this.appInfo;
            requireInitialized(component2);
            RemoteConfigValues config = component2.getConfig(appId);
            RemoteConfigStore component3 = this.appInfo;
            requireInitialized(component3);
            component3.verifyThread();
            String installerPkg = component3.appOrigins.get(appId);
            if (config != null && !TextUtils.isEmpty(installerPkg)) {
                headers = new m.f.a<>();
                int headerSeed = StringDecoder.indexSeed();
                headers.put(StringDecoder.decodeIndexed(3,
                        headerSeed * 5 % headerSeed == 0 ? "" : StringDecoder.decodeIndexed(60, "")),
                        installerPkg);
            }
            this.hasPendingUpload = true;

            ConfigManager configManager = this.configManager;
            requireInitialized(configManager);
            ServiceCallbackAdapter callback = new ServiceCallbackAdapter(this);
            configManager.verifyThread();
            configManager.verifyInitialized();
            Preconditions.checkNotNull(url);
            Preconditions.checkNotNull(callback);
            HttpRequestTask task = new HttpRequestTask(configManager, appId, url, null, headers, callback);
            configManager.app.getUploader().enqueue(task);
        } catch (MalformedURLException e) {
            ComponentLogger errorLogger = this.getLogger().errorLogger;
            int errorSeed = StringDecoder.indexSeed();
            errorLogger.logArgs(StringDecoder.decodeIndexed(3,
                    errorSeed * 2 % errorSeed == 0 ? ""
                    : StringDecoder.rotateDecode("", 89, 68)),
                    Logger2.redact(metadata.getPackageName()), configUrl);
        }
    }

    @Override
    public final Context getContext() {
        return this.app.context;
    }

    @VisibleForTesting
    public final void handleConfigResponse(String appId, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.getUploader().resumeExecutor();
        this.checkInitialized();
        Preconditions.checkNotEmpty(appId);
        try {
            if (body == null) {
                body = new byte[0];
            }
            ComponentLogger verboseLogger = this.getLogger().verboseLogger;
            int lengthSeed = StringDecoder.shiftSeed();
            String suffix = lengthSeed * 5 % lengthSeed != 0 ? StringDecoder.xorDecode(15, 49, "")
                    : "";
            verboseLogger.logArg(StringDecoder.decodeKeyed(67, 1, suffix), body.length);
            EventDatabase beginDb = this.database;
            requireInitialized(beginDb);
            beginDb.beginTx();
            try {
                EventDatabase db = this.database;
                requireInitialized(db);
                AppMetadata appMetadata = db.readAppRecord(appId);
                List<String> cacheHeader = null;
                boolean success = false;
                switch (statusCode) {
                    case 200:
                        success = error == null;
                        break;
                    case 204:
                        statusCode = 204;
                        success = error == null;
                        break;
                    case 304:
                        statusCode = 304;
                        success = error == null;
                        break;
                    default:
                        success = false;
                }

                if (appMetadata == null) {
                    ComponentLogger infoLogger = this.getLogger().infoLogger;
                    int missingSeed = StringDecoder.shiftSeed();
                    infoLogger.logArg(StringDecoder.decodeKeyed(2, 4,
                            missingSeed * 3 % missingSeed == 0 ? ""
                            : StringDecoder.shiftDecode(70, 18, "")), Logger2.redact(appId));
                } else {
                    if (success || statusCode == 404) {
                        if (headers != null) {
                            int headerSeed = StringDecoder.shiftSeed();
                            List<String> h1 = headers.get(StringDecoder.decodeKeyed(46, 2,
                                    headerSeed * 4 % headerSeed != 0 ? StringDecoder.decodeIndexed(18, "")
                                    : ""));
                            if (h1 != null && h1.size() > 0) {
                                cacheHeader = h1;
                            }
                        }
                        if (statusCode == 404 || statusCode == 304) {
                            RemoteConfigStore component = this.appInfo;
                            requireInitialized(component);
                            RemoteConfigValues config = component.getConfig(appId);
                            if (config == null) {
                                RemoteConfigStore component2 = this.appInfo;
                                requireInitialized(component2);
                                component2.storeRemoteConfig(appId, null, null);
                            }
                        } else {
                            RemoteConfigStore component = this.appInfo;
                            requireInitialized(component);
                            component.storeRemoteConfig(appId, body, cacheHeader != null ?
                                    (!cacheHeader.isEmpty() ? cacheHeader.get(0) : null) : null);
                        }
                        appMetadata.setLastActivityTime(this.getClock().currentTimeMillis());
                        EventDatabase upsertDb = this.database;
                        requireInitialized(upsertDb);
                        upsertDb.upsertAppMetadata(appMetadata);
                        if (statusCode == 404) {
                            ComponentLogger warnLogger = this.getLogger().warnSecureLogger;
                            int notFoundSeed = StringDecoder.shiftSeed();
                            warnLogger.logArg(StringDecoder.decodeKeyed(80, 4,
                                    notFoundSeed * 4 % notFoundSeed != 0
                                    ? StringDecoder.xorDecode(17, 75, "")
                                    : ""), appId);
                        } else {
                            ComponentLogger verboseLogger2 = this.getLogger().verboseLogger;
                            int successSeed = StringDecoder.shiftSeed();
                            String str2 = StringDecoder.decodeKeyed(100, 2,
                                    successSeed * 5 % successSeed == 0 ? ""
                                    : StringDecoder.xorDecode(12, 67, ""));
                            verboseLogger2.logArgs(str2, statusCode, body.length);
                        }
                        ConfigManager configManager = this.configManager;
                        requireInitialized(configManager);
                        if (configManager.isConnected() && this.isUploadAllowed()) {
                            this.upload();
                        } else {
                            this.scheduleUpload();
                        }
                    } else {
                        appMetadata.setLastSessionStartTime(this.getClock().currentTimeMillis());
                        EventDatabase upsertDb = this.database;
                        requireInitialized(upsertDb);
                        upsertDb.upsertAppMetadata(appMetadata);
                        ComponentLogger verboseLogger3 = this.getLogger().verboseLogger;
                        int failureSeed = StringDecoder.shiftSeed();
                        String str3 = StringDecoder.decodeKeyed(118, 3,
                                failureSeed * 4 % failureSeed == 0 ? ""
                                : StringDecoder.offsetDecode(44, ""));
                        verboseLogger3.logArgs(str3, statusCode, error);
                        RemoteConfigStore component3 = this.appInfo;
                        requireInitialized(component3);
                        component3.verifyThread();
                        component3.appOrigins.put(appId, null);
                        this.batchState.sessionPref.set(this.getClock().currentTimeMillis());
                        if (statusCode == 503 || statusCode == 429) {
                            this.batchState.installPref.set(this.getClock().currentTimeMillis());
                        }
                        this.scheduleUpload();
                    }
                }

                EventDatabase txDb = this.database;
                requireInitialized(txDb);
                txDb.markTxSuccessful();
            } finally {
                EventDatabase endDb = this.database;
                requireInitialized(endDb);
                endDb.endTx();
            }
        } finally {
            this.hasPendingUpload = false;
            this.drainPendingTasks();
        }
    }
}
