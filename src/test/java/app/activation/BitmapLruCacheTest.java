package app.activation;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {

    @Test
    public void aRemovedKeyCanBeStoredAgain() {
        BitmapLruCache cache = new BitmapLruCache(1 << 20);
        cache.put("page", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        cache.remove("page");
        Bitmap fresh = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        cache.put("page", fresh);
        assertSame(fresh, cache.get("page"));
    }
}
