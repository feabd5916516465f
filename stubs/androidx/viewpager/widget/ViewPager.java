// Stand-in for androidx.viewpager.widget.ViewPager (androidx.viewpager, served only as an AAR): it shows one
// page of its adapter at a time, goes to the next or previous page on a horizontal swipe, and tells the page
// change listeners (addOnPageChangeListener) of each page that becomes current.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private List<OnPageChangeListener> onPageChangeListeners;
    private PagerAdapter adapter;
    private final List<Object> pages = new ArrayList<>();
    private int currentItem;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.instantiateItem(this, i));
        }
        showCurrent();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || item < 0 || item >= adapter.getCount()) {
            return;
        }
        boolean changed = item != currentItem;
        currentItem = item;
        showCurrent();
        if (changed && onPageChangeListeners != null) {
            for (OnPageChangeListener listener : onPageChangeListeners) {
                listener.onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (onPageChangeListeners == null) {
            onPageChangeListeners = new ArrayList<>();
        }
        onPageChangeListeners.add(listener);
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean current = currentItem < pages.size() && adapter.isViewFromObject(child, pages.get(currentItem));
            child.setVisibility(current ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f) {
                    setCurrentItem(currentItem + (dx < 0 ? 1 : -1), true);
                }
                return true;
            default:
                return true;
        }
    }
}
