package app.bridge2;

import android.view.ViewTreeObserver;

/** Lays the page's root out again once, after the next layout pass. */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PageRenderer renderer;

    public LayoutListener(PageRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onGlobalLayout() {
        renderer.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        renderer.resizeRoot();
    }
}
