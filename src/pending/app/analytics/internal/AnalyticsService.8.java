package app.analytics.internal;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.analytics.remote.FeatureGate;
import app.analytics.remote.Item;
import app.analytics.remote.ItemBuilder;
import app.analytics.remote.ItemList;
import app.analytics.remote.ItemListBuilder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import unnamed.StringDecoder;

public final class AnalyticsService implements AppEnvironment {
  public boolean initialized = false;

  public final MeasurementService2 app;
  public final EventHelper cache;
  public final RemoteConfigStore appInfo;
  public final NetworkClient networkClient;
  public final BundleCodec eventUtils;
  public EventDatabase database;
  public final Map<String, ConsentSettings> counters;
  public AdIdHelper batchState;
  public AlarmJobScheduler jobScheduler;
  public long lastTimestamp;
  public List<Long> pendingIds;
  public List<Runnable> pendingTasks;
  public int failureCount;
  public boolean hasPendingUpload;
  public boolean hasPendingFlush;
  public boolean initialized2;
  public FileLock fileLock;
  public AppMeasurementReceiver2 dispatcher;
  @VisibleForTesting
  public long clock2;

  public final void upload() {
    int seed;
    getUploader().resumeExecutor();
    checkStarted();
    initialized2 = true;

    try {
      app.prepare();
      Boolean serviceFlag = app.getSettingsStore().getServiceFlag();
      if (serviceFlag == null) {
        seed = StringDecoder.seed();
        getLogger().getWarnLogger().logInfo(StringDecoder.decode(seed * 4 % seed != 0
            ? StringDecoder.scramble("", 77, 71)
            : "", 3, 42));
        return;
      }

      if (serviceFlag) {
        seed = StringDecoder.seed();
        getLogger().getErrorLogger().logInfo(StringDecoder.decode(seed * 5 % seed != 0
            ? StringDecoder.decode("", 13, 108)
            : "", 4, 23));
        return;
      }

      if (clock2 > 0L) {
        rescheduleUpload();
        return;
      }

      getUploader().resumeExecutor();
      if (pendingIds != null) {
        seed = StringDecoder.seed();
        getLogger().getVerboseLogger().logInfo(StringDecoder.decode(seed * 4 % seed != 0
            ? StringDecoder.mask(27, "")
            : "", 1, 60));
        return;
      }

      NetworkClient client = networkClient;
      checkInitialized(client);
      if (!client.isConnected()) {
        seed = StringDecoder.seed();
        getLogger().getVerboseLogger().logInfo(StringDecoder.decode(seed * 4 % seed != 0
            ? StringDecoder.rotate(71, "")
            : "", 4, 42));
        rescheduleUpload();
        return;
      }

      long now = getClock().currentTimeMillis();
      ManifestConfig settings = getSettings();
      FlagValue<Integer> batchLimitFlag = FlagRegistry.limit100Alt;
      int batchLimit = settings.getIntFlag(null, batchLimitFlag);
      getSettings();
      long timestampThreshold = now - ManifestConfig.getMaxAge();
      // Process batches until the limit is reached or no batch is left
      for (int i = 0; i < batchLimit && processBatch(null, timestampThreshold); i++) {
      }

      long lastEvent = batchState.lastEventPref.get();
      if (lastEvent != 0L) {
        seed = StringDecoder.seed();
        getLogger().getDebugLogger().logWarning(StringDecoder.decode(seed * 3 % seed == 0
            ? ""
            : StringDecoder.mask(24, ""), 4, 32), Math.abs(now - lastEvent));
      }

      EventDatabase store = database;
      checkInitialized(store);
      String appId = store.nextAppId();
      if (!TextUtils.isEmpty(appId)) {
        if (lastTimestamp == -1L) {
          EventDatabase lookupDb = database;
          checkInitialized(lookupDb);
          long lastRowId;
          Cursor cursor = null;
          try {
            SQLiteDatabase sqlite = lookupDb.getDatabase();
            seed = StringDecoder.seed();
            cursor = sqlite.rawQuery(StringDecoder.decode(seed * 2 % seed == 0
                ? ""
                : StringDecoder.mask(49, ""), 2, 23), null);
            if (cursor.moveToFirst()) {
              lastRowId = cursor.getLong(0);
            } else {
              lastRowId = -1L;
            }
          } catch (SQLiteException e) {
            seed = StringDecoder.seed();
            lookupDb.app.getLogger().getErrorLogger().logWarning(StringDecoder.decode(seed * 5 % seed != 0
                ? StringDecoder.rotate(103, "")
                : "", 1, 125), e);
            lastRowId = -1L;
          } finally {
            if (cursor != null) {
              cursor.close();
            }
          }
          lastTimestamp = lastRowId;
        }

        int maxRows = getSettings().getIntFlag(appId, FlagRegistry.maxBatchSize100);
        int maxBatchBytes = getSettings().getIntFlag(appId, FlagRegistry.maxBufferSize65536);
        int maxBytes = Math.max(0, maxBatchBytes);
        EventDatabase queueDb = database;
        checkInitialized(queueDb);
        queueDb.checkOnWorker();
        queueDb.checkReady();
        Preconditions.checkArgument(maxRows > 0);
        Preconditions.checkArgument(maxBytes > 0);
        Preconditions.checkNotEmpty(appId);
        Cursor rows = null;
        List<Pair<Item, Long>> batch;
        try {
          SQLiteDatabase sqlite = queueDb.getDatabase();
          String[] columns = new String[3];
          seed = StringDecoder.seed();
          columns[0] = StringDecoder.decode(seed * 5 % seed == 0
              ? ""
              : StringDecoder.mix(40, 116, ""), 4, 113);
          seed = StringDecoder.seed();
          columns[1] = StringDecoder.decode(seed * 4 % seed != 0
              ? StringDecoder.scramble("", 106, 118)
              : "", 1, 121);
          seed = StringDecoder.seed();
          columns[2] = StringDecoder.decode(seed * 3 % seed != 0
              ? StringDecoder.decode("", 32, 6)
              : "", 1, 52);
          String[] selectionArgs = {appId};
          seed = StringDecoder.seed();
          String table = StringDecoder.decode(seed * 5 % seed == 0
              ? ""
              : StringDecoder.rotate(58, ""), 1, 62);
          seed = StringDecoder.seed();
          String selection = StringDecoder.decode(seed * 2 % seed == 0
              ? ""
              : StringDecoder.mask(43, ""), 2, 109);
          seed = StringDecoder.seed();
          rows = sqlite.query(table, columns, selection, selectionArgs, null, null,
              StringDecoder.decode(seed * 2 % seed == 0
                  ? ""
                  : StringDecoder.rotate(6, ""), 2, 115), String.valueOf(maxRows));
          if (!rows.moveToFirst()) {
            batch = Collections.emptyList();
          } else {
            List<Pair<Item, Long>> aggList = new ArrayList<>();
            int bytesTaken = 0;
            do {
              long rowId = rows.getLong(0);
              byte[] rawData;
              try {
                byte[] blob = rows.getBlob(1);
                BundleCodec codec = queueDb.service.eventUtils;
                checkInitialized(codec);
                // Stored rows are gzip-compressed
                try {
                  ByteArrayInputStream stream = new ByteArrayInputStream(blob);
                  GZIPInputStream gzipStream = new GZIPInputStream(stream);
                  ByteArrayOutputStream output = new ByteArrayOutputStream();
                  byte[] chunk = new byte[1024];
                  while (true) {
                    int read = gzipStream.read(chunk);
                    if (read <= 0) {
                      gzipStream.close();
                      stream.close();
                      rawData = output.toByteArray();
                      break;
                    }
                    output.write(chunk, 0, read);
                  }
                } catch (IOException e) {
                  seed = StringDecoder.seed();
                  codec.app.getLogger().getErrorLogger().logWarning(StringDecoder.decode(seed * 4 % seed == 0
                      ? ""
                      : StringDecoder.shuffle("", 2), 4, 112), e);
                  throw e;
                }
              } catch (IOException e) {
                seed = StringDecoder.seed();
                queueDb.app.getLogger().getErrorLogger().logError(StringDecoder.decode(seed * 5 % seed != 0
                    ? StringDecoder.scramble("", 8, 8)
                    : "", 4, 88), Logger2.redact(appId), e);
                continue;
              }

              if (!aggList.isEmpty() && rawData.length + bytesTaken > maxBytes) {
                break;
              }

              ItemBuilder builderObj;
              try {
                builderObj = BundleCodec.mergeFromBytes(Item.newBuilder(), rawData);
              } catch (IOException e) {
                seed = StringDecoder.seed();
                queueDb.app.getLogger().getErrorLogger().logError(StringDecoder.decode(seed * 2 % seed != 0
                    ? StringDecoder.mask(107, "")
                    : "", 4, 122), Logger2.redact(appId), e);
                continue;
              }

              if (!rows.isNull(2)) {
                builderObj.setRetryCount(rows.getInt(2));
              }

              bytesTaken += rawData.length;
              aggList.add(Pair.create((Item) builderObj.build(), rowId));
            } while (rows.moveToNext() && bytesTaken <= maxBytes);

            batch = aggList;
          }
        } catch (SQLiteException e) {
          seed = StringDecoder.seed();
          queueDb.app.getLogger().getErrorLogger().logError(StringDecoder.decode(seed * 5 % seed != 0
              ? StringDecoder.rotate(116, "")
              : "", 2, 117), Logger2.redact(appId), e);
          batch = Collections.emptyList();
        } finally {
          if (rows != null) {
            rows.close();
          }
        }

        if (!batch.isEmpty()) {
          FeatureGate.check();
          if (!getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
              || loadCacheEntry(appId).isAnalyticsAllowed()) {
            // Keep only the leading events that share the first non-empty key
            String targetName = null;
            Iterator<Pair<Item, Long>> it = batch.iterator();
            while (it.hasNext()) {
              Item first = it.next().first;
              if (!TextUtils.isEmpty(first.getSessionKey())) {
                targetName = first.getSessionKey();
                break;
              }
            }

            if (targetName != null) {
              for (int scanIdx = 0; scanIdx < batch.size(); scanIdx++) {
                Item cand = batch.get(scanIdx).first;
                if (!TextUtils.isEmpty(cand.getSessionKey())
                    && !cand.getSessionKey().equals(targetName)) {
                  batch = batch.subList(0, scanIdx);
                  break;
                }
              }
            }
          }

          ItemListBuilder logBundleBuilder = ItemList.newBuilder();
          int reportedCount = batch.size();
          List<Long> rowIds = new ArrayList<>(batch.size());

          boolean keepIdentifier;
          if (getSettings().isBlankValue(appId)) {
            FeatureGate.check();
            keepIdentifier = !getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
                || loadCacheEntry(appId).isAnalyticsAllowed();
          } else {
            keepIdentifier = false;
          }

          FeatureGate.check();
          boolean analyticsAllowed = !getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
              || loadCacheEntry(appId).isAnalyticsAllowed();

          FeatureGate.check();
          boolean adAllowed = !getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)
              || loadCacheEntry(appId).isAdAllowed();

          for (int index = 0; index < reportedCount; index++) {
            ItemBuilder builder = batch.get(index).first.toBuilder();
            rowIds.add(batch.get(index).second);
            getSettings().getVersion();
            builder.prepareForUpload();
            builder.setUploadTimestamp(now);
            app.prepare();
            builder.setDebugMode(false);
            if (!keepIdentifier) {
              builder.clearIdentifier();
            }

            FeatureGate.check();
            if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnA)) {
              if (!analyticsAllowed) {
                builder.clearAnalyticsId();
                builder.clearAnalyticsData();
              }

              if (!adAllowed) {
                builder.clearAdId();
              }
            }

            if (getSettings().getBooleanFlag(appId, FlagRegistry.flagOffE)) {
              byte[] itemBytes = builder.build().toByteArray();
              BundleCodec hashCodec = eventUtils;
              checkInitialized(hashCodec);
              builder.setHash(hashCodec.hashToLong(itemBytes));
            }

            logBundleBuilder.addItem(builder);
          }

          String diag;
          if (Log.isLoggable(getLogger().getLogTag(), 2)) {
            BundleCodec diagCodec = eventUtils;
            checkInitialized(diagCodec);
            diag = diagCodec.toDebugString(logBundleBuilder.build());
          } else {
            diag = null;
          }

          checkInitialized(eventUtils);
          byte[] outbound = logBundleBuilder.build().toByteArray();
          getSettings();
          String baseUrl = FlagRegistry.configVersionKey.get(null);
          try {
            URL url = new URL(baseUrl);
            Preconditions.checkArgument(!rowIds.isEmpty());
            if (pendingIds != null) {
              seed = StringDecoder.seed();
              getLogger().getErrorLogger().logInfo(StringDecoder.decode(seed * 3 % seed != 0
                  ? StringDecoder.mask(103, "")
                  : "", 2, 13));
            } else {
              pendingIds = new ArrayList<>(rowIds);
            }

            batchState.sessionPref.set(now);
            String rowInfo = reportedCount > 0 ? logBundleBuilder.first().getLabel() : "";

            seed = StringDecoder.seed();
            getLogger().getVerboseLogger().logDebug(StringDecoder.decode(seed * 4 % seed == 0
                ? ""
                : StringDecoder.rotate(81, ""), 2, 50), rowInfo, outbound.length, diag);
            hasPendingFlush = true;
            NetworkClient uploadClient = networkClient;
            checkInitialized(uploadClient);
            LoggingCallbackAdapter callback = new LoggingCallbackAdapter(this, appId);
            uploadClient.checkOnWorker();
            uploadClient.checkReady();
            Preconditions.checkNotNull(url);
            Preconditions.checkNotNull(outbound);
            Preconditions.checkNotNull(callback);
            uploadClient.app.getUploader().post(new HttpRequestTask(uploadClient, appId, url, outbound, null, callback));
          } catch (MalformedURLException e) {
            seed = StringDecoder.seed();
            getLogger().getErrorLogger().logError(StringDecoder.decode(seed * 3 % seed != 0
                ? StringDecoder.scramble("", 105, 97)
                : "", 3, 63), Logger2.redact(appId), baseUrl);
          }
        }
      } else {
        lastTimestamp = -1L;
        EventDatabase staleDb = database;
        checkInitialized(staleDb);
        getSettings();
        long keepFloor = now - ManifestConfig.getMaxAge();
        staleDb.checkOnWorker();
        staleDb.checkReady();

        Cursor appCursor = null;
        String staleAppId;
        try {
          SQLiteDatabase sqlite = staleDb.getDatabase();
          String[] argsArr = {String.valueOf(keepFloor)};
          seed = StringDecoder.seed();
          appCursor = sqlite.rawQuery(StringDecoder.decode(seed * 4 % seed == 0
              ? ""
              : StringDecoder.permute(23, 101, ""), 5, 88), argsArr);
          if (!appCursor.moveToFirst()) {
            seed = StringDecoder.seed();
            staleDb.app.getLogger().getVerboseLogger().logInfo(StringDecoder.decode(seed * 5 % seed != 0
                ? StringDecoder.rotate(15, "")
                : "", 2, 89));
            staleAppId = null;
          } else {
            staleAppId = appCursor.getString(0);
          }
        } catch (SQLiteException e) {
          seed = StringDecoder.seed();
          staleDb.app.getLogger().getErrorLogger().logWarning(StringDecoder.decode(seed * 5 % seed != 0
              ? StringDecoder.transform("", 32)
              : "", 2, 13), e);
          staleAppId = null;
        } finally {
          if (appCursor != null) {
            appCursor.close();
          }
        }

        if (!TextUtils.isEmpty(staleAppId)) {
          EventDatabase appDb = database;
          checkInitialized(appDb);
          AppMetadata metadata = appDb.loadApp(staleAppId);
          if (metadata != null) {
            fetchRemoteConfig(metadata);
          }
        }
      }

    } finally {
      initialized2 = false;
      drainPendingTasks();
    }
  }

  @Override
  public final WorkerThread getUploader() {
    return Preconditions.checkNotNull(app).getUploader();
  }

  public final MeasurementService2 getApp() {
    return app;
  }
}
