// Stand-in for the document-scanning SDK's success flash (served by no registry): a circle in the flash colour that
// grows (a.b, 0 to 1) and fades (a.a, 1 to 0) while the animator a.c runs.
package com.microblink.blinkid.fragment.overlay.components.feedback.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SuccessFlashView extends View {

    /** The flash: its alpha a, its size b and the animator c that drives both. */
    public static class a {
        public float a;
        public float b;
        public ValueAnimator c;
    }

    public final a a = new a();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuccessFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a.c = ValueAnimator.ofFloat(0f, 1f);
        a.c.setDuration(400);
        a.c.addUpdateListener(animation -> {
            a.b = (Float) animation.getAnimatedValue();
            a.a = 1f - a.b;
            invalidate();
        });
    }

    public void setup(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setAlpha((int) (255 * a.a));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * a.b, paint);
    }
}
