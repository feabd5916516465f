/*
 * Least-recently-used cache of drawables keyed by any object, holding at most ten entries.
 */
package n.g.a.b.h.widget;

import android.graphics.drawable.Drawable;

public final class DrawableCache extends androidx.collection.LruCache<Object, Drawable> {
    public DrawableCache() {
        super(10);
    }
}
