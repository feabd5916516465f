/*
 * Opens a SQLite database whose file name is built by AppController.withPrefix from a
 * StringDecoder result, with a schema version chosen by the caller, and keeps it open for reading
 * in the database field. The helper's onCreate and onUpgrade are empty, so this class never
 * creates or migrates a table, and hasRecord relies on its table already being there. hasRecord
 * runs a query with one parameter and reports whether any row matches. keyName maps the indexes 0
 * to 2 to strings made by StringDecoder.
 */
package app.config;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core2.AppController;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import unnamed.StringDecoder;

public final class DbHelper
{
    public final SQLiteOpenHelper helper;
    /**
     * Stays null until the constructor's getReadableDatabase call returns; the field is public and
     * can be reassigned, which is why hasRecord checks it for null and for being open.
     */
    public SQLiteDatabase database = null;

    public DbHelper(Context context, int EntitySchemeVersion)
    {
        int seed = StringDecoder.rotationSeed();
        String dbPath = AppController.getInstance().withPrefix(
                StringDecoder.decodeRotated(seed * 5 % seed != 0
                        ? StringDecoder.decodeSegment("", 78, 53) : "", 5, 71),
                "");

        helper = new SQLiteOpenHelper(context, dbPath, null,
                EntitySchemeVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };

        // getReadableDatabase opens or creates the file during construction, so building a
        // DbHelper does disk I/O and can throw if the file cannot be opened.
        database = helper.getReadableDatabase();
    }

    public boolean hasRecord(String recordId)
    {
        Cursor cursor = null;
        try {
            if (database != null && database.isOpen())
            {
                int seed = StringDecoder.rangeSeed();
                // The SQL text ends with a single "?" placeholder, so recordId is bound as an
                // argument instead of being pasted into the statement.
                cursor = database.rawQuery(StringDecoder.decodeRange(99, 6,
                        seed * 5 % seed != 0 ? StringDecoder.decodeRange(98, 121, "") : "")
                        + "?", new String[] { recordId });
                // Any row at all counts as a match; a query that returns no rows falls through to
                // false.
                if (cursor != null && cursor.getCount() > 0)
                    return true;
            }
        }
        catch (Exception e) {
            // Any failure in the query, such as a missing table, is logged and treated as no
            // match.
            LogDispatcher.instance.writeError( e, LogTag.GENERAL);
            int seed = StringDecoder.rangeSeed();
            StringDecoder.decodeRange(105, 5,
                    seed * 3 % seed != 0 ? StringDecoder.decodeKey(108, "") : "");
            seed = StringDecoder.rangeSeed();
            StringDecoder.decodeRange(67, 3,
                    seed * 4 % seed == 0 ? "" : StringDecoder.decodeShifted(31, 43, ""));
        }
        finally {
            // Runs on every exit, including the early return true, so the cursor is never left
            // open.
            if (cursor != null) cursor.close();
        }

        return false;
    }

    public String keyName(int index)
    {
        int seed;
        switch (index)
        {
            case 0:
                seed = StringDecoder.keySeed();
                return StringDecoder.decodeKey(5,
                        seed * 4 % seed != 0 ? StringDecoder.decodeShifted(21, 18, "") : "");
            case 1:
                seed = StringDecoder.keySeed();
                return StringDecoder.decodeKey(4,
                        seed * 3 % seed != 0 ? StringDecoder.decodeWithOffset("", 12) : "");
            case 2:
                seed = StringDecoder.keySeed();
                return StringDecoder.decodeKey(4,
                        seed * 5 % seed == 0 ? "" : StringDecoder.decodeRange(13, 114, ""));
        }

        // Any index other than 0, 1 or 2 gives null.
        return null;
    }
}
