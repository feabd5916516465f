/*
 * Draws a radio indicator as three concentric circles: a filled background, a stroked border and
 * an inner dot. onLayout sizes all three from the view width each time layout runs.
 */
package ui.radio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

public class RadioView extends View {
    public float outerRadius;
    public int indicatorColor;
    public float innerRadius;

    public final Paint backgroundPaint = new Paint();
    public final Paint borderPaint;
    public final Paint dotPaint;
    public final PointF center;

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(center.x, center.y, this.outerRadius, backgroundPaint);
        canvas.drawCircle(center.x, center.y, this.outerRadius, borderPaint);
        canvas.drawCircle(center.x, center.y, this.innerRadius, dotPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Radii come from the width alone; the height only sets the vertical center. For width 50
        // the outer radius is 23.5, the inner radius 15 and the stroke 3. The stroke straddles the
        // outer circle, so its outer edge reaches 23.5 + 1.5 = 25, exactly the half width.
        super.onLayout(changed, left, top, right, bottom);
        center.x = getHalfWidth();
        center.y = getHeight() / 2f;
        outerRadius = getHalfWidth() - (getHalfWidth() * 0.06f);
        innerRadius = getHalfWidth() * 0.6f;
        borderPaint.setStrokeWidth(getWidth() * 0.06f);
    }

    public final float getHalfWidth() {
        return getWidth() / 2f;
    }

    public void setBackgroundRadioColor(final int color) {
        backgroundPaint.setColor(color);
    }

    /**
     * indicatorColor keeps a copy of the color given to the border paint.
     */
    public void setIndicatorColor(final int color) {
        this.indicatorColor = color;
        this.borderPaint.setColor(color);
    }

    public RadioView(Context context) {
        super(context);

        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        // The dot starts transparent, so nothing shows inside the border until dotPaint gets
        // another color.
        dotPaint.setColor(Color.TRANSPARENT);
        dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        center = new PointF();
    }
}
