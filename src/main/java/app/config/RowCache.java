/*
 * Keeps rows in one SQLite table whose columns are addressed by number, key columns first and
 * value columns after them, with each column's type name looked up by passing its Integer code to
 * dbHelper.keyName. The constructor binds the helper and table name, asks the helper whether the
 * table is already recorded, and if not runs the declaration from buildCreateSql through execute.
 * insertRow, deleteRows, queryRows, queryRowsWhere and clearRows then work on dbHelper.database,
 * naming columns by formatting their numbers starting at 1. Every method except clearRows throws
 * IllegalArgumentException unless both keyColumns and valueColumns are set. SQLiteException
 * failures are logged through LogDispatcher and swallowed rather than thrown to the caller.
 */
package app.config;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

/**
 * Stores rows made of key columns and value columns in one database table.
 */
public class RowCache {
    
    /**
     * Binds this cache to a table and creates the table if it does not exist yet.
     */
    public RowCache(DbHelper dbHelper_, String tableName_, Vector keyColumns_, Vector valueColumns_) {
        
        // Both final fields are assigned first because the hasRecord call and the execute call
        // below read dbHelper and tableName.
        dbHelper = dbHelper_;
        tableName = tableName_;
        
        // Check whether the table already exists
        try {
            // If hasRecord throws, the exception is logged and tableExists keeps its default
            // false, so the constructor goes on to try creating the table.
            tableExists = dbHelper.hasRecord(tableName);
        } catch(Exception e) {
            LogDispatcher.instance.d(e, LogTag.DEFAULT);
            int seed = unnamed.h.X0();
            unnamed.h.Y0(5, seed * 5 % seed == 0 ? "" : unnamed.h.n0(68, 118, ""));
            seed = unnamed.h.X0();
            unnamed.h.Y0(3, seed * 2 % seed == 0 ? "" : unnamed.h.t1("", 119, 2));
        }
        
        // Leading columns are the key
        keyColumns = keyColumns_;
        
        // The valueColumns field has not been assigned yet and still holds its default null here,
        // so this branch does not run and creation happens at the second check once both column
        // lists are set.
        if(!tableExists && valueColumns != null)
            execute(buildCreateSql());
        
        // Subsequent columns are the value
        valueColumns = valueColumns_;
        
        // If valueColumns_ was null, buildCreateSql throws IllegalArgumentException out of the
        // constructor; if keyColumns_ was null no table is created. hasIdColumn is still false at
        // this point, so the declaration built here never includes the piece controlled by that
        // flag.
        if(!tableExists && keyColumns != null)
            execute(buildCreateSql());
    }
    
    /**
     * Runs one statement on the helper's database and does nothing when dbHelper.database is null
     * or closed; an SQLiteException from execSQL is logged and dropped, so callers such as the
     * constructor cannot tell whether the statement took effect.
     */
    public final void execute(String sql) {
        SQLiteDatabase database;
        
        // The database is read from the helper on every call rather than kept in this object, so a
        // reopened database is picked up.
        database = dbHelper.database;
        
        if(database != null) {

            try {
                // Make sure the database is open and ready
                if(database.isOpen()) database.execSQL(sql);
            } catch(SQLiteException sqlEx) {
                LogDispatcher.instance.d(sqlEx, LogTag.DEFAULT);
                int seed = unnamed.h.m0();
                unnamed.h.n0(57, 2, seed * 3 % seed != 0 ? unnamed.h.o1("", 10) : "");
                seed = unnamed.h.m0();
                unnamed.h.n0(126, 1, seed * 2 % seed != 0 ? unnamed.h.y0("", 90, 56) : "");
            }
        }
    }
    
    /**
     * Builds the statement that declares this table.
     *
     *@return the table declaration
     */
    public final String buildCreateSql() {
        // Throws IllegalArgumentException if either column list is null; otherwise the declaration
        // is assembled by appending formatted pieces to one StringBuilder in a fixed order: table
        // header, one piece per column, two more pieces, a second per-key loop, then a closing
        // piece.
        String columnDeclaration,
               result = null;
        
        Vector columnNames;
        int seed;
        
        if(keyColumns == null) {
            seed = unnamed.h.C();
            throw new IllegalArgumentException(unnamed.h.D(3, seed * 3 % seed == 0 ? "" : unnamed.h.o1("", 8)));
        } else if(valueColumns == null) {
            seed = unnamed.h.C();
            throw new IllegalArgumentException(unnamed.h.D(4, seed * 3 % seed != 0 ? unnamed.h.Y0(115, "") : ""));
        }
        
        // Assemble the types of the key columns followed by those of the value columns
        columnNames = new Vector();
        
        // Each code is mapped to its type name with dbHelper.keyName, keys first then values, so
        // list position n holds the type of column n; a code that is not an Integer throws
        // ClassCastException.
        for(Object type : keyColumns) {
            columnDeclaration = dbHelper.keyName((Integer)type);
            columnNames.add(columnDeclaration);
        }
        
        for(Object type : valueColumns) {
            columnDeclaration = dbHelper.keyName((Integer)type);
            columnNames.add(columnDeclaration);
        }
        
        // Start the table declaration
        StringBuilder builder = new StringBuilder();
        
        seed = unnamed.h.C();
        // The header piece takes tableName as its only format argument.
        result = String.format(unnamed.h.D(3, seed * 3 % seed != 0 ? unnamed.h.Y0(67, "") : ""), tableName);
        builder.append(result);
        
        // Column numbers start at 1 and follow columnNames order; with two key columns and one
        // value column this loop formats the pairs (1, type1), (2, type2) and (3, type3).
        int keyNum = 1;
        
        for(String columnName : (Vector<String>)columnNames) {
            seed = unnamed.h.C();
            result = String.format(unnamed.h.D(6, seed * 2 % seed == 0 ? "" : unnamed.h.t1("", 44, 69)), keyNum, columnName);
            builder.append(result);
            keyNum += 1;
        }
        
        // The second loop is bounded by keyColumns.size(), so it runs once per key column, not per
        // value column; with two key columns it formats the numbers 1 and 2.
        int valueColumnCount = keyColumns.size();
        
        seed = unnamed.h.C();
        result = unnamed.h.D(1, seed * 5 % seed != 0 ? unnamed.h.m1(23, 34, "") : "");
        builder.append(result);
        
        seed = unnamed.h.C();
        result = unnamed.h.D(3, seed * 2 % seed != 0 ? unnamed.h.y0("", 42, 20) : "");
        builder.append(result);
        
        // The counter restarts at 1 so the second loop numbers the key columns from 1 again,
        // matching the first loop.
        keyNum = 1;
        
        while(keyNum <= valueColumnCount) {
            seed = unnamed.h.C();
            result = String.format(unnamed.h.D(5, seed * 3 % seed != 0 ? unnamed.h.t1("", 23, 46) : ""), keyNum);
            builder.append(result);
            
            // When hasIdColumn is true, each pass of this loop appends one extra piece between its
            // two other pieces.
            if(hasIdColumn) {
                seed = unnamed.h.C();
                result = unnamed.h.D(2, seed * 2 % seed != 0 ? unnamed.h.a1(57, 119, "") : "");
                builder.append(result);
            }
                
            seed = unnamed.h.C();
            result = unnamed.h.D(3, seed * 3 % seed != 0 ? unnamed.h.y0("", 35, 54) : "");
            builder.append(result);
            
            keyNum += 1;
        }
        
        // Remove the next-to-last character before closing the declaration
        int charIndex = builder.length() - 2;
        // Removes the character two positions from the end of everything appended so far, just
        // before the closing piece is added.
        builder.deleteCharAt(charIndex);
        
        seed = unnamed.h.C();
        result = unnamed.h.D(3, seed * 4 % seed == 0 ? "" : unnamed.h.o1("", 39));
        builder.append(result);
        
        // Return the table declaration
        return builder.toString();
    }
    
    /**
     * Delete the rows that match the given keys values
     *
     *@param values key values, one per key column
     */
    public void deleteRows(Vector values) {
        // Deletes rows whose key columns equal the given values, each value passed as a String
        // argument rather than written into the statement text; values must hold one entry per key
        // column, in column order.
        SQLiteDatabase database;
        ArrayList arguments;
        Object obj;
        
        String[] argsArray;
        StringBuilder builder;
        
        database = dbHelper.database;
        String queryText, name;
        
        int colIndex, seed;
        
        // Both lists are checked before the database is touched, so a missing list throws even
        // when the database is closed.
        if(keyColumns == null)
            throw new IllegalArgumentException();
        else if(valueColumns == null)
            throw new IllegalArgumentException();
            
        int keyColumnCount = keyColumns.size();
        int valueColumnCount = valueColumns.size();
        
        // A null or closed database makes the method return without deleting anything.
        if(database != null) {
            try {
                if(!database.isOpen()) {
                    return;
                } else {
                    String[] columnNames = new String[valueColumnCount];
                    int nameIndex = 0;
                    
                    for(int keyNum = keyColumnCount + 1; keyNum <= keyColumnCount + valueColumnCount; keyNum += 1) {
                        seed = unnamed.h.l1();
                        name = String.format(unnamed.h.m1(69, 2, seed * 3 % seed != 0 ? unnamed.h.k1("", 91, 33) : ""), keyNum);
                        columnNames[nameIndex] = name;
                        nameIndex += 1;
                    }
                    
                    colIndex = 1;
                    builder = new StringBuilder();
                    
                    // With a single key column the condition text is used whole and the first
                    // value becomes the only argument; a null first value throws
                    // NullPointerException from toString, which the SQLiteException handler does
                    // not catch.
                    if(keyColumnCount == 1) {
                        seed = unnamed.h.l1();
                        queryText = unnamed.h.m1(43, 1, seed * 5 % seed != 0 ? unnamed.h.a1(31, 48, "") : "");
                        builder.append(queryText);
                        arguments = new ArrayList(1);
                        obj = values.elementAt(colIndex - 1);
                        
                        // Append the provided value to the list of arguments
                        arguments.add(obj.toString());
                        
                        argsArray = (String[])arguments.toArray(new String[0]);
                    } else {
                        arguments = new ArrayList(values.size());
                        
                        // With several key columns only non-null values add a condition and an
                        // argument, so null entries match anything; for values (7, null, "a")
                        // conditions for columns 1 and 3 are appended and the arguments are "7"
                        // and "a".
                        for(int keyNum = 1; keyNum <= keyColumnCount; keyNum += 1) {
                            obj = values.elementAt(colIndex - 1);
                            
                            if(obj != null) {
                                seed = unnamed.h.l1();
                                queryText = String.format(unnamed.h.m1(48, 4, seed * 3 % seed != 0 ? unnamed.h.a1(71, 84, "") : ""), keyNum);
                                
                                builder.append(queryText);
                                
                                // Append the provided value to the list of arguments
                                arguments.add(obj.toString());
                            }
                            
                            colIndex += 1;
                        }

                        // The argument array keeps the order of the appended conditions. At least
                        // one key value must be non-null here: with all of them null the builder
                        // is empty and setLength receives a negative length, which throws.
                        argsArray = (String[])arguments.toArray(new String[0]);
                        
                        // Drop the last five characters appended after the final key condition
                        builder.setLength(builder.length()-5);
                    }
                    
                    // The where text and the argument array line up position by position, so each
                    // placeholder binds the value for its own column.
                    database.delete(tableName, builder.toString(), argsArray);
                }
            } catch(SQLiteException sqlEx) {
                // The failure is logged and the method returns normally, so callers cannot tell
                // whether any row was removed.
                LogDispatcher.instance.d(sqlEx, LogTag.DEFAULT);
                seed = unnamed.h.l1();
                unnamed.h.m1(55, 5, seed * 2 % seed != 0 ? unnamed.h.t1("", 93, 102) : "");
                seed = unnamed.h.l1();
                unnamed.h.m1(102, 3, seed * 2 % seed != 0 ? unnamed.h.R("", 2) : "");
            }
        }
    }
    
    /**
     * Query the key columns of all rows in this table. Each value is read as
     * int, byte[] or String depending on the type of its column; columns of
     * any other type are skipped. A row holding a single value is returned as
     * that value.
     *
     *@return all rows of the table, or null if there are none
     */
    public Vector queryRows() {
        Cursor dbCursor;
        SQLiteDatabase database;
        Object obj;
        
        Vector result, row;
        
        database = dbHelper.database;
        String colType, name;
        
        dbCursor = null;
        result = null;
        
        int keyNum;
        int colIndex, columnCount, keyColumnCount, valueColumnCount, seed;
        
        // The same list checks as in deleteRows run before the database is read, so a missing list
        // throws regardless of database state.
        if(keyColumns == null)
            throw new IllegalArgumentException();
        else if(valueColumns == null)
            throw new IllegalArgumentException();
            
        keyColumnCount = keyColumns.size();
        valueColumnCount = valueColumns.size();
        
        // With a null database result stays null and the method returns null; a closed database
        // returns null at once.
        if(database != null) {
            try {
                // Make sure the database is open and ready
                if(!database.isOpen()) {
                    return null;
                } else {
                    // Only the key columns are requested, named by formatting their numbers 1
                    // through keyColumns.size(), so the rows returned never include value columns.
                    String[] columnNames = new String[keyColumnCount];
                    int nameIndex = 0;
                    
                    for(keyNum = 1; keyNum <= keyColumnCount; keyNum += 1) {
                        seed = unnamed.h.n1();
                        name = String.format(unnamed.h.o1(seed * 2 % seed == 0 ? "" : unnamed.h.o1("", 102), 4), keyNum);
                        columnNames[nameIndex] = name;
                        nameIndex += 1;
                    }
                    
                    // Retrieve all rows from the table
                    dbCursor = database.query(tableName, columnNames, null, null, null, null, null);
                    
                    // If no cursor was returned, return null
                    if(dbCursor == null) return null;
                    
                    // On an empty table moveToFirst leaves the cursor after its last row, so the
                    // loop below is skipped and the empty Vector is turned into null at the end.
                    dbCursor.moveToFirst();
                    // result is created only after a cursor is obtained, so a null cursor leads to
                    // a null return.
                    result = new Vector();
                    
                    // Find out how many values are in each row
                    columnCount = dbCursor.getColumnCount();
                    
                    while(!dbCursor.isAfterLast()) {
                        // Allocate a container for each row
                        row = new Vector();
                        
                        colIndex = 0;

                        // colIndex is advanced at the top of each pass so that continue still
                        // moves on to the next column; it is 1-based for keyColumns, and 1 is
                        // subtracted for the 0-based cursor index.
                        while(colIndex < columnCount) {
                            colIndex += 1;
                            colType = null;
                            
                            // Determine the type of each column
                            if(colIndex <= keyColumnCount)
                                colType = dbHelper.keyName((Integer)keyColumns.elementAt(colIndex - 1));
                                
                            // A code that keyName maps to null leaves that column out of the row.
                            if(colType == null) continue;
                            
                            seed = unnamed.h.n1();
                            // The type name is compared with three strings in turn, reading the
                            // column with getInt, getBlob or getString; any other name is skipped,
                            // so a row can be shorter than the number of columns, or even empty.
                            if(colType.equals(unnamed.h.o1(seed * 5 % seed != 0 ? unnamed.h.o1("", 22) : "", 2)))
                                obj = dbCursor.getInt(colIndex - 1);
                            else if(colType.equals(unnamed.h.o1((seed = unnamed.h.n1()) * 3 % seed != 0 ? unnamed.h.R("", 62) : "", 2)))
                                obj = dbCursor.getBlob(colIndex - 1);
                            else if(colType.equals(unnamed.h.o1((seed = unnamed.h.n1()) * 3 % seed != 0 ? unnamed.h.k1("", 103, 88) : "", 2)))
                                obj = dbCursor.getString(colIndex - 1);
                            else
                                continue;
                            
                            row.add(obj);
                        }
                        
                        // The cursor is advanced before the row is stored so that the loop
                        // condition checks the next position.
                        dbCursor.moveToNext();
                        
                        // Return the row if there's only one object in it
                        if(row.size() == 1) {
                            // A one-element row is stored unwrapped, so with one key column the
                            // result is a Vector of plain values; rows with zero or several values
                            // are stored as Vectors.
                            obj = row.elementAt(0);
                            result.add(obj);
                        } else {
                            result.add(row);
                        }
                    }
                }
            } catch(SQLiteException sqlEx) {
                // An SQLiteException in the middle of reading leaves result holding the rows read
                // so far, and those are still returned.
                LogDispatcher.instance.d(sqlEx, LogTag.DEFAULT);
                seed = unnamed.h.n1();
                unnamed.h.o1(seed * 3 % seed == 0 ? "" : unnamed.h.y0("", 59, 111), 2);
                seed = unnamed.h.n1();
                unnamed.h.o1(seed * 4 % seed == 0 ? "" : unnamed.h.n0(108, 66, ""), 5);
            } finally {
                // The cursor is closed on every exit from the try, including the early returns.
                if(dbCursor != null) dbCursor.close();
            }
        }
        
        // Return the retrieved vector if it has any rows
        if(result != null && result.size() == 0) result = null;
        // Because an empty Vector is replaced with null just above, callers cannot tell an empty
        // table from a null or closed database.
        return result;
    }
    
    /**
     * Query the rows whose keys match the given values and return their
     * value columns. A row holding a single value is returned as that value.
     *
     *@param selectionArgs key values to match; null entries are not matched
     *@return the matching rows, or null if there are none
     */
    public Vector queryRowsWhere(Vector selectionArgs) {
        Cursor dbCursor;
        SQLiteDatabase database;
        Object obj;
        
        String[] argsArray;
        StringBuilder builder;
        Vector result, row;
        
        database = dbHelper.database;
        String selection, colType;
        
        dbCursor = null;
        result = null;
        String name;
        
        int colIndex, keyColumnCount, valueColumnCount, columnCount, seed;
        
        if(keyColumns == null)
            throw new IllegalArgumentException();
        else if(valueColumns == null)
            throw new IllegalArgumentException();
            
        keyColumnCount = keyColumns.size();
        valueColumnCount = valueColumns.size();
        
        if(database != null) {
            try {
                // Make sure the database is open and ready
                if(!database.isOpen()) {
                    return null;
                } else {
                    // Every key and value column is requested, numbered 1 through keys plus
                    // values, so cursor column n matches list position n; with two keys and one
                    // value, columns 1 to 3 are read.
                    int columnCount2 = valueColumnCount + keyColumnCount, nameIndex = 0;
                    String[] columnNames = new String[columnCount2];
                    
                    for(int keyNum = 1; keyNum <= columnCount2; keyNum += 1) {
                        seed = unnamed.h.m0();
                        name = String.format(unnamed.h.n0(51, 2, seed * 3 % seed != 0 ? unnamed.h.o1("", 58) : ""), keyNum);
                        columnNames[nameIndex] = name;
                        nameIndex += 1;
                    }
                    
                    colIndex = 1;
                    builder = new StringBuilder();
                    
                    if(keyColumnCount == 1) {
                        // With one key column, a null first argument means no selection and no
                        // arguments, so every row is returned; otherwise the condition text is
                        // used untrimmed with that value as its only argument. selectionArgs must
                        // have at least one element.
                        if(selectionArgs.elementAt(0) == null) {
                            selection = null;
                            argsArray = null;
                        } else {
                            seed = unnamed.h.m0();
                            selection = unnamed.h.n0(97, 2, seed * 5 % seed == 0 ? "" : unnamed.h.k1("", 120, 40));
                            builder.append(selection);
                            ArrayList arrayList = new ArrayList(1);
                            Object arg1 = selectionArgs.elementAt(0);
                            
                            arrayList.add(arg1.toString());
                            argsArray = (String[])arrayList.toArray(new String[0]);
                            selection = builder.toString();
                        }
                    } else {
                        // With several key columns, counting nulls among the first keyColumnCount
                        // entries decides the filter: if all are null, every row is returned.
                        // subList throws IndexOutOfBoundsException if selectionArgs has fewer
                        // entries than there are key columns.
                        if(Collections.frequency(selectionArgs.subList(0, keyColumnCount), null) == keyColumnCount) {
                            selection = null;
                            argsArray = null;
                        } else {
                            ArrayList arguments2 = new ArrayList(selectionArgs.size());
                            
                            // Only non-null entries add a condition and an argument; since this
                            // branch runs only when at least one entry is non-null, the builder
                            // holds at least one condition when the trailing characters are
                            // trimmed.
                            for(int keyNum = 1; keyNum <= keyColumnCount; keyNum += 1) {
                                obj = selectionArgs.elementAt(colIndex - 1);
                                
                                if(obj != null) {
                                    seed = unnamed.h.m0();
                                    name = String.format(unnamed.h.n0(111, 2, seed * 4 % seed == 0 ? "" : unnamed.h.k1("", 5, 32)), keyNum);
                                    builder.append(name);
                                    
                                    arguments2.add(obj.toString());
                                }
                                    
                                colIndex += 1;
                            }
                            
                            argsArray = (String[])arguments2.toArray(new String[0]);
                            // Drop the last five characters appended after the final key condition
                            builder.setLength(builder.length()-5);
                            selection = builder.toString();
                        }
                    }
                    
                    // A null selection with null arguments asks the query for every row of the
                    // table.
                    dbCursor = database.query(tableName, columnNames, selection, argsArray, null, null, null);
                    
                    // If no cursor was returned, return null
                    if(dbCursor == null) return null;
                    
                    dbCursor.moveToFirst();
                    result = new Vector();
                    
                    // Find out how many values are in each row
                    columnCount = dbCursor.getColumnCount();
                    
                    while(!dbCursor.isAfterLast()) {
                        // Allocate a container for each row
                        row = new Vector();
                        
                        colIndex = 0;
                        
                        // Every column's type is looked up, but key columns are then skipped, so
                        // each row holds only value columns; with two keys and one value, a
                        // matching row yields one value and is stored unwrapped.
                        while(colIndex < columnCount) {
                            colIndex += 1;
                            colType = null;
                            
                            // Determine the type of each column
                            if(colIndex <= keyColumnCount)
                                colType = dbHelper.keyName((Integer)keyColumns.elementAt(colIndex - 1));
                            else
                                colType = dbHelper.keyName((Integer)valueColumns.elementAt(colIndex - keyColumnCount - 1));
                                
                            // Only value columns are returned
                            if(colIndex <= keyColumnCount || colType == null) continue;
                            
                            seed = unnamed.h.m0();
                            if(colType.equals(unnamed.h.n0(108, 3, seed * 3 % seed != 0 ? unnamed.h.m1(119, 64, "") : "")))
                                obj = dbCursor.getInt(colIndex - 1);
                            else if(colType.equals(unnamed.h.n0(67, 2, (seed = unnamed.h.m0()) * 2 % seed != 0 ? unnamed.h.a1(21, 125, "") : "")))
                                obj = dbCursor.getBlob(colIndex - 1);
                            else if(colType.equals(unnamed.h.n0(40, 1, (seed = unnamed.h.m0()) * 5 % seed == 0 ? "" : unnamed.h.m1(10, 44, ""))))
                                obj = dbCursor.getString(colIndex - 1);
                            else
                                continue;
                            
                            row.add(obj);
                        }
                        
                        dbCursor.moveToNext();
                        
                        // Return the row if there's only one object in it
                        if(row.size() == 1) {
                            obj = row.elementAt(0);
                            result.add(obj);
                        } else {
                            result.add(row);
                        }
                    }
                }
            } catch(SQLiteException sqlEx) {
                // Rows read before the failure stay in result and are returned after the cursor is
                // closed.
                LogDispatcher.instance.d(sqlEx, LogTag.DEFAULT);
                seed = unnamed.h.m0();
                unnamed.h.n0(76, 6, seed * 2 % seed != 0 ? unnamed.h.Y0(14, "") : "");
                seed = unnamed.h.m0();
                unnamed.h.n0(9, 2, seed * 5 % seed == 0 ? "" : unnamed.h.t1("", 39, 19));
            } finally {
                if(dbCursor != null) dbCursor.close();
            }
        }
        
        // Return the retrieved vector if it has any rows
        if(result != null && result.size() == 0) result = null;
        // As in queryRows, null stands for no match, no database or a closed database alike.
        return result;
    }
    
    /**
     * This method inserts a row of data. If the insert fails, the row whose
     * first key matches is updated with the new data instead.
     *
     *@param keyValues values of the key columns
     *@param valueValues values of the value columns
     */
    public void insertRow(Vector keyValues, Vector valueValues) {
        if(keyColumns == null)
            throw new IllegalArgumentException();
        else if(valueColumns == null)
            throw new IllegalArgumentException();
            
        int keyNum, keyColumnCount = keyColumns.size();
        int valueColumnCount = valueColumns.size();
        int seed;
        
        try {
            SQLiteDatabase database;
            database = dbHelper.database;

            // Nothing is written when the database is null or closed; there is no error to the
            // caller in that case.
            if(database != null && database.isOpen()) {
                ContentValues contentValues;
                String keyName, shortKeyName;
                int keyColumnIndex;

                contentValues = new ContentValues();
                
                // Each key value goes under the name formatted from its column number; a null
                // value is stored as SQL NULL whatever the column type.
                for(keyNum = 1; keyNum <= keyColumnCount; keyNum += 1) {
                    seed = unnamed.h.m0();
                    keyName = String.format(unnamed.h.n0(73, 5, seed * 2 % seed != 0 ? unnamed.h.Y0(58, "") : ""), keyNum);
                    Object obj = keyValues.elementAt(keyNum - 1);
                    
                    if(obj == null) contentValues.putNull(keyName);
                    else {
                        shortKeyName = dbHelper.keyName((Integer)keyColumns.elementAt(keyNum - 1));
                        
                        if(shortKeyName != null) {
                            seed = unnamed.h.m0();
                            // For the first recognised type the value's text is parsed with
                            // Integer.parseInt, so "12" and 12 both store 12, while non-numeric
                            // text throws NumberFormatException, which is not caught here. The
                            // second type needs a String, or a ClassCastException follows; a key
                            // matching neither name, or mapped to null, is left out of
                            // contentValues.
                            if(shortKeyName.equals(unnamed.h.n0(92, 4, seed * 4 % seed != 0 ? unnamed.h.a1(58, 73, "") : ""))) {
                                Object intObject = Integer.parseInt(obj.toString());
                                contentValues.put(keyName, (Integer)intObject);
                            } else if(shortKeyName.equals(unnamed.h.n0(77, 3, (seed = unnamed.h.m0()) * 2 % seed != 0 ? unnamed.h.o1("", 24) : ""))) {
                                contentValues.put(keyName, (String)obj);
                            }
                        }
                    }
                }

                // Value columns continue the numbering after the keys: with two keys, the value at
                // index i of valueValues goes to column 3 + i.
                keyColumnIndex = keyColumnCount + 1;

                for(keyNum = keyColumnIndex; keyNum <= keyColumnCount + valueColumnCount; keyNum += 1) {
                    seed = unnamed.h.m0();
                    keyName = String.format(unnamed.h.n0(35, 2, seed * 3 % seed != 0 ? unnamed.h.R("", 43) : ""), keyNum);
                    int index = keyNum - keyColumnIndex;
                    Object obj = valueValues.elementAt(index);
                    
                    if(obj == null) 
                        contentValues.putNull(keyName);
                    else {
                        shortKeyName = dbHelper.keyName((Integer)valueColumns.elementAt(index));
                        
                        if(shortKeyName != null) {
                            seed = unnamed.h.m0();
                            if(shortKeyName.equals(unnamed.h.n0(95, 2, seed * 4 % seed == 0 ? "" : unnamed.h.t1("", 31, 28)))) {
                                Object intObject = Integer.parseInt(obj.toString());
                                
                                contentValues.put(keyName, (Integer)intObject);
                            } else if(shortKeyName.equals(unnamed.h.n0(91, 3, (seed = unnamed.h.m0()) * 4 % seed != 0 ? unnamed.h.Y0(90, "") : ""))) {
                                contentValues.put(keyName, (String)obj);
                            } else {
                                // Unlike the key loop, a value column whose type name matches
                                // neither comparison is stored as byte[], so its value must be a
                                // byte array.
                                contentValues.put(keyName, (byte[])obj);
                            }
                        }
                    }
                }

                try {
                    // insertOrThrow raises SQLException on failure, and SQLiteException is a
                    // subclass of it, so every insert failure lands in the handler below rather
                    // than the outer one.
                    database.insertOrThrow(tableName, null, contentValues);
                } catch(SQLException sqlEx) {
                    LogDispatcher.instance.d(sqlEx, LogTag.DEFAULT);
                    
                    // Collect the key values and a key condition text
                    Vector keyStrings = new Vector();
                    String whereClause = "";
                    String separator = "";
                    
                    for(keyNum = 1; keyNum <= keyColumnCount; keyNum += 1) {
                        seed = unnamed.h.m0();
                        keyName = String.format(unnamed.h.n0(107, 1, seed * 3 % seed == 0 ? "" : unnamed.h.o1("", 113)), keyNum);
                        whereClause = whereClause.concat(separator).concat(keyName);
                        seed = unnamed.h.m0();
                        separator = unnamed.h.n0(90, 2, seed * 2 % seed == 0 ? "" : unnamed.h.o1("", 28));
                        shortKeyName = dbHelper.keyName((Integer)keyColumns.elementAt(keyNum - 1));
                        
                        if(shortKeyName != null) {
                            seed = unnamed.h.m0();
                            if(shortKeyName.equals(unnamed.h.n0(19, 2, seed * 4 % seed != 0 ? unnamed.h.R("", 80) : ""))) {
                                keyStrings.add("" + contentValues.getAsInteger(keyName));
                            } else if(shortKeyName.equals(unnamed.h.n0(14, 3, (seed = unnamed.h.m0()) * 2 % seed != 0 ? unnamed.h.n0(57, 45, "") : ""))) {
                                keyStrings.add(contentValues.getAsString(keyName));
                            }
                        }
                    }
                    
                    keyStrings.toArray();
                    
                    // Update the existing row that matches the first key
                    shortKeyName = dbHelper.keyName((Integer)keyColumns.elementAt(0));
                    
                    // The fallback calls update with all of contentValues and one argument read
                    // back from contentValues, and it runs only when the first key column's type
                    // name matches one of the two names compared here; otherwise the row is
                    // dropped after logging.
                    if(shortKeyName != null) {
                        seed = unnamed.h.m0();
                        if(shortKeyName.equals(unnamed.h.n0(29, 5, seed * 5 % seed == 0 ? "" : unnamed.h.n0(99, 86, "")))) {
                            try {
                                seed = unnamed.h.m0();
                                String keyStr = unnamed.h.n0(1, 2, seed * 3 % seed == 0 ? "" : unnamed.h.o1("", 15));
                                seed = unnamed.h.m0();
                                // The argument is built by concatenating the empty string with
                                // getAsInteger's result, so a missing entry gives the text "null".
                                String keyStr2 = "" + contentValues.getAsInteger(unnamed.h.n0(17, 2, seed * 3 % seed != 0 ? unnamed.h.a1(120, 108, "") : ""));
                                
                                // Errors from the update are logged in their own handler and do
                                // not reach the outer catch.
                                database.update(tableName, contentValues, keyStr, new String[]{keyStr2});
                            } catch(SQLiteException sqlEx2) {
                                LogDispatcher.instance.d(sqlEx2, LogTag.DEFAULT);
                            }
                        } else if(shortKeyName.equals(unnamed.h.n0(39, 5, (seed = unnamed.h.m0()) * 2 % seed != 0 ? unnamed.h.m1(103, 49, "") : ""))) {
                            try {
                                seed = unnamed.h.m0();
                                String keyStr3 = unnamed.h.n0(94, 1, seed * 3 % seed != 0 ? unnamed.h.R("", 13) : "");
                                seed = unnamed.h.m0();
                                String keyStr2 = "" + contentValues.getAsString(unnamed.h.n0(121, 4, seed * 4 % seed == 0 ? "" : unnamed.h.o1("", 58)));
                                
                                database.update(tableName, contentValues, keyStr3, new String[]{keyStr2});
                            } catch(SQLiteException sqlEx2) {
                                LogDispatcher.instance.d(sqlEx2, LogTag.DEFAULT);
                            }
                        }
                    }
                }
            }
        } catch(SQLiteException sqlEx) {
            // This handler covers SQLiteException raised outside the insert, such as from isOpen;
            // the row is then neither inserted nor updated.
            LogDispatcher.instance.d(sqlEx, LogTag.DEFAULT);
            seed = unnamed.h.m0();
            unnamed.h.n0(21, 5, seed * 5 % seed != 0 ? unnamed.h.y0("", 84, 70) : "");
            seed = unnamed.h.m0();
            unnamed.h.n0(5, 4, seed * 5 % seed != 0 ? unnamed.h.n0(38, 122, "") : "");
        }
    }
    
    /**
     * Clear all rows from this table
     */
    public void clearRows() {
        try {
            // Unlike the other methods this reads dbHelper.database with no null or open check and
            // needs neither column list; a null database throws NullPointerException, which the
            // handler does not catch.
            dbHelper.database.delete(tableName, null, null);
        } catch(SQLiteException sqlEx) {
            LogDispatcher.instance.d(sqlEx, LogTag.DEFAULT);
            int seed = unnamed.h.Z0();
            unnamed.h.a1(25, 2, seed * 4 % seed == 0 ? "" : unnamed.h.a1(57, 114, ""));
            seed = unnamed.h.Z0();
            unnamed.h.a1(39, 2, seed * 3 % seed == 0 ? "" : unnamed.h.m1(2, 113, ""));
        }
    }
    
    /**
     * Every statement and query in this object targets this table name.
     */
    public final String tableName;
    /**
     * Supplies database, hasRecord and keyName; only database is read again on each call.
     */
    public final DbHelper dbHelper;
    /**
     * Lists of Integer type codes, one per column in order, passed to dbHelper.keyName; they are
     * public and non-final, so replacing them after the table exists changes the column numbers
     * and types every method assumes.
     */
    public Vector keyColumns, valueColumns;
    /**
     * hasIdColumn defaults to false and is read only by buildCreateSql; tableExists holds the
     * constructor's hasRecord result and is not updated after the table is created.
     */
    public boolean hasIdColumn, tableExists;
}
