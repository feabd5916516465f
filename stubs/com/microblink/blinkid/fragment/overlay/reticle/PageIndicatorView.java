// Stand-in for the document-scanning SDK's page indicator (served by no registry): a row of a dots of radius d,
// c apart, painted with b; the active page's dot is opaque, the others faint.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    public int a;
    public Paint b;
    public float c;
    public float d;

    private int activePage;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivePage(int page) {
        activePage = page;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) Math.ceil(a * 2 * d + Math.max(0, a - 1) * c), (int) Math.ceil(2 * d));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b == null) {
            return;
        }
        int alpha = b.getAlpha();
        for (int i = 0; i < a; i++) {
            b.setAlpha(i == activePage ? 255 : 80);
            canvas.drawCircle(d + i * (2 * d + c), d, d, b);
        }
        b.setAlpha(alpha);
    }
}
