package n.g.a.b.h.widget;

import android.graphics.drawable.Drawable;

public final class DrawableCache extends m.f.f<Object, Drawable> {
    public DrawableCache() {
        super(10);
    }
}
