// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (androidx.recyclerview, served only as an AAR): an item
// snaps to the centre of the list.
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        View list = (View) targetView.getParent();
        return new int[]{targetView.getLeft() + targetView.getWidth() / 2 - list.getWidth() / 2, 0};
    }
}
