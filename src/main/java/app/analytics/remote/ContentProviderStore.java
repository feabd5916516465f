package app.analytics.remote;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import app.util.MeasurementUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads all key/value rows that a flag content provider serves at one URI, keeps them until the
 * provider reports a change, and resolves single keys from them.
 */
public final class ContentProviderStore implements ObjectResolver {
    public static final Map<Uri, ContentProviderStore> INSTANCES = new ConcurrentHashMap<>();
    public final ContentResolver resolver;
    public final Uri uri;
    public volatile Map<String, String> values;

    public ContentProviderStore(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
        resolver.registerContentObserver(uri, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                values = null;
            }
        });
    }

    /** Forgets every store, so that the next read asks the providers again. */
    public static void clearCache() {
        INSTANCES.clear();
    }

    public static ContentProviderStore getInstance(ContentResolver resolver, Uri uri) {
        ContentProviderStore store = INSTANCES.get(uri);
        if (store == null) {
            store = new ContentProviderStore(resolver, uri);
            ContentProviderStore existing = INSTANCES.putIfAbsent(uri, store);
            if (existing != null) {
                store = existing;
            }
        }
        return store;
    }

    @Override
    public final Object resolve(String key) {
        Map<String, String> current = this.values;
        if (current == null) {
            current = MeasurementUtils.execute(this::readAll);
            this.values = current;
        }
        return current.get(key);
    }

    public final Map<String, String> readAll() {
        Map<String, String> result = new HashMap<>();
        Cursor cursor = this.resolver.query(this.uri, null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    result.put(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }
}
