package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Binder;
import android.os.Bundle;

import java.io.File;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Set;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.hash.Hashing;

import app.analytics.remote.ByteSequence;
import app.analytics.remote.ObjectSupplier;
import app.analytics.remote.Supplier;
import app.analytics.remote.ValueSupplier;

/** Helpers shared by the analytics client: suppliers, UTF-8 byte tests and message printing. */
public final class MeasurementUtils {

    /** The running analytics hub's thread monitor; flags read their suppliers only once it is set. */
    public static app.analytics.internal.ThreadUtils sharedMonitor;

    /** Where the scan flow hands each scan's recognizers; chosen on the first scan result. */
    public static app.camera.ResultListener resultListener;

    /** Makes the database file readable and writable by this app only. */
    public static void prepareDatabase(app.analytics.internal.Logger2 logger, SQLiteDatabase database) {
        String path = database.getPath();
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.setReadable(false, false) | !file.setWritable(false, false)
                | !file.setReadable(true, true) | !file.setWritable(true, true)) {
            logger.warnLogger.logInfo(path);
        }
    }

    /**
     * Creates {@code table} with {@code createSql} where it is missing, then checks that it has the comma-separated
     * {@code columns}. No caller asks for columns to be added ({@code extraColumns} is null).
     */
    public static void verifyTable(app.analytics.internal.Logger2 logger, SQLiteDatabase database, String table,
            String createSql, String columns, String[] extraColumns) throws SQLiteException {
        if (!tableExists(logger, database, table)) {
            database.execSQL(createSql);
        }
        Set<String> present = new HashSet<>();
        Cursor cursor = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
        try {
            for (String name : cursor.getColumnNames()) {
                present.add(name);
            }
        } finally {
            cursor.close();
        }
        for (String column : columns.split(",")) {
            if (!present.contains(column)) {
                throw new SQLiteException(table + ": " + column);
            }
        }
    }

    private static boolean tableExists(app.analytics.internal.Logger2 logger, SQLiteDatabase database, String table) {
        Cursor cursor = null;
        try {
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            return cursor.moveToFirst();
        } catch (SQLiteException e) {
            logger.warnLogger.logWarning(table, e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The package that holds the app's resources. */
    public static String getResourcePackageName(Context context) {
        return context.getPackageName();
    }

    /** The string resource {@code name} of {@code packageName}, or null where there is none. */
    public static String getResourceString(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id != 0) {
            try {
                return resources.getString(id);
            } catch (Resources.NotFoundException e) {
                // Not there after all.
            }
        }
        return null;
    }

    /**
     * Puts a user property value into {@code bundle} under its value key, as a long, a string or a double. The key is
     * one of the strings hidden from this build, which all read as empty here.
     */
    public static void putBundleValue(Bundle bundle, Object value) {
        if (value instanceof Long) {
            bundle.putLong("", (Long) value);
        } else if (value instanceof String) {
            bundle.putString("", (String) value);
        } else if (value instanceof Double) {
            bundle.putDouble("", (Double) value);
        } else if (value != null) {
            throw new IllegalArgumentException(String.valueOf(value.getClass()));
        }
    }

    /** A 64-bit fingerprint of {@code bytes} (the sampling buckets of the log flags are counted in it). */
    public static long hash64(byte[] bytes) {
        return Hashing.farmHashFingerprint64().hashBytes(bytes).asLong();
    }

    /** Returns a supplier that asks {@code delegate} once and then keeps its value. */
    public static <T> Memoized<T> memoize(ValueSupplier<T> delegate) {
        return delegate instanceof Memoized ? (Memoized<T>) delegate : new Memoized<>(delegate);
    }

    public static <T> Memoized<T> wrapSupplier(ValueSupplier<T> delegate) {
        return memoize(delegate);
    }

    /** A live view of the elements that the predicate keeps (the configuration wrappers' child filters). */
    public static <E> Collection<E> filter(Collection<E> unfiltered, Predicate<? super E> predicate) {
        return Collections2.filter(unfiltered, predicate);
    }

    /** Runs {@code action}; if the caller's identity may not, runs it again as this process. */
    public static <T> T execute(ValueSupplier<T> action) {
        try {
            return action.get();
        } catch (SecurityException e) {
            long token = Binder.clearCallingIdentity();
            try {
                return action.get();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }

    /** A UTF-8 byte that stands alone (0xxxxxxx). */
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    /** A byte that cannot continue a UTF-8 sequence (not 10xxxxxx). */
    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }

    /** The bytes as text, printable ASCII as it is and every other byte as an octal escape. */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.byteAt(i) & 0xff;
            if (b == '"' || b == '\'' || b == '\\') {
                builder.append('\\').append((char) b);
            } else if (b >= 0x20 && b <= 0x7e) {
                builder.append((char) b);
            } else {
                builder.append('\\').append((char) ('0' + (b >>> 6))).append((char) ('0' + ((b >>> 3) & 7)))
                        .append((char) ('0' + (b & 7)));
            }
        }
        return builder.toString();
    }

    /** Appends one line per field of {@code message} that differs from its type's default. */
    public static void appendFields(Object message, StringBuilder builder, int indent) {
        for (Field field : message.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !Modifier.isPublic(field.getModifiers())) {
                continue;
            }
            Object value;
            try {
                value = field.get(message);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (value == null || value.equals(0) || value.equals(0L) || value.equals(false)
                    || value.equals(0.0f) || value.equals(0.0d) || "".equals(value)) {
                continue;
            }
            builder.append('\n');
            for (int i = 0; i < indent; i++) {
                builder.append(' ');
            }
            builder.append(field.getName()).append(": ").append(value);
        }
    }

    /** Guava's index checks, under the names the immutable collections call. */
    public static int checkElementIndex(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    public static int checkIndex(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    public static int checkPositionIndex(int index, int size, String desc) {
        return Preconditions.checkPositionIndex(index, size, desc);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /** Fails when a map entry has a null key or value. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equal(a, b);
    }

    /** Whether a and b are both null or equal. */
    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    /** The reference, or NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** Throws IllegalStateException with the message unless the state holds. */
    public static void checkState(boolean state, String message) {
        Preconditions.checkState(state, message);
    }

    /** A size is not negative. */
    public static int checkSize(int size, String name) {
        if (size < 0) {
            throw new IllegalArgumentException(name + " " + size);
        }
        return size;
    }

    public static int hashCodeOf(Set<?> set) {
        return setHashCode(set);
    }

    /** The hash code a {@link Set} must have: the sum of its elements' hash codes. */
    public static int setHashCode(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** A frame's rotation in degrees (0, 90, 180 or 270) in quarter turns, as the detectors' frame metadata counts it. */
    public static int convertRotation(int degrees) {
        switch (degrees) {
            case 0:
                return 0;
            case 90:
                return 1;
            case 180:
                return 2;
            case 270:
                return 3;
            default:
                throw new IllegalArgumentException("Invalid rotation: " + degrees);
        }
    }

    /** Asks Play services to download the optional modules named; Play services is absent here, so the request is only logged. */
    public static void requestModuleDownload(Context context, java.util.List<?> modules) {
        android.util.Log.i("MeasurementUtils", "Module download requested by " + context.getPackageName() + ": " + modules);
    }

    /** A supplier that keeps the first value its delegate gives. */
    public static final class Memoized<T> implements Supplier<T>, ObjectSupplier<T>, Serializable {
        public final ValueSupplier<T> delegate;
        public transient volatile boolean initialized;
        public transient T value;

        public Memoized(ValueSupplier<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final T get() {
            if (!this.initialized) {
                synchronized (this) {
                    if (!this.initialized) {
                        T result = this.delegate.get();
                        this.value = result;
                        this.initialized = true;
                        return result;
                    }
                }
            }
            return this.value;
        }
    }
}
