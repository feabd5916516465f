package app.border.renderer;

import android.graphics.Paint;
import android.graphics.RectF;

import app.border.BorderSpec;

/** A border of one width and one colour on every side: a single stroked rectangle. */
public class FlowRenderer extends RenderTarget {

    public FlowRenderer(BorderSpec border) {
        super(border);
    }

    @Override
    public void drawBorder() {
        float width = border.leftWidth;
        if (width <= 0) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(border.leftColor);
        canvas.drawRect(new RectF(bounds.left + width / 2, bounds.top + width / 2,
                bounds.right - width / 2, bounds.bottom - width / 2), paint);
    }
}
