/*
 * SQLiteOpenHelper for the measurement database at version 1, named by a decoded string. Opening
 * it for writing recovers from a general SQLite failure by deleting the database file and retrying
 * once, and returns null if the retry also fails. Lock errors pass through unchanged. Table setup
 * on create and table checks on open go to MeasurementUtils, and version changes do nothing.
 */
package app.analytics.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.common.util.VisibleForTesting;
import app.util.MeasurementUtils;
import unnamed.StringDecoder;

@VisibleForTesting
public final class MeasurementDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Supplies the app whose logger, context and settings the recovery and setup steps use.
     */
    public final ParcelCache owner;

    public MeasurementDatabaseHelper(ParcelCache cache, Context context) {
        // A null cursor factory selects the default; with version 1 and empty upgrade and
        // downgrade hooks, a version mismatch changes no schema.
        super(
                context,
                databaseName(),
                null,
                1);
        this.owner = cache;
    }

    // Decodes the database name from a single seed; super() has to be the first statement.
    private static String databaseName() {
        int seed = StringDecoder.rangeSeed();
        return StringDecoder.decodeRange(seed * 2 % seed != 0 ? StringDecoder.decodeRotated(98, 20, "") : "", 1, 40);
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteDatabaseLockedException e) {
            // A locked database is rethrown ahead of the broader SQLiteException clause, so it is
            // never treated as damage and the file is not deleted.
            throw e;
        } catch (SQLiteException e) {
            ComponentLogger errorLogger = this.owner.app.getLogger().errorLogger;
            int seed1 = StringDecoder.shiftSeed();
            errorLogger.logInfo(StringDecoder.decodeShift(seed1 * 4 % seed1 != 0 ? StringDecoder.decodeKey(7, "") : "", 4));
            ManifestConfig featureFlags = this.owner.app.featureFlags;
            int seed2 = StringDecoder.shiftSeed();
            String dbName = StringDecoder.decodeShift(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeMixed(52, 79, ""), 6);
            // delete returns false if the file could not be removed or did not exist; in that case
            // it only warns and still retries.
            if (!this.owner.app.context.getDatabasePath(dbName).delete()) {
                ComponentLogger logger = this.owner.app.getLogger().errorLogger;
                int seed3 = StringDecoder.shiftSeed();
                logger.logWarning(StringDecoder.decodeShift(seed3 * 5 % seed3 != 0 ? StringDecoder.decodeSingle(116, "") : "", 3), dbName);
            }
            // Second and last attempt: a failure here is logged together with its exception, and
            // the caller gets null instead of an exception.
            try {
                return super.getWritableDatabase();
            } catch (SQLiteException e1) {
                ComponentLogger logger = this.owner.app.getLogger().errorLogger;
                int seed4 = StringDecoder.shiftSeed();
                logger.logWarning(StringDecoder.decodeShift(seed4 * 3 % seed4 != 0 ? StringDecoder.decodeSwapped(78, 64, "") : "", 4), e1);
                return null;
            }
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase sqLiteDatabase) {
        Logger2 logger = this.owner.app.getLogger();
        int seed1 = StringDecoder.keySeed();
        String tableName = StringDecoder.decodeKey(4, seed1 * 5 % seed1 != 0 ? StringDecoder.decodeMixed(49, 113, "") : "");
        int seed2 = StringDecoder.keySeed();
        String tableSchema = StringDecoder.decodeKey(3, seed2 * 2 % seed2 != 0 ? StringDecoder.decodeSingle(73, "") : "");
        int seed3 = StringDecoder.keySeed();
        // Checks the table named by the first decoded string against the decoded schema and column
        // list, reporting through the app's logger.
        MeasurementUtils.verifyTable(
                logger,
                sqLiteDatabase,
                tableName,
                tableSchema,
                StringDecoder.decodeKey(2, seed3 * 5 % seed3 != 0 ? StringDecoder.decodeRotated(74, 71, "") : ""),
                null
        );
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file is first created; onOpen then checks the same database
        // on each open.
        MeasurementUtils.prepareDatabase(this.owner.app.getLogger(), sqLiteDatabase);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
    }

    @Override
    public final void onDowngrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
    }
}
