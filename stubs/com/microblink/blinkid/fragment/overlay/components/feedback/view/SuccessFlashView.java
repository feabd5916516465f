// Stand-in for the document-scanning SDK's success flash (served by no registry): a circle in the flash colour that
// grows (flash.b, 0 to 1) and fades (flash.a, 1 to 0) while the flash's animator runs.
package com.microblink.blinkid.fragment.overlay.components.feedback.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SuccessFlashView extends View {

    /** The flash: its alpha a, its size b and the animator that drives both. */
    public static class Flash {
        public float a;
        public float b;
        public ValueAnimator animator;
    }

    public final Flash flash = new Flash();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuccessFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flash.animator = ValueAnimator.ofFloat(0f, 1f);
        flash.animator.setDuration(400);
        flash.animator.addUpdateListener(animation -> {
            flash.b = (Float) animation.getAnimatedValue();
            flash.a = 1f - flash.b;
            invalidate();
        });
    }

    public void setup(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setAlpha((int) (255 * flash.a));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * flash.b, paint);
    }
}
