// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (androidx.recyclerview, served only as an
// AAR): the orientation a RecyclerView lays its items out in.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    private final int orientation;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    int getOrientation() {
        return orientation;
    }

    /** The number of items. */
    public int getItemCount() {
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
