// Stand-in for the document-scanning SDK's inner reticle (served by no registry): a dot in the reticle's colour that
// pulses while its animation is on, with the status icon drawn over it.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class InnerReticleView extends View {

    public Drawable statusIcon;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator pulse = ValueAnimator.ofFloat(0.6f, 1f);

    public InnerReticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pulse.setDuration(600);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> invalidate());
    }

    public void setup(int color) {
        paint.setColor(color);
    }

    public void setAnimationEnabled(boolean enabled) {
        if (enabled) {
            pulse.start();
        } else {
            pulse.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = pulse.isRunning() ? (Float) pulse.getAnimatedValue() : 1f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 4f * scale, paint);
        if (statusIcon != null) {
            statusIcon.setBounds(0, 0, getWidth(), getHeight());
            statusIcon.draw(canvas);
        }
    }
}
