/*
 * Fills the bounds with one color, inset by half the border width on each side; cornerRadius is
 * ignored, so corners stay square. bind must run before draw.
 */
package app.view.background.fill;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.view.background.BackgroundState;

public class SolidColorFill extends BackgroundFill {

    public BackgroundState.ColorState colorState;

    @Override
    public void draw(Canvas c) {
        paint.setAntiAlias(true);
        // color is an Integer unboxed here, so null throws; BackgroundDrawer draws this layer only
        // when it is set.
        paint.setColor(colorState.color);
        paint.setStyle(Paint.Style.FILL);

        float borderAdjustmentLeft = bounds.left + (borderWidth / 2),
              borderAdjustmentTop = bounds.top + (borderWidth / 2),
              borderAdjustmentRight = bounds.right - (borderWidth / 2),
              borderAdjustmentBottom = bounds.bottom - (borderWidth / 2);

        c.drawRect(new RectF(borderAdjustmentLeft, borderAdjustmentTop, borderAdjustmentRight, borderAdjustmentBottom), paint);
    }

    @Override
    public void bind(BackgroundState state) {
        colorState = state.colorState;
        bounds = state.bounds;
    }
}
