package app.layout.absolute;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A layout whose content view slides sideways over the background views behind it, dragged (DragTouchListener)
 * between startOffset (to the left, negative) and endOffset (to the right). The subclass finds its background and
 * content views among the children, measures and lays the backgrounds out and makes the drag helper.
 */
public abstract class SlidingContainer extends ViewGroup {

    public BackgroundView contentView;
    public DragTouchListener dragHelper;
    public int startOffset;
    public int endOffset;

    /** Whether the content rests in its place rather than dragged aside. */
    public boolean settled = true;

    public SlidingContainer(Context context) {
        super(context);
    }

    public abstract void findBackgroundViews();

    public abstract void measureBackgrounds(int widthMeasureSpec, int heightMeasureSpec);

    public abstract void layoutBackgrounds();

    public abstract void startDragHelper();

    public void setSettled(boolean settled) {
        this.settled = settled;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findBackgroundViews();
        measureBackgrounds(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        if (contentView != null) {
            measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
            width = contentView.getMeasuredWidth();
            height = contentView.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutBackgrounds();
        if (contentView != null) {
            contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
            startDragHelper();
        }
        if (dragHelper != null) {
            dragHelper.minX = startOffset;
            dragHelper.maxX = endOffset;
        }
    }
}
