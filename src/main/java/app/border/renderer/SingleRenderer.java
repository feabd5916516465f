package app.border.renderer;

import android.graphics.Paint;

import app.border.BorderSpec;

/** Square corners with a width and colour of its own on each side: each side is filled on its own. */
public class SingleRenderer extends RenderTarget {

    public SingleRenderer(BorderSpec border) {
        super(border);
    }

    @Override
    public void drawBorder() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        float[] widths = sideWidths();
        int[] colors = sideColors();
        for (int side = 0; side < 4; side++) {
            if (widths[side] > 0) {
                paint.setColor(colors[side]);
                canvas.drawPath(sidePath(side), paint);
            }
        }
    }
}
