package app.analytics.internal;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public final class AnalyticsService implements AppEnvironment {
    public int retryCount;

    public boolean dirty;
    public List<Long> pendingIds;
    public boolean initialized = false;
    public int failureCount;
    public final MeasurementService2 app;
    public final EventHelper cache;
    public EventDatabase database;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public List<Long> failedIds;
    public AdIdHelper batchState;

    @VisibleForTesting
    public final void checkVersionFile() {
        getUploader().resumeExecutor();
        checkInitialized();
        if (dirty) {
            return;
        }
        dirty = true;
        getUploader().resumeExecutor();
        boolean locked = false;
        int seed;
        if (getSettings().getBooleanFlag(null, FlagRegistry.flagOnG) && fileLock != null && fileLock.isValid()) {
            ComponentLogger componentLogger = getLogger().verboseLogger;
            seed = StringDecoder.seed();
            componentLogger.logInfo(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeWithKey("", 82) : "", 6));
            locked = true;
        } else {
            FeatureFlags featureFlags = this.database.context.featureFlags;
            File filesDir = this.app.context.getFilesDir();
            seed = StringDecoder.seed();
            File file = new File(filesDir, StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeIndexed(99, 46, "") : "", 2));
            try {
                seed = StringDecoder.seed();
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeSimple(114, "") : "", 2));
                this.fileChannel = randomAccessFile.getChannel();
                this.fileLock = this.fileChannel.tryLock();
                if (this.fileLock != null) {
                    ComponentLogger componentLogger = getLogger().verboseLogger;
                    seed = StringDecoder.seed();
                    componentLogger.logInfo(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeShort(30, ""), 5));
                    locked = true;
                } else {
                    ComponentLogger componentLogger = getLogger().errorLogger;
                    seed = StringDecoder.seed();
                    componentLogger.logInfo(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithKey("", 126), 2));
                }
            } catch (FileNotFoundException e) {
                ComponentLogger componentLogger = getLogger().errorLogger;
                seed = StringDecoder.seed();
                componentLogger.logWarning(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeOffset("", 1, 1) : "", 5), e);
            } catch (IOException e2) {
                ComponentLogger componentLogger = getLogger().errorLogger;
                seed = StringDecoder.seed();
                componentLogger.logWarning(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeMixed("", 62, 28) : "", 2), e2);
            } catch (OverlappingFileLockException e3) {
                ComponentLogger componentLogger = getLogger().warnLogger;
                seed = StringDecoder.seed();
                componentLogger.logWarning(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithRange("", 60, 25), 3), e3);
            }
        }
        if (!locked) {
            return;
        }
        // The locked file also stores the last seen version as a 4-byte int.
        FileChannel channel = this.fileChannel;
        getUploader().resumeExecutor();
        int storedVersion;
        if (channel != null && channel.isOpen()) {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            try {
                channel.position(0L);
                int read = channel.read(buffer);
                if (read == 4) {
                    ((Buffer) buffer).flip();
                    storedVersion = buffer.getInt();
                } else {
                    if (read != -1) {
                        ComponentLogger componentLogger = getLogger().warnLogger;
                        seed = StringDecoder.altSeed();
                        componentLogger.logWarning(StringDecoder.decodeWithRange(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 99), 4, 60), read);
                    }
                    storedVersion = 0;
                }
            } catch (IOException e) {
                ComponentLogger componentLogger = getLogger().errorLogger;
                seed = StringDecoder.altSeed();
                componentLogger.logWarning(StringDecoder.decodeWithRange(seed * 4 % seed != 0 ? StringDecoder.decodePair(117, 125, "") : "", 4, 101), e);
                storedVersion = 0;
            }
        } else {
            ComponentLogger componentLogger = getLogger().errorLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logInfo(StringDecoder.decodeWithRange(seed * 2 % seed != 0 ? StringDecoder.decodeShort(97, "") : "", 5, 77));
            storedVersion = 0;
        }
        VersionInfo versionInfo = this.app.getVersionInfo();
        versionInfo.ensureInitialized();
        int currentVersion = versionInfo.versionCode;
        getUploader().resumeExecutor();
        if (storedVersion > currentVersion) {
            ComponentLogger componentLogger = getLogger().errorLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logError(StringDecoder.decodeWithRange(seed * 5 % seed == 0 ? "" : StringDecoder.decodeShort(112, ""), 1, 81), storedVersion, currentVersion);
            return;
        }
        if (storedVersion >= currentVersion) {
            return;
        }
        FileChannel versionChannel = this.fileChannel;
        getUploader().resumeExecutor();
        boolean written = false;
        if (versionChannel != null && versionChannel.isOpen()) {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.putInt(currentVersion);
            ((Buffer) buffer).flip();
            try {
                versionChannel.truncate(0L);
                getSettings().getBooleanFlag(null, FlagRegistry.flagOnH);
                versionChannel.write(buffer);
                versionChannel.force(true);
                if (versionChannel.size() != 4L) {
                    ComponentLogger componentLogger = getLogger().errorLogger;
                    seed = StringDecoder.altSeed();
                    componentLogger.logWarning(StringDecoder.decodeWithRange(seed * 4 % seed == 0 ? "" : StringDecoder.decodeShort(113, ""), 5, 46), versionChannel.size());
                }
                written = true;
            } catch (IOException e) {
                ComponentLogger componentLogger = getLogger().errorLogger;
                seed = StringDecoder.altSeed();
                componentLogger.logWarning(StringDecoder.decodeWithRange(seed * 5 % seed != 0 ? StringDecoder.decodeWithRange("", 123, 118) : "", 2, 66), e);
            }
        } else {
            ComponentLogger componentLogger = getLogger().errorLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logInfo(StringDecoder.decodeWithRange(seed * 2 % seed != 0 ? StringDecoder.decodeOffset("", 106, 65) : "", 4, 28));
        }
        if (written) {
            ComponentLogger componentLogger = getLogger().verboseLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logError(StringDecoder.decodeWithRange(seed * 4 % seed != 0 ? StringDecoder.decodeMixed("", 115, 38) : "", 5, 125), storedVersion, currentVersion);
        } else {
            ComponentLogger componentLogger = getLogger().errorLogger;
            seed = StringDecoder.altSeed();
            componentLogger.logError(StringDecoder.decodeWithRange(seed * 4 % seed != 0 ? StringDecoder.decodeOffset("", 65, 4) : "", 5, 54), storedVersion, currentVersion);
        }
    }

    @VisibleForTesting
    public final void deleteByAppId(AppMetadata3 appMetadata) {
        if (pendingIds != null) {
            failedIds = new ArrayList();
            this.failedIds.addAll(pendingIds);
        }
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        String str = Preconditions.checkNotNull(appMetadata.packageName);
        Preconditions.checkNotEmpty(str);
        eventDatabase.verifyThread();
        eventDatabase.verifyInitialized();
        try {
            SQLiteDatabase writableDatabase = eventDatabase.openWritableDatabase();
            String[] strArr = {str};
            int seed = StringDecoder.seed();
            String table = StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode("", 43), 5);
            seed = StringDecoder.seed();
            int deleted = writableDatabase.delete(table, StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 47), 3), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeWithRange("", 39, 43) : "", 1);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeIndexed(20, 89, "") : "", 3), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeSimple(37, "") : "", 2);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 46), 4), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeNumbered(83, 44, ""), 3);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeIndexed(61, 48, "") : "", 4), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeNumbered(24, 121, ""), 5);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithRange("", 117, 19), 4), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeWithRange("", 83, 95), 3);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeNumbered(71, 87, "") : "", 5), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeSimple(9, ""), 2);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeShort(51, "") : "", 1), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeWithRange("", 120, 73) : "", 3);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeOffset("", 80, 92) : "", 2), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeShort(67, "") : "", 2);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeNumbered(75, 110, "") : "", 5), strArr);
            seed = StringDecoder.seed();
            table = StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodePair(18, 64, ""), 5);
            seed = StringDecoder.seed();
            deleted += writableDatabase.delete(table, StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeShort(22, "") : "", 4), strArr);
            if (deleted > 0) {
                ComponentLogger componentLogger = eventDatabase.context.getLogger().verboseLogger;
                seed = StringDecoder.seed();
                componentLogger.logError(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 19), 3), str, deleted);
            }
        } catch (SQLiteException e) {
            ComponentLogger componentLogger = eventDatabase.context.getLogger().errorLogger;
            int seed = StringDecoder.seed();
            componentLogger.logError(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeShort(66, ""), 4), Logger2.redact(str), e);
        }
        if (appMetadata.usageEnabled) {
            processUpload(appMetadata);
        }
    }
}
