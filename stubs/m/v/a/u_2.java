// Stand-in for PagerSnapHelper (androidx.recyclerview, served only as an AAR) under the obfuscated name the
// project uses: an item snaps to the centre of the list.
package m.v.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class u_2 extends x_2 {

    @Override
    public int[] b(RecyclerView.LayoutManager layoutManager, View targetView) {
        View list = (View) targetView.getParent();
        return new int[]{targetView.getLeft() + targetView.getWidth() / 2 - list.getWidth() / 2, 0};
    }
}
