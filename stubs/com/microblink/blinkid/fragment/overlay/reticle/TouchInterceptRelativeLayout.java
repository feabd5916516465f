// Stand-in for the document-scanning SDK's touch-intercepting overlay layout (served by no registry): a RelativeLayout
// that tells its touch listener of every touch that starts on it and still lets its children take the touch.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TouchInterceptRelativeLayout extends RelativeLayout {

    private Runnable touchListener;

    public TouchInterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(Runnable touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchListener != null) {
            touchListener.run();
        }
        return false;
    }
}
