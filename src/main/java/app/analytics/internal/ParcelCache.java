/*
 * Stores analytics records as marshalled Parcel bytes in a local SQLite database and reads them
 * back in batches of up to 100. The three typed writers (events, user attributes and conditional
 * user properties) each marshal their object, reject payloads over the size limit, and pass the
 * bytes with a numeric type code to writeRecord. loadParcelables reads rows, rebuilds each one
 * through the matching CREATOR, and deletes what it read in the same transaction. loadParcelables,
 * purgeRecords and writeRecord share one retry pattern: a lock conflict sleeps and retries, while
 * a full disk or any other SQLiteException sets the shared disabled flag. Once that flag is set,
 * every later call to those methods returns early without using the database.
 */
package app.analytics.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * A LifecycleComponent whose database work all goes through getDatabase, so the disabled flag and
 * the helper are the only state the methods share.
 */
public final class ParcelCache extends LifecycleComponent {
    /**
     * Source of the writable database in getDatabase; it is built once in the constructor and
     * reused by every later call.
     */
    public final MeasurementDatabaseHelper helper;
    /**
     * Set when the database cannot be opened, when the disk is full, or when any other
     * SQLiteException occurs in the retry loops. Nothing in this class clears it, so from then on
     * the read and write paths return null or false immediately.
     */
    public boolean disabled;

    /**
     * Only the helper is created here; a writable database is first requested when getDatabase
     * runs.
     */
    public ParcelCache(MeasurementService2 measurementService2) {
        super(measurementService2);
        Context context = this.service.context;
        int key = StringDecoder.x0();
        StringDecoder.y0(key * 4 % key != 0 ? StringDecoder.o1("", 115)
                : "", 78, 4);
        this.helper = new MeasurementDatabaseHelper(this, context);
    }

    /**
     * Returns a constant false that does not depend on disabled or on the database.
     */
    @Override
    public final boolean canStart() {
        return false;
    }

    /**
     * Returns the helper's writable database, or null when disabled is already set or the helper
     * yields null.
     */
    @VisibleForTesting
    public final SQLiteDatabase getDatabase() {
        if (this.disabled) {
            return null;
        }
        SQLiteDatabase writableDatabase = this.helper.getWritableDatabase();
        if (writableDatabase != null) {
            return writableDatabase;
        }
        // Setting the flag here keeps later calls from asking the helper again after one null
        // result.
        this.disabled = true;
        return null;
    }

    /**
     * Checks only whether the database file exists at the path that Context.getDatabasePath
     * resolves. It never opens or creates the database, so callers can skip work cheaply when
     * nothing was ever written.
     */
    @VisibleForTesting
    public final boolean databaseExists() {
        Context context = this.service.context;
        ManifestConfig featureFlags = this.service.featureFlags;
        int key = StringDecoder.Z0();
        return context.getDatabasePath(StringDecoder.a1(3, 5,
                key * 2 % key == 0 ? ""
                : StringDecoder.D(3, ""))).exists();
    }

    /**
     * Returns null when disabled, when opening fails or after a SQLite error, and an empty list
     * when no database file exists. Otherwise it returns the records decoded from at most 100
     * rows, so callers must tell null (failure) apart from empty (nothing stored).
     */
    public final List<AbstractSafeParcelable> loadParcelables(int i) {
        resumeExecutor();
        if (this.disabled) {
            return null;
        }
        ArrayList<AbstractSafeParcelable> arrayList = new ArrayList<>();
        // When the file is missing the result is an empty list, not null, and disabled is left
        // untouched.
        if (!databaseExists()) {
            return arrayList;
        }
        // Up to five attempts; each lock conflict waits 20 ms longer than the last
        int delay = 5;
        // With the growth noted above, the sleeps trace as 5, 25, 45, 65 and 85 ms, which is 225
        // ms in all before the info log after the loop.
        for (int attempt = 0; attempt < 5; attempt++) {
            Cursor cursor = null;
            SQLiteDatabase database = null;
            try {
                try {
                    // A null here also ends the method. It is how the loop stops after a catch
                    // below has set disabled.
                    database = getDatabase();
                    if (database == null) {
                        this.disabled = true;
                        return null;
                    }
                    // The read and the delete share this transaction, so rows are removed only
                    // when setTransactionSuccessful is reached.
                    database.beginTransaction();
                    int key = StringDecoder.C();
                    String idTable = StringDecoder.D(5, key * 2 % key == 0 ? "" : StringDecoder.n0(87, 2, ""));
                    String[] idColumns = new String[1];
                    key = StringDecoder.C();
                    idColumns[0] = StringDecoder.D(4, key * 4 % key != 0 ? StringDecoder.k1("", 9, 20) : "");
                    key = StringDecoder.C();
                    String idSelection = StringDecoder.D(2, key * 3 % key != 0 ? StringDecoder.o1("", 86) : "");
                    String[] idSelectionArgs = new String[]{""};
                    key = StringDecoder.C();
                    String idOrderBy = StringDecoder.D(1, key * 2 % key != 0 ? StringDecoder.Y0(97, "") : "");
                    // The first query reads one long from its first row. lastRowId stays -1 when
                    // that query returns no rows.
                    Cursor idCursor = database.query(idTable, idColumns, idSelection, idSelectionArgs, null, null, idOrderBy, "");
                    long rowId = -1L;
                    long lastRowId;
                    try {
                        lastRowId = idCursor.moveToFirst() ? idCursor.getLong(0) : -1L;
                    } finally {
                        idCursor.close();
                    }
                    String selection;
                    String[] selectionArgs;
                    // A found value becomes the single argument of the second query's selection.
                    // With -1 the query runs without any selection.
                    if (lastRowId != -1L) {
                        key = StringDecoder.C();
                        selection = StringDecoder.D(2, key * 2 % key != 0 ? StringDecoder.a1(84, 101, "") : "");
                        selectionArgs = new String[]{String.valueOf(lastRowId)};
                    } else {
                        selection = null;
                        selectionArgs = null;
                    }
                    String[] columns = new String[3];
                    key = StringDecoder.C();
                    columns[0] = StringDecoder.D(1, key * 2 % key == 0 ? "" : StringDecoder.o1("", 73));
                    key = StringDecoder.C();
                    columns[1] = StringDecoder.D(4, key * 3 % key == 0 ? "" : StringDecoder.Y0(75, ""));
                    key = StringDecoder.C();
                    columns[2] = StringDecoder.D(3, key * 2 % key == 0 ? "" : StringDecoder.y0("", 73, 13));
                    key = StringDecoder.C();
                    String table = StringDecoder.D(1, key * 3 % key != 0 ? StringDecoder.m1(27, 71, "") : "");
                    key = StringDecoder.C();
                    // The limit argument "100" caps each batch at 100 rows. Column 0 is read as a
                    // long, column 1 as the int type code and column 2 as the blob.
                    cursor = database.query(table, columns, selection, selectionArgs, null, null,
                            StringDecoder.D(3, key * 3 % key == 0 ? "" : StringDecoder.a1(105, 53, "")),
                            Integer.toString(100));
                    // Record types: 0 event, 1 user attribute, 2 conditional user property
                    while (cursor.moveToNext()) {
                        // rowId is assigned before the type check, so rows that are skipped or
                        // fail to parse still advance the value later passed to delete.
                        rowId = cursor.getLong(0);
                        int type = cursor.getInt(1);
                        byte[] blob = cursor.getBlob(2);
                        AbstractSafeParcelable parcelable;
                        if (type == 0) {
                            // unmarshall leaves the data position at the end of the bytes, so it
                            // is reset to 0 before the CREATOR reads. The finally block returns
                            // the parcel to the pool even when parsing throws.
                            Parcel parcel = Parcel.obtain();
                            try {
                                parcel.unmarshall(blob, 0, blob.length);
                                parcel.setDataPosition(0);
                                parcelable = EventParcel.CREATOR.createFromParcel(parcel);
                            } catch (SafeParcelReader.ParseException e) {
                                ComponentLogger logger = this.service.getLogger().getErrorLogger();
                                key = StringDecoder.C();
                                logger.logInfo(StringDecoder.D(2, key * 5 % key != 0 ? StringDecoder.y0("", 49, 86) : ""));
                                parcelable = null;
                            } finally {
                                parcel.recycle();
                            }
                        } else if (type == 1) {
                            Parcel parcel = Parcel.obtain();
                            try {
                                parcel.unmarshall(blob, 0, blob.length);
                                parcel.setDataPosition(0);
                                parcelable = UserAttributeParcel.CREATOR.createFromParcel(parcel);
                            } catch (SafeParcelReader.ParseException e) {
                                ComponentLogger logger = this.service.getLogger().getErrorLogger();
                                key = StringDecoder.C();
                                logger.logInfo(StringDecoder.D(5, key * 3 % key != 0 ? StringDecoder.Y0(126, "") : ""));
                                parcelable = null;
                            } finally {
                                parcel.recycle();
                            }
                        } else if (type == 2) {
                            Parcel parcel = Parcel.obtain();
                            try {
                                parcel.unmarshall(blob, 0, blob.length);
                                parcel.setDataPosition(0);
                                parcelable = ConditionalUserProperty.CREATOR.createFromParcel(parcel);
                            } catch (SafeParcelReader.ParseException e) {
                                ComponentLogger logger = this.service.getLogger().getErrorLogger();
                                key = StringDecoder.C();
                                logger.logInfo(StringDecoder.D(4, key * 2 % key == 0 ? "" : StringDecoder.m1(30, 16, "")));
                                parcelable = null;
                            } finally {
                                parcel.recycle();
                            }
                        } else {
                            // Type 3 is logged at info level and any other unknown code at error
                            // level. In both cases continue skips the add, but rowId has already
                            // moved past the row.
                            ComponentLogger logger;
                            String message;
                            if (type == 3) {
                                logger = this.service.getLogger().getInfoLogger();
                                key = StringDecoder.C();
                                message = StringDecoder.D(4, key * 3 % key != 0 ? StringDecoder.k1("", 85, 96) : "");
                            } else {
                                logger = this.service.getLogger().getErrorLogger();
                                key = StringDecoder.C();
                                message = StringDecoder.D(6, key * 3 % key != 0 ? StringDecoder.R("", 78) : "");
                            }
                            logger.logInfo(message);
                            continue;
                        }
                        if (parcelable != null) {
                            arrayList.add(parcelable);
                        }
                    }
                    // When the second query returns no rows, rowId is still -1 and the argument is
                    // "-1".
                    String[] deleteArgs = {Long.toString(rowId)};
                    key = StringDecoder.C();
                    String deleteTable = StringDecoder.D(4, key * 4 % key == 0 ? "" : StringDecoder.R("", 120));
                    key = StringDecoder.C();
                    // A delete count below the number of decoded records is only logged. The
                    // transaction is still committed and the records are still returned. Rows
                    // skipped above are counted by delete but not by the list, so they never
                    // trigger this log.
                    if (database.delete(deleteTable,
                            StringDecoder.D(3, key * 5 % key == 0 ? "" : StringDecoder.R("", 63)),
                            deleteArgs) < arrayList.size()) {
                        ComponentLogger logger = this.service.getLogger().getErrorLogger();
                        key = StringDecoder.C();
                        logger.logInfo(StringDecoder.D(4, key * 2 % key == 0 ? "" : StringDecoder.D(120, "")));
                    }
                    database.setTransactionSuccessful();
                    database.endTransaction();
                } catch (SQLiteFullException e) {
                    ComponentLogger logger = this.service.getLogger().getErrorLogger();
                    int key = StringDecoder.C();
                    logger.logWarning(StringDecoder.D(3, key * 2 % key != 0 ? StringDecoder.t1("", 49, 6) : ""), e);
                    this.disabled = true;
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (database != null) {
                        database.close();
                    }
                    continue;
                } catch (SQLiteDatabaseLockedException e) {
                    SystemClock.sleep(delay);
                    delay += 20;
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (database != null) {
                        database.close();
                    }
                    continue;
                } catch (SQLiteException e) {
                    if (database != null && database.inTransaction()) {
                        database.endTransaction();
                    }
                    ComponentLogger logger = this.service.getLogger().getErrorLogger();
                    int key = StringDecoder.C();
                    logger.logWarning(StringDecoder.D(2, key * 4 % key == 0 ? "" : StringDecoder.y0("", 32, 68)), e);
                    this.disabled = true;
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (database != null) {
                        database.close();
                    }
                    continue;
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
                throw th;
            }
            // Reached only after the commit, so resources are closed once on this path.
            cursor.close();
            database.close();
            return arrayList;
        }
        // Reached only when all five attempts hit a lock conflict.
        ComponentLogger logger = this.service.getLogger().getInfoLogger();
        int key = StringDecoder.C();
        logger.logInfo(StringDecoder.D(5, key * 5 % key != 0 ? StringDecoder.k1("", 39, 39) : ""));
        return null;
    }

    /**
     * Returns true after the delete commits. It returns false when disabled, when no database file
     * exists, after a full disk or other SQLite error, or after five lock conflicts.
     */
    public final boolean purgeRecords() {
        resumeExecutor();
        if (this.disabled) {
            return false;
        }
        if (!databaseExists()) {
            return false;
        }
        int delay = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            try {
                try {
                    database = getDatabase();
                    if (database == null) {
                        this.disabled = true;
                        return false;
                    }
                    database.beginTransaction();
                    // The single where argument is the string "3", the same type code that
                    // loadParcelables logs and skips.
                    String[] whereArgs = {Integer.toString(3)};
                    int key = StringDecoder.s1();
                    String table = StringDecoder.t1(key * 3 % key != 0
                            ? StringDecoder.R("", 96) : "", 5, 87);
                    key = StringDecoder.s1();
                    database.delete(table,
                            StringDecoder.t1(key * 2 % key == 0 ? ""
                            : StringDecoder.y0("", 83, 102), 5, 36), whereArgs);
                    database.setTransactionSuccessful();
                    database.endTransaction();
                } catch (SQLiteFullException e) {
                    ComponentLogger error = this.service.getLogger().errorLogger;
                    int key = StringDecoder.s1();
                    error.logWarning(StringDecoder.t1(key * 2 % key != 0
                            ? StringDecoder.n0(89, 117, "")
                            : "", 5, 58), e);
                    this.disabled = true;
                    if (database != null) {
                        database.close();
                    }
                    continue;
                } catch (SQLiteDatabaseLockedException e) {
                    SystemClock.sleep(delay);
                    delay += 20;
                    if (database != null) {
                        database.close();
                    }
                    continue;
                } catch (SQLiteException e) {
                    if (database != null && database.inTransaction()) {
                        database.endTransaction();
                    }
                    ComponentLogger error = this.service.getLogger().errorLogger;
                    int key = StringDecoder.s1();
                    error.logWarning(StringDecoder.t1(key * 5 % key != 0 ? StringDecoder.o1("", 107)
                            : "", 4, 93), e);
                    this.disabled = true;
                    if (database != null) {
                        database.close();
                    }
                    continue;
                }
            } catch (Throwable th) {
                if (database != null) {
                    database.close();
                }
                throw th;
            }
            // Success path: the delete was committed, so the database is closed and true is
            // returned.
            database.close();
            return true;
        }
        // Only five consecutive lock conflicts reach this point.
        ComponentLogger info = this.service.getLogger().infoLogger;
        int key = StringDecoder.s1();
        info.logInfo(StringDecoder.t1(key * 5 % key != 0 ? StringDecoder.n0(51, 94, "")
                : "", 5, 79));
        return false;
    }

    /**
     * Inserts one row holding the type code and the bytes, first trimming stored rows when the
     * count query reports 100000 or more. Returns true only after the insert commits.
     */
    public final boolean writeRecord(int type, byte[] data) {
        resumeExecutor();
        if (this.disabled) {
            return false;
        }
        // The ContentValues are built once, before the loop, and reused unchanged on each retry.
        ContentValues contentValues = new ContentValues();
        int key = StringDecoder.s1();
        // The type is stored as an Integer and the payload as a byte array under two separate
        // column keys.
        contentValues.put(StringDecoder.t1(key * 3 % key != 0 ? StringDecoder.n0(105, 5, "") : "", 3, 61),
                Integer.valueOf(type));
        key = StringDecoder.s1();
        contentValues.put(StringDecoder.t1(key * 5 % key != 0 ? StringDecoder.a1(22, 121, "") : "", 6, 122), data);
        ManifestConfig featureFlags = this.service.featureFlags;
        int delay = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            Cursor cursor = null;
            SQLiteDatabase database = null;
            try {
                try {
                    database = getDatabase();
                    if (database == null) {
                        this.disabled = true;
                        return false;
                    }
                    database.beginTransaction();
                    key = StringDecoder.s1();
                    // The raw query's first column is read as a row count. A null or empty cursor
                    // leaves count at 0, which skips the trimming step.
                    cursor = database.rawQuery(StringDecoder.t1(key * 5 % key != 0
                            ? StringDecoder.R("", 28)
                            : "", 5, 14), null);
                    long count = 0L;
                    if (cursor != null && cursor.moveToFirst()) {
                        count = cursor.getLong(0);
                    }
                    // Trimming happens inside the same transaction as the insert, so a failed
                    // insert also rolls back the delete.
                    if (count >= 100000L) {
                        ComponentLogger error = this.service.getLogger().errorLogger;
                        key = StringDecoder.s1();
                        error.logInfo(StringDecoder.t1(key * 2 % key != 0
                                ? StringDecoder.a1(85, 7, "")
                                : "", 2, 44));
                        // For count = 100000, toDelete = 100000 - 100000 + 1 = 1. That value is
                        // passed as the delete's single argument.
                        long toDelete = 100000L - count + 1L;
                        String[] deleteArgs = {Long.toString(toDelete)};
                        key = StringDecoder.s1();
                        String table = StringDecoder.t1(key * 2 % key == 0 ? ""
                                : StringDecoder.o1("", 101), 3, 53);
                        key = StringDecoder.s1();
                        long deleted = database.delete(table,
                                StringDecoder.t1(key * 3 % key != 0
                                ? StringDecoder.R("", 53)
                                : "",
                                5, 86), deleteArgs);
                        // A mismatch is logged at debug level with the expected count, the actual
                        // count and their difference, and the insert still goes ahead.
                        if (deleted != toDelete) {
                            ComponentLogger error2 = this.service.getLogger().errorLogger;
                            key = StringDecoder.s1();
                            error2.logDebug(StringDecoder.t1(key * 5 % key != 0
                                    ? StringDecoder.a1(73, 35, "")
                                    : "",
                                    5, 96), toDelete, deleted, toDelete - deleted);
                        }
                    }
                    key = StringDecoder.s1();
                    // insertOrThrow throws on failure instead of returning -1, so a failed insert
                    // reaches the exception handlers instead of being committed.
                    database.insertOrThrow(StringDecoder.t1(key * 5 % key != 0
                            ? StringDecoder.Y0(118, "") : "", 3,
                            116), null, contentValues);
                    database.setTransactionSuccessful();
                    database.endTransaction();
                } catch (SQLiteFullException e) {
                    ComponentLogger error = this.service.getLogger().errorLogger;
                    key = StringDecoder.s1();
                    error.logWarning(StringDecoder.t1(key * 4 % key != 0
                            ? StringDecoder.n0(77, 34, "")
                            : "", 3, 82), e);
                    this.disabled = true;
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (database != null) {
                        database.close();
                    }
                    continue;
                } catch (SQLiteDatabaseLockedException e) {
                    SystemClock.sleep(delay);
                    delay += 20;
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (database != null) {
                        database.close();
                    }
                    continue;
                } catch (SQLiteException e) {
                    if (database != null && database.inTransaction()) {
                        database.endTransaction();
                    }
                    ComponentLogger error = this.service.getLogger().errorLogger;
                    key = StringDecoder.s1();
                    error.logWarning(StringDecoder.t1(key * 3 % key == 0
                            ? ""
                            : StringDecoder.t1("", 42, 58), 4, 9), e);
                    this.disabled = true;
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (database != null) {
                        database.close();
                    }
                    continue;
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
                throw th;
            }
            // The cursor may be null here because the rawQuery result was checked for null rather
            // than assumed.
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            return true;
        }
        // Only five consecutive lock conflicts reach this point; the failure is logged at verbose
        // level.
        ComponentLogger verbose = this.service.getLogger().verboseLogger;
        key = StringDecoder.s1();
        verbose.logInfo(StringDecoder.t1(key * 5 % key != 0 ? StringDecoder.k1("", 124, 64)
                : "", 3, 29));
        return false;
    }

    /**
     * Marshals the event through its creator into a pooled Parcel. The bytes are taken before the
     * parcel is recycled, then the size is checked before any database work.
     */
    public final boolean writeEvent(EventParcel eventParcel) {
        Parcel parcel = Parcel.obtain();
        EventParcelCreator.write(eventParcel, parcel, 0);
        byte[] marshall = parcel.marshall();
        parcel.recycle();
        // Records over 128 KiB are rejected
        if (marshall.length > 131072) {
            ComponentLogger warning = this.service.getLogger().warnLogger;
            int key = StringDecoder.m0();
            warning.logInfo(StringDecoder.n0(104, 2,
                    key * 3 % key != 0 ? StringDecoder.n0(16, 57, "")
                    : ""));
            return false;
        }
        // Type code 0 is the code that loadParcelables decodes with EventParcel.CREATOR.
        return writeRecord(0, marshall);
    }

    /**
     * Same flow as writeEvent, with the user attribute creator and the same 131072-byte limit.
     */
    public final boolean writeUserAttribute(UserAttributeParcel userAttributeParcel) {
        Parcel parcel = Parcel.obtain();
        UserAttributeCreator.write(userAttributeParcel, parcel, 0);
        byte[] marshall = parcel.marshall();
        parcel.recycle();
        if (marshall.length > 131072) {
            ComponentLogger warning = this.service.getLogger().warnLogger;
            int key = StringDecoder.Q();
            warning.logInfo(StringDecoder.R(key * 3 % key != 0 ? StringDecoder.R("", 27)
                    : "", 1));
            return false;
        }
        // Type code 1 matches the UserAttributeParcel branch in loadParcelables.
        return writeRecord(1, marshall);
    }

    /**
     * Marshalling is delegated to the service utilities rather than a local Parcel, while the size
     * check stays the same as the other writers.
     */
    public final boolean writeConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        byte[] bytes = this.service.getUtils().marshall(conditionalUserProperty);
        if (bytes.length > 131072) {
            ComponentLogger warning = this.service.getLogger().warnLogger;
            int key = StringDecoder.Q();
            warning.logInfo(StringDecoder.R(key * 2 % key == 0
                    ? ""
                    : StringDecoder.o1("", 92), 5));
            return false;
        }
        // Type code 2 matches the ConditionalUserProperty branch in loadParcelables.
        return writeRecord(2, bytes);
    }

    /**
     * Passes a null where clause and null arguments, so the delete has no row filter. The returned
     * count is logged at verbose level only when it is positive.
     */
    public final void deleteAllRecords() {
        resumeExecutor();
        try {
            SQLiteDatabase database = getDatabase();
            // A null database, whether from disabled or a failed open, makes this a silent no-op.
            if (database != null) {
                int key = StringDecoder.X0();
                int delete = database.delete(StringDecoder.Y0(3,
                        key * 5 % key != 0 ? StringDecoder.R("", 91) : ""), null, null);
                if (delete > 0) {
                    ComponentLogger verbose = this.service.getLogger().verboseLogger;
                    int key1 = StringDecoder.X0();
                    verbose.logWarning(StringDecoder.Y0(1,
                            key1 * 5 % key1 != 0 ? StringDecoder.k1("", 113, 3)
                            : ""), delete);
                }
            }
        } catch (SQLiteException e) {
            ComponentLogger error = this.service.getLogger().errorLogger;
            int key = StringDecoder.X0();
            error.logWarning(StringDecoder.Y0(2,
                    key * 4 % key != 0 ? StringDecoder.R("", 21)
                    : ""), e);
        }
    }
}
