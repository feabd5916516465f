// Stand-in for SnapHelper (androidx.recyclerview, served only as an AAR) under the obfuscated name the project
// uses: at the end of a drag it scrolls the list by the distance b gives for the item nearest the centre.
package m.v.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class x_2 extends RecyclerView.OnFlingListener {

    private RecyclerView recyclerView;

    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(this);
    }

    /** calculateDistanceToFinalSnap: how far to scroll so that targetView snaps. */
    public abstract int[] b(RecyclerView.LayoutManager layoutManager, View targetView);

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
        int[] distance = b(recyclerView.getLayoutManager(), nearest);
        recyclerView.smoothScrollBy(distance[0], distance[1]);
        return true;
    }
}
