// Stand-in for the document-scanning SDK's reticle progress view (served by no registry): an arc in the reticle's
// colour that turns while its animation is on, with the status icon drawn over it.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ProgressView extends View {

    public Drawable statusIcon;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator turn = ValueAnimator.ofFloat(0f, 360f);

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        turn.setDuration(1000);
        turn.setInterpolator(new LinearInterpolator());
        turn.setRepeatCount(ValueAnimator.INFINITE);
        turn.addUpdateListener(animation -> invalidate());
    }

    public void setup(int color) {
        paint.setColor(color);
    }

    public void setAnimationEnabled(boolean enabled) {
        if (enabled) {
            turn.start();
        } else {
            turn.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = turn.isRunning() ? (Float) turn.getAnimatedValue() : 0f;
        canvas.drawArc(3f, 3f, getWidth() - 3f, getHeight() - 3f, start, 90f, false, paint);
        if (statusIcon != null) {
            statusIcon.setBounds(0, 0, getWidth(), getHeight());
            statusIcon.draw(canvas);
        }
    }
}
