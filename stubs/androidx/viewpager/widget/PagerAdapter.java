// Stand-in for androidx.viewpager.widget.PagerAdapter (androidx.viewpager, served only as an AAR): it makes the pages
// of a ViewPager.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /** Adds the page of the given position to the container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);
}
