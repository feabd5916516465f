/*
 * ImageView subclass constructed with a null context; its drawing and measuring overrides each
 * throw a NullPointerException through throw null.
 */
package n.g.a.b.h.widget;

import android.graphics.Canvas;
import android.widget.ImageView;

public final class PlaceholderImageView extends ImageView {
    protected PlaceholderImageView() {
        super(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }
}
