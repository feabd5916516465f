package app.proto.wire;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads a setting by key from the Google services settings provider (part of Play services). Where
 * the provider is absent, as on this build's hosts, every key reads as null.
 */
public final class ContentSettings {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private ContentSettings() {
    }

    public static String getString(ContentResolver resolver, String key) {
        Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }

    /** The setting as a number, or 0 where it is absent or not a number. */
    public static long getLong(ContentResolver resolver, String key) {
        String value = getString(resolver, key);
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
