package n.g.a.b.h.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows nothing: the side of a cross-fade that has no drawable.
 */
public final class EmptyDrawable extends Drawable {
    public static final EmptyDrawable instance = new EmptyDrawable();
    public static final EmptyConstantState state = new EmptyConstantState();

    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public final ConstantState getConstantState() {
        return state;
    }
}
