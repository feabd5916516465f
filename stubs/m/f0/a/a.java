// Stand-in for PagerAdapter (androidx.viewpager, served only as an AAR) under the obfuscated name the project
// uses: it makes the pages of a ViewPager.
package m.f0.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a {

    public abstract int getCount();

    /** Adds the page of the given position to the container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);
}
