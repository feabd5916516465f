package app.proto.wire;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The flag values that a content URI serves as key/value rows. They are read once and read again
 * after the provider reports a change; one instance per URI lives in {@link #cache}.
 */
public final class Annotation2 {
    public static final ConcurrentHashMap<Uri, Annotation2> cache = new ConcurrentHashMap<>();

    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentObserver contentObserver;
    public volatile Map<String, String> values;

    public Annotation2(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
        this.contentObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                values = null;
            }
        };
    }

    public Map<String, String> getAll() {
        Map<String, String> current = values;
        if (current == null) {
            synchronized (this) {
                current = values;
                if (current == null) {
                    current = read();
                    values = current;
                }
            }
        }
        return current;
    }

    private Map<String, String> read() {
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map<String, String> rows = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                rows.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
