package app.border.renderer;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.border.BorderSpec;

/**
 * Rounded corners: the band between the outer and the inner rounded outline, each side's share in its own
 * colour.
 */
public class GridRenderer extends RenderTarget {

    public GridRenderer(BorderSpec border) {
        super(border);
    }

    @Override
    public void drawBorder() {
        Path band = new Path();
        band.setFillType(Path.FillType.EVEN_ODD);
        band.addRoundRect(bounds, new float[]{
                border.topLeftRadius, border.topLeftRadius, border.topRightRadius, border.topRightRadius,
                border.bottomRightRadius, border.bottomRightRadius, border.bottomLeftRadius, border.bottomLeftRadius
        }, Path.Direction.CW);
        band.addPath(innerPath());

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        float[] widths = sideWidths();
        int[] colors = sideColors();
        for (int side = 0; side < 4; side++) {
            if (widths[side] > 0) {
                paint.setColor(colors[side]);
                canvas.save();
                canvas.clipPath(sidePath(side));
                canvas.drawPath(band, paint);
                canvas.restore();
            }
        }
    }

    /** The inner outline: each corner's radius less the widths of the sides that meet there. */
    @Override
    public Path innerPath() {
        RectF inner = innerBounds();
        Path path = new Path();
        path.addRoundRect(inner, new float[]{
                inset(border.topLeftRadius, border.leftWidth), inset(border.topLeftRadius, border.topWidth),
                inset(border.topRightRadius, border.rightWidth), inset(border.topRightRadius, border.topWidth),
                inset(border.bottomRightRadius, border.rightWidth), inset(border.bottomRightRadius, border.bottomWidth),
                inset(border.bottomLeftRadius, border.leftWidth), inset(border.bottomLeftRadius, border.bottomWidth)
        }, Path.Direction.CW);
        return path;
    }

    private static float inset(float radius, float width) {
        return Math.max(0, radius - width);
    }
}
