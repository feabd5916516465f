// Stand-in for the document-scanning SDK's page indicator (served by no registry): a row of pageCount dots of
// radius dotRadius, dotMargin apart, painted with paint; the active page's dot is opaque, the others faint.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    public int pageCount;
    public Paint paint;
    public float dotMargin;
    public float dotRadius;

    private int activePage;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivePage(int page) {
        activePage = page;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) Math.ceil(pageCount * 2 * dotRadius + Math.max(0, pageCount - 1) * dotMargin),
                (int) Math.ceil(2 * dotRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            return;
        }
        int alpha = paint.getAlpha();
        for (int i = 0; i < pageCount; i++) {
            paint.setAlpha(i == activePage ? 255 : 80);
            canvas.drawCircle(dotRadius + i * (2 * dotRadius + dotMargin), dotRadius, dotRadius, paint);
        }
        paint.setAlpha(alpha);
    }
}
