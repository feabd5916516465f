/*
 * Paints a two-color linear gradient over the bounds, inset by half the border width on each side
 * and rounded when cornerRadius is positive. draw reads the state and bounds stored by bind, and
 * builds a fresh shader each call so changed colors or bounds take effect.
 */
package app.view.background.fill;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.view.background.BackgroundState;

public class GradientFill extends BackgroundFill {

    public BackgroundState.GradientState gradientState;

    @Override
    public void bind(BackgroundState state) {
        gradientState = state.gradientState;
        bounds = state.bounds;
    }

    @Override
    public void draw(Canvas c) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(createShader());

        if (cornerRadius > 0.0f)
            c.drawRoundRect(getInsetBounds(), cornerRadius, cornerRadius, paint);
        else
            c.drawRect(getInsetBounds(), paint);
    }

    public final RectF getInsetBounds () {
        // Example: bounds (0, 0, 100, 50) with borderWidth 4 give (2, 2, 98, 48).
        float borderAdjustmentLeft = bounds.left + (borderWidth / 2),
              borderAdjustmentTop = bounds.top + (borderWidth / 2),
              borderAdjustmentRight = bounds.right - (borderWidth / 2),
              borderAdjustmentBottom = bounds.bottom - (borderWidth / 2);

        return new RectF(borderAdjustmentLeft, borderAdjustmentTop, borderAdjustmentRight, borderAdjustmentBottom);
    }

    public final Shader createShader () {
        // the second spec runs horizontally, every other one vertically
        if (gradientState.spec.ordinal() == 1) {
            float borderAdjustmentLeft = bounds.left + (borderWidth / 2),
                  borderAdjustmentTop = bounds.top + (borderWidth / 2),
                  borderAdjustmentRight = bounds.right - (borderWidth / 2);

            // colorFrom and colorTo are Integer fields unboxed here, so a null color throws
            // NullPointerException.
            int backgroundColorFrom = gradientState.colorFrom,
                backgroundColorTo = gradientState.colorTo;

            // The gradient line runs from the inset left edge to the inset right edge; CLAMP keeps
            // the end colors beyond them.
            return new LinearGradient(borderAdjustmentLeft, borderAdjustmentTop, borderAdjustmentRight, 0, backgroundColorFrom, backgroundColorTo, Shader.TileMode.CLAMP);
        }

        float borderAdjustmentBottom = bounds.bottom - (borderWidth / 2);

        int backgroundColorFrom = gradientState.colorFrom,
            backgroundColorTo = gradientState.colorTo;

        // Runs from canvas y 0 to the inset bottom, whatever bounds.top or the border is.
        return new LinearGradient(0, 0, 0, borderAdjustmentBottom, backgroundColorFrom, backgroundColorTo, Shader.TileMode.CLAMP);
    }
}
