package app.activation;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** The app's store of images taken from the configuration: here only what the package download calls. */
public class AppState {

    public final Map<String, Object> images = new HashMap<>();

    /** Drops the stored images; a newly installed configuration package replaces them. */
    public void reset() {
        images.clear();
    }

    /**
     * Stores the stream's bytes as the image under key (app.lookup2.BlinkIdScanner: a scanned document's images); type
     * is the kind of file that the caller names (the update client: ItemLoader).
     */
    public void putStream(String key, InputStream stream, String type) {
        try {
            images.put(key, stream.readAllBytes());
        } catch (IOException e) {
            // a stream that can't be read stores nothing (as FileCache.putStream)
        }
    }

    /** The shared image cache whose entry a refreshed page drops (app.network.throttle.ThrottledFetcher); none is made yet. */
    public static BitmapLruCache bitmapCache;

    /** The width and height of the stored image, or null where none is stored or it is no image. */
    public int[] getImageSize(String key) {
        Object bytes = images.get(key);
        if (!(bytes instanceof byte[])) {
            return null;
        }
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeByteArray((byte[]) bytes, 0, ((byte[]) bytes).length, options);
        return options.outWidth > 0 ? new int[]{options.outWidth, options.outHeight} : null;
    }

    /** The stored image of the name, decoded to at most the size given; null where none is stored. */
    public android.graphics.Bitmap decodeBitmap(String key, int width, int height) {
        Object bytes = images.get(key);
        if (!(bytes instanceof byte[])) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray((byte[]) bytes, 0, ((byte[]) bytes).length);
        if (bitmap == null || width <= 0 || height <= 0 || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return android.graphics.Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    public android.graphics.Bitmap loadBitmap(String key, int width, int height) {
        return decodeBitmap(key, width, height);
    }

    public android.graphics.Bitmap renderImage(String key, int width, int height, app.cache4.TextCursor cursor) {
        return decodeBitmap(key, width, height);
    }

    public android.graphics.Bitmap renderIcon(String key, int width, int height, app.cache4.TextCursor cursor) {
        return decodeBitmap(key, width, height);
    }

    /**
     * Keeps the value under the key (app.config.ui.ImmutableList: an item's own image value); its one caller passes
     * false as the flag, which nothing reads.
     */
    public void store(String key, String value, boolean flag) {
        images.put(key, value);
    }

    /** Whether anything is stored under the key. */
    public boolean contains(String key) {
        return images.containsKey(key);
    }

    /** The stored image of the name for a list item (app.config.ui.ImmutableList), as renderImage gives it. */
    public android.graphics.Bitmap loadImage(String key, int width, int height, app.cache4.TextCursor cursor) {
        return renderImage(key, width, height, cursor);
    }

    /** The cache of downloaded files (FileCache) whose files a command clears (rules.engine.CommandRunner). */
    public static FileCache fileCache = new FileCache();
}
