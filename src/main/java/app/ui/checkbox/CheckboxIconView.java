/*
 * Draws a checkbox icon in three layers: a filled rounded rectangle, a stroked rounded outline
 * over it, and a closed check-mark polygon on top. onLayout derives the rectangle, corner radius
 * and check path from the view's current size, and onDraw only replays them. Colors set through
 * the setters change the paints directly and show at the next draw, while a new border width waits
 * for the next onLayout. The check paint starts transparent, so no mark is visible until
 * setIndicatorColor gives it a color.
 */
package app.ui.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class CheckboxIconView extends View {

    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public final Paint indicatorPaint;
    public final RectF boundsRect;
    public final Path checkPath;

    public int indicatorColor;
    public float borderWidth;
    public float cornerRadius;


    public CheckboxIconView(Context context) {
        super(context);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);

        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(Color.TRANSPARENT);

        boundsRect = new RectF();
        checkPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRoundRect(boundsRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(boundsRect, cornerRadius, cornerRadius, borderPaint);
        canvas.drawPath(checkPath, indicatorPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The rectangle is inset by half the border width on each side because a stroke is
        // centered on its path; a 4-pixel border on a 48-pixel view gives bounds from 2 to 46, so
        // the stroke's outer edge meets the view edge.
        boundsRect.set(0, 0, getWidth(), getHeight());
        boundsRect.inset(getBorderSquareSize(), getBorderSquareSize());

        borderPaint.setStrokeWidth(borderWidth);

        // The radius scales with width only, so a 48-pixel-wide view gets 9-pixel corners whatever
        // its height.
        cornerRadius = 0.1875f * getWidth();

        updateCheckPath();
    }

    private float getBorderSquareSize() {
        return borderWidth/2;
    }

    /**
     * Builds the mark from width alone for both axes, which assumes a square view; on a 100-pixel
     * view the vertices are (19,56), (29,45), (41,56), (73,25), (81,36) and (41,75), which trace a
     * thick tick.
     */
    public final void updateCheckPath() {
        float width = getWidth();

        // The path is cleared first because onLayout can run many times and would otherwise stack
        // old segments onto the new ones.
        checkPath.reset();
        checkPath.moveTo(0.19f * width, 0.56f * width);
        checkPath.lineTo(0.29f * width, 0.45f * width);
        checkPath.lineTo(0.41f * width, 0.56f * width);
        checkPath.lineTo(0.73f * width, 0.25f * width);
        checkPath.lineTo(0.81f * width, 0.36f * width);
        checkPath.lineTo(0.41f * width, 0.75f * width);
        checkPath.close();
    }

    public void setBackgroundCheckColor(int backgroundCheckColor) {
        backgroundPaint.setColor(backgroundCheckColor);
    }

    public void setCheckboxBorder(float borderWidth) {
        // Only stored here; the stroke width and the bounds inset read it at the next onLayout.
        this.borderWidth = borderWidth;
    }

    public void setCheckboxBorderColor(int color) {
        borderPaint.setColor(color);
    }

    public void setIndicatorColor(int indicatorColor) {
        indicatorPaint.setColor(indicatorColor);
        this.indicatorColor = indicatorColor;
    }
}
