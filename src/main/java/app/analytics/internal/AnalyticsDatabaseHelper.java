/*
 * Opens and maintains the on-device SQLite store for an EventDatabase owner. Writable opens go
 * through a guard. After a failed open, the helper records the failure time in the owner's
 * TimeTracker, deletes the database file and retries once. While that failure is less than an hour
 * old, opens fail at once with an SQLiteException, and a successful retry clears the timestamp. A
 * new database is handed to MeasurementUtils.prepareDatabase, and each open runs fourteen
 * MeasurementUtils.verifyTable checks, some with column lists supplied by EventDatabase.
 */
package app.analytics.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.common.util.VisibleForTesting;

import app.util.MeasurementUtils;
import unnamed.StringDecoder;

/**
 * Keeps no state of its own besides owner; the failure timestamp lives in owner.dbHelper, so every
 * reader of that tracker sees the same backoff window.
 */
@VisibleForTesting
public final class AnalyticsDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Supplies the failure tracker and its clock, the loggers, and the Context used to locate the
     * database file; assigned once in the constructor.
     */
    public final EventDatabase owner;

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        // Set to 1 when an open attempt may go ahead and to 0 inside the one-hour backoff window.
        int canOpen;
        EventDatabase eventDatabase = this.owner;
        TimeTracker tracker = eventDatabase.dbHelper;
        ManifestConfig config = eventDatabase.app.featureFlags;
        // Opening is allowed if it never failed or the last failure is at least an hour old
        if((tracker.lastElapsedTime == 0L ? 1 : 0) != 0 || ((tracker.clock.elapsedRealtime() - tracker.lastElapsedTime >= 3600000L ? 1 : 0) != 0)) {
            canOpen = 1;
        }
        else {
            canOpen = 0;
        }
        // Example: a failure stamped at elapsed time 1,000,000 ms blocks a call at 4,000,000
        // (difference 3,000,000 < 3,600,000) but allows one at 4,600,000 (difference exactly
        // 3,600,000). Because 0 marks "no failure", a failure stamped at elapsed time 0 would not
        // block.
        if(canOpen != 0) {
            try {
                // SQLiteOpenHelper may call onCreate and onOpen from inside this call, so an
                // SQLiteException raised by schema preparation or a table check also lands in the
                // catch below.
                return super.getWritableDatabase();
            } catch(SQLiteException e) {
                TimeTracker failureTracker = this.owner.dbHelper;
                // The timestamp is recorded before the retry, so if the retry fails too, calls
                // during the next hour fail fast instead of deleting the file again.
                failureTracker.lastElapsedTime = failureTracker.clock.elapsedRealtime();
                ComponentLogger errorLogger = this.owner.app.getLogger().errorLogger;
                int seed1 = StringDecoder.nextSeed();
                errorLogger.logInfo(StringDecoder.decode((seed1 * 5) % seed1 != 0 ? StringDecoder.translate(27, 0x56, "") : "", 0x6E, 2));
                ManifestConfig retryConfig = this.owner.app.featureFlags;
                int seed2 = StringDecoder.nextSeed();
                // The name is resolved through Context.getDatabasePath below, so it points into
                // the app's own database directory.
                String databaseName = StringDecoder.decode((seed2 * 3) % seed2 == 0 ? "" : StringDecoder.decipher(0x68, 0x73, ""), 3, 2);
                // Delete the broken database file and try again
                if(!this.owner.app.context.getDatabasePath(databaseName).delete()) {
                    // File.delete returns false when the file is absent or cannot be removed; this
                    // only logs a warning, and the retry still runs.
                    ComponentLogger deleteLogger = this.owner.app.getLogger().errorLogger;
                    int seed3 = StringDecoder.nextSeed();
                    deleteLogger.logWarning(StringDecoder.decode((seed3 * 2) % seed3 != 0 ? StringDecoder.unscramble("", 0x70) : "", 3, 6), databaseName);
                }

                try {
                    // If the file was removed, SQLiteOpenHelper builds a new one and calls
                    // onCreate, so whatever the old file held is gone.
                    SQLiteDatabase writableDatabase = super.getWritableDatabase();
                    // Resetting to 0 restores the no-failure marker, so the next call skips the
                    // backoff check entirely.
                    this.owner.dbHelper.lastElapsedTime = 0L;
                    return writableDatabase;
                }
                catch(SQLiteException retryException) {
                    ComponentLogger retryLogger = this.owner.app.getLogger().errorLogger;
                    int seed4 = StringDecoder.nextSeed();
                    retryLogger.logWarning(StringDecoder.decode((seed4 * 5) % seed4 != 0 ? StringDecoder.restore(0x19, "") : "", 0x70, 4), retryException);
                    // Rethrown with the failure timestamp still set, so callers within the next
                    // hour reach the final throw without touching the file.
                    throw retryException;
                }
            }
        }

        // Reached only when canOpen is 0; throwing rather than returning null gives callers a
        // single failure type for both a blocked and a failed open.
        int seed = StringDecoder.nextSeed();
        throw new SQLiteException(StringDecoder.decode((seed * 4) % seed == 0 ? "" : StringDecoder.decode("", 0x57, 0x1B), 0x74, 4));
    }

    public AnalyticsDatabaseHelper(EventDatabase eventDatabase, Context context) {
        // A null CursorFactory gives the default cursors; schema version 1 decides whether
        // onCreate or onUpgrade runs.
        super(context, databaseName(), null, 1);
        this.owner = eventDatabase;
    }

    /**
     * Static because it is evaluated inside the super(...) call, where instance members cannot yet
     * be used.
     */
    private static String databaseName() {
        int seed = StringDecoder.nameSeed();
        return StringDecoder.decipher(0x3D, 5, (seed * 2) % seed != 0 ? StringDecoder.unwrap("", 0x32) : "");
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        // SQLiteOpenHelper calls this only for a database with no schema version yet, such as a
        // new file or one recreated after the delete in getWritableDatabase, and runs it inside
        // the helper's transaction.
        MeasurementUtils.prepareDatabase(this.owner.app.getLogger(), database);
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase database) {
        Logger2 logger1 = this.owner.app.getLogger();
        int seed1a = StringDecoder.schemaSeed();
        String table1 = StringDecoder.unscramble((seed1a * 4) % seed1a == 0 ? "" : StringDecoder.expand("", 4, 0x42), 4);
        int seed1b = StringDecoder.schemaSeed();
        String definition1 = StringDecoder.unscramble((seed1b * 3) % seed1b != 0 ? StringDecoder.resolve("", 0x26, 0x71) : "", 3);
        int seed1c = StringDecoder.schemaSeed();
        // The first check uses EventDatabase.getColumnsA; later checks use B, C, E, D, F, G and H
        // in that order, so reordering calls changes which table pairs with which list.
        MeasurementUtils.verifyTable(logger1, database, table1, definition1, StringDecoder.unscramble((seed1c * 5) % seed1c == 0 ? "" : StringDecoder.recover(0x75, ""), 2), EventDatabase.getColumnsA());
        Logger2 logger2 = this.owner.app.getLogger();
        int seed2a = StringDecoder.schemaSeed();
        String table2 = StringDecoder.unscramble((seed2a * 5) % seed2a == 0 ? "" : StringDecoder.restore(0x73, ""), 4);
        int seed2b = StringDecoder.schemaSeed();
        String definition2 = StringDecoder.unscramble((seed2b * 5) % seed2b != 0 ? StringDecoder.unscramble("", 0x7C) : "", 3);
        int seed2c = StringDecoder.schemaSeed();
        // This is the first of the six checks that pass null instead of a column array.
        MeasurementUtils.verifyTable(logger2, database, table2, definition2, StringDecoder.unscramble((seed2c * 5) % seed2c == 0 ? "" : StringDecoder.unscramble("", 0x39), 3), null);
        Logger2 logger3 = this.owner.app.getLogger();
        int seed3a = StringDecoder.schemaSeed();
        String table3 = StringDecoder.unscramble((seed3a * 2) % seed3a == 0 ? "" : StringDecoder.restore(24, ""), 2);
        int seed3b = StringDecoder.schemaSeed();
        String definition3 = StringDecoder.unscramble((seed3b * 3) % seed3b == 0 ? "" : StringDecoder.restore(27, ""), 6);
        int seed3c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger3, database, table3, definition3, StringDecoder.unscramble((seed3c * 4) % seed3c == 0 ? "" : StringDecoder.restore(0x7D, ""), 5), EventDatabase.getColumnsB());
        Logger2 logger4 = this.owner.app.getLogger();
        int seed4a = StringDecoder.schemaSeed();
        String table4 = StringDecoder.unscramble((seed4a * 2) % seed4a == 0 ? "" : StringDecoder.restore(0x52, ""), 3);
        int seed4b = StringDecoder.schemaSeed();
        String definition4 = StringDecoder.unscramble((seed4b * 3) % seed4b == 0 ? "" : StringDecoder.decode("", 0x36, 0x51), 5);
        int seed4c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger4, database, table4, definition4, StringDecoder.unscramble((seed4c * 3) % seed4c != 0 ? StringDecoder.decipher(0x7D, 90, "") : "", 2), EventDatabase.getColumnsC());
        Logger2 logger5 = this.owner.app.getLogger();
        int seed5a = StringDecoder.schemaSeed();
        String table5 = StringDecoder.unscramble((seed5a * 2) % seed5a == 0 ? "" : StringDecoder.decode("", 8, 36), 2);
        int seed5b = StringDecoder.schemaSeed();
        String definition5 = StringDecoder.unscramble((seed5b * 3) % seed5b != 0 ? StringDecoder.recover(0x42, "") : "", 2);
        int seed5c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger5, database, table5, definition5, StringDecoder.unscramble((seed5c * 3) % seed5c == 0 ? "" : StringDecoder.recover(0x5D, ""), 4), EventDatabase.getColumnsE());
        Logger2 logger6 = this.owner.app.getLogger();
        int seed6a = StringDecoder.schemaSeed();
        String table6 = StringDecoder.unscramble((seed6a * 2) % seed6a == 0 ? "" : StringDecoder.rebuild(0x7E, 39, ""), 4);
        int seed6b = StringDecoder.schemaSeed();
        String definition6 = StringDecoder.unscramble((seed6b * 4) % seed6b == 0 ? "" : StringDecoder.rebuild(0x3F, 39, ""), 4);
        int seed6c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger6, database, table6, definition6, StringDecoder.unscramble((seed6c * 2) % seed6c == 0 ? "" : StringDecoder.restore(90, ""), 2), null);
        Logger2 logger7 = this.owner.app.getLogger();
        int seed7a = StringDecoder.schemaSeed();
        String table7 = StringDecoder.unscramble((seed7a * 2) % seed7a != 0 ? StringDecoder.unwrap("", 0x68) : "", 3);
        int seed7b = StringDecoder.schemaSeed();
        String definition7 = StringDecoder.unscramble((seed7b * 2) % seed7b != 0 ? StringDecoder.resolve("", 60, 35) : "", 3);
        int seed7c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger7, database, table7, definition7, StringDecoder.unscramble((seed7c * 4) % seed7c != 0 ? StringDecoder.decipher(0x7B, 0x68, "") : "", 2), EventDatabase.getColumnsD());
        Logger2 logger8 = this.owner.app.getLogger();
        int seed8a = StringDecoder.schemaSeed();
        String table8 = StringDecoder.unscramble((seed8a * 4) % seed8a == 0 ? "" : StringDecoder.expand("", 0x36, 76), 2);
        int seed8b = StringDecoder.schemaSeed();
        String definition8 = StringDecoder.unscramble((seed8b * 3) % seed8b != 0 ? StringDecoder.decipher(0x7A, 0x36, "") : "", 3);
        int seed8c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger8, database, table8, definition8, StringDecoder.unscramble((seed8c * 3) % seed8c == 0 ? "" : StringDecoder.recover(0x4F, ""), 3), EventDatabase.getColumnsF());
        Logger2 logger9 = this.owner.app.getLogger();
        int seed9a = StringDecoder.schemaSeed();
        String table9 = StringDecoder.unscramble((seed9a * 4) % seed9a != 0 ? StringDecoder.rebuild(2, 44, "") : "", 6);
        int seed9b = StringDecoder.schemaSeed();
        String definition9 = StringDecoder.unscramble((seed9b * 5) % seed9b == 0 ? "" : StringDecoder.translate(0x14, 0x35, ""), 3);
        int seed9c = StringDecoder.schemaSeed();
        // getColumnsG is paired with the ninth table; the remaining array-backed check,
        // getColumnsH, comes two calls later.
        MeasurementUtils.verifyTable(logger9, database, table9, definition9, StringDecoder.unscramble((seed9c * 5) % seed9c != 0 ? StringDecoder.expand("", 100, 27) : "", 4), EventDatabase.getColumnsG());
        Logger2 logger10 = this.owner.app.getLogger();
        int seed10a = StringDecoder.schemaSeed();
        String table10 = StringDecoder.unscramble((seed10a * 2) % seed10a == 0 ? "" : StringDecoder.decipher(0x7A, 105, ""), 5);
        int seed10b = StringDecoder.schemaSeed();
        String definition10 = StringDecoder.unscramble((seed10b * 3) % seed10b != 0 ? StringDecoder.rebuild(63, 114, "") : "", 4);
        int seed10c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger10, database, table10, definition10, StringDecoder.unscramble((seed10c * 4) % seed10c == 0 ? "" : StringDecoder.resolve("", 77, 39), 6), null);
        Logger2 logger11 = this.owner.app.getLogger();
        int seed11a = StringDecoder.schemaSeed();
        String table11 = StringDecoder.unscramble((seed11a * 4) % seed11a == 0 ? "" : StringDecoder.recover(0x71, ""), 3);
        int seed11b = StringDecoder.schemaSeed();
        String definition11 = StringDecoder.unscramble((seed11b * 3) % seed11b != 0 ? StringDecoder.unscramble("", 22) : "", 2);
        int seed11c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger11, database, table11, definition11, StringDecoder.unscramble((seed11c * 4) % seed11c != 0 ? StringDecoder.translate(58, 66, "") : "", 3), EventDatabase.getColumnsH());
        Logger2 logger12 = this.owner.app.getLogger();
        int seed12a = StringDecoder.schemaSeed();
        String table12 = StringDecoder.unscramble((seed12a * 4) % seed12a != 0 ? StringDecoder.decode("", 96, 101) : "", 1);
        int seed12b = StringDecoder.schemaSeed();
        String definition12 = StringDecoder.unscramble((seed12b * 5) % seed12b == 0 ? "" : StringDecoder.translate(3, 92, ""), 5);
        int seed12c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger12, database, table12, definition12, StringDecoder.unscramble((seed12c * 5) % seed12c == 0 ? "" : StringDecoder.restore(0x28, ""), 3), null);
        Logger2 logger13 = this.owner.app.getLogger();
        int seed13a = StringDecoder.schemaSeed();
        String table13 = StringDecoder.unscramble((seed13a * 3) % seed13a != 0 ? StringDecoder.translate(0x5E, 0x4E, "") : "", 4);
        int seed13b = StringDecoder.schemaSeed();
        String definition13 = StringDecoder.unscramble((seed13b * 4) % seed13b == 0 ? "" : StringDecoder.restore(2, ""), 5);
        int seed13c = StringDecoder.schemaSeed();
        MeasurementUtils.verifyTable(logger13, database, table13, definition13, StringDecoder.unscramble((seed13c * 3) % seed13c == 0 ? "" : StringDecoder.restore(27, ""), 2), null);
        Logger2 logger14 = this.owner.app.getLogger();
        int seed14a = StringDecoder.schemaSeed();
        String table14 = StringDecoder.unscramble((seed14a * 5) % seed14a != 0 ? StringDecoder.recover(0x68, "") : "", 4);
        int seed14b = StringDecoder.schemaSeed();
        String definition14 = StringDecoder.unscramble((seed14b * 5) % seed14b == 0 ? "" : StringDecoder.recover(96, ""), 3);
        int seed14c = StringDecoder.schemaSeed();
        // Last check; the calls run one after another, so an exception from any earlier
        // verifyTable skips the rest and propagates out of the open.
        MeasurementUtils.verifyTable(logger14, database, table14, definition14, StringDecoder.unscramble((seed14c * 4) % seed14c != 0 ? StringDecoder.decode("", 62, 11) : "", 5), null);
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
