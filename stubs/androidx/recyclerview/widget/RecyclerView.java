// Stand-in for androidx.recyclerview.widget.RecyclerView (androidx.recyclerview, served only as an AAR): a list
// that creates and binds a view for every adapter position, lays them out one after another along its layout
// manager's orientation with the item decorations' offsets, scrolls by dragging and hands the end of a drag
// to its fling listener (a snap helper).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int getOrientation() {
            return VERTICAL;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    public static class State {
    }

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();
    private OnFlingListener onFlingListener;
    private int scroll;
    private int contentLength;
    private float lastTouch;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        for (ViewHolder holder : holders) {
            this.adapter.onViewRecycled(holder);
        }
        holders.clear();
        removeAllViews();
        this.adapter = adapter;
        scroll = 0;
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
                holder.position = i;
                adapter.onBindViewHolder(holder, i);
                holders.add(holder);
                addView(holder.itemView);
            }
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void removeItemDecorationAt(int index) {
        decorations.remove(index);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void setOnFlingListener(OnFlingListener onFlingListener) {
        this.onFlingListener = onFlingListener;
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    private boolean horizontal() {
        return layoutManager != null && layoutManager.getOrientation() == HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int content = 0;
        int across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int wSpec = horizontal() && lp.width < 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            int hSpec = !horizontal() && lp.height < 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            child.measure(wSpec, hSpec);
            content += horizontal() ? child.getMeasuredWidth() : child.getMeasuredHeight();
            across = Math.max(across, horizontal() ? child.getMeasuredHeight() : child.getMeasuredWidth());
        }
        setMeasuredDimension(resolveSize(horizontal() ? content : across, widthMeasureSpec),
                resolveSize(horizontal() ? across : content, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int position = 0;
        Rect offsets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            offsets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                Rect one = new Rect();
                decoration.getItemOffsets(one, child, this, state);
                offsets.left += one.left;
                offsets.top += one.top;
                offsets.right += one.right;
                offsets.bottom += one.bottom;
            }
            if (horizontal()) {
                position += offsets.left;
                child.layout(position - scroll, offsets.top, position - scroll + child.getMeasuredWidth(),
                        offsets.top + child.getMeasuredHeight());
                position += child.getMeasuredWidth() + offsets.right;
            } else {
                position += offsets.top;
                child.layout(offsets.left, position - scroll, offsets.left + child.getMeasuredWidth(),
                        position - scroll + child.getMeasuredHeight());
                position += child.getMeasuredHeight() + offsets.bottom;
            }
        }
        contentLength = position;
    }

    /** Scrolls the items by the given distance, within the list's ends. */
    public void smoothScrollBy(int dx, int dy) {
        int viewport = horizontal() ? getWidth() : getHeight();
        int target = Math.max(0, Math.min(scroll + (horizontal() ? dx : dy), Math.max(0, contentLength - viewport)));
        int delta = target - scroll;
        scroll = target;
        for (int i = 0; i < getChildCount(); i++) {
            if (horizontal()) {
                getChildAt(i).offsetLeftAndRight(-delta);
            } else {
                getChildAt(i).offsetTopAndBottom(-delta);
            }
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = horizontal() ? event.getX() : event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs((horizontal() ? event.getX() : event.getY()) - lastTouch) > 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float at = horizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = at;
                return true;
            case MotionEvent.ACTION_MOVE:
                int d = (int) (lastTouch - at);
                smoothScrollBy(horizontal() ? d : 0, horizontal() ? 0 : d);
                lastTouch = at;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onFlingListener != null) {
                    onFlingListener.onFling(0, 0);
                }
                return true;
            default:
                return false;
        }
    }

    /** A label naming this view, appended to error messages. */
    public String exceptionLabel() {
        return " " + this;
    }
}
