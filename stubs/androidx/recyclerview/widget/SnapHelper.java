// Stand-in for androidx.recyclerview.widget.SnapHelper (androidx.recyclerview, served only as an AAR): at the end of a
// drag it scrolls the list by the distance calculateDistanceToFinalSnap gives for the item nearest the centre.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper extends RecyclerView.OnFlingListener {

    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(this);
    }

    /** How far to scroll so that targetView snaps. */
    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        View nearest = null;
        int centre = recyclerView.getWidth() / 2;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (nearest == null || Math.abs(child.getLeft() + child.getWidth() / 2 - centre)
                    < Math.abs(nearest.getLeft() + nearest.getWidth() / 2 - centre)) {
                nearest = child;
            }
        }
        if (nearest == null) {
            return false;
        }
        int[] distance = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), nearest);
        recyclerView.smoothScrollBy(distance[0], distance[1]);
        return true;
    }
}
