/*
 * A sliding container that keeps up to two background views behind a sliding content view and
 * shows the background matching the drag direction. Children are read by index: three children
 * mean left background, content, right background; two mean content and right background. A drag
 * one way raises the left or right background in the drawing order. It forwards that side's effect
 * through AppController once, until the matching reset callback arms it again.
 */
package app.layout.absolute;

import android.content.Context;

import app.bridge4.AppSession;
import app.core2.AppController;
import unnamed.StringDecoder;

public class BackgroundSlidingLayout extends SlidingContainer {

    public String leftEffect = null;
    public String rightEffect = null;
    public BackgroundView backgroundViewLeft = null;
    public BackgroundView backgroundViewRight = null;

    /**
     * True while that side's effect has not been forwarded since the last matching reset.
     */
    public boolean leftEffectPending = true;
    public boolean rightEffectPending = true;

    public int drawOrder;
    /**
     * Child drawing sequences for three children, drawn first to last. Row 0 draws left, right,
     * content, so the right background sits above the left. Row 1 draws right, left, content. The
     * content, child 1, is always drawn last, on top.
     */
    public static final int[][] drawOrders = new int[][]{{0, 2, 1}, {2, 0, 1}};


    public final AppSession host;

    /**
     * Lazy lookup; with only two children the left view stays null, so findBackgroundViews runs
     * again on every call.
     */
    private BackgroundView getBackgroundViewLeft() {
        if (backgroundViewLeft == null) {
            findBackgroundViews();
        }
        return backgroundViewLeft;
    }

    private BackgroundView getBackgroundViewRight() {
        if (backgroundViewRight == null) {
            findBackgroundViews();
        }
        return backgroundViewRight;
    }

    public BackgroundSlidingLayout(Context context, AppSession host) {
        super(context);
        this.host = host;
        int firstKey = StringDecoder.opaqueSeed();
        StringDecoder.unpack(63, 3, firstKey * 5 % firstKey != 0 ? StringDecoder.unmask("", 47, 21) : "");
        int secondKey = StringDecoder.opaqueSeed();
        StringDecoder.unpack(14, 6, secondKey * 2 % secondKey != 0 ? StringDecoder.unshift(101, "") : "");
        // Lets the ViewGroup draw and makes the framework ask getChildDrawingOrder for the order
        // of child draws.
        setWillNotDraw(false);
        setChildrenDrawingOrderEnabled(true);

    }

    @Override
    public void layoutBackgrounds() {
        if (getBackgroundViewLeft() != null) {
            // Each background is placed at the container's origin at its own measured size.
            getBackgroundViewLeft().layout(0, 0, getBackgroundViewLeft().getMeasuredWidth(), getBackgroundViewLeft().getMeasuredHeight());
        }
        if (getBackgroundViewRight() != null) {
            getBackgroundViewRight().layout(0, 0, getBackgroundViewRight().getMeasuredWidth(), getBackgroundViewRight().getMeasuredHeight());
        }
    }

    @Override
    public void measureBackgrounds(int widthMeasureSpec, int heightMeasureSpec) {
        if (getBackgroundViewLeft() != null) {
            measureChild(getBackgroundViewLeft(), widthMeasureSpec, heightMeasureSpec);
        }
        if (getBackgroundViewRight() != null) {
            measureChild(getBackgroundViewRight(), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public int getChildDrawingOrder(final int childCount, final int i) {
        // With fewer than three children the order is reversed, so for two children the right
        // background (child 1) is drawn first and the content (child 0) over it.
        return childCount < 3 ? childCount - 1 - i : drawOrders[drawOrder][i];
    }

    public void setDrawOrder(int drawOrder) {
        this.drawOrder = drawOrder;
        // Redraws so the new drawing sequence shows right away.
        invalidate();
    }


    @Override
    public void startDragHelper() {
        // Created only once, bound to whatever contentView is at that moment; later calls keep the
        // existing listener.
        if (dragHelper == null) {
            dragHelper = new DragTouchListener(contentView, new DragListener() {
                @Override
                public void onDragPositive(final float mPositionY) {
                    setDrawOrder(1);
                    // Marks the layout unsettled only strictly between 10 and endOffset - 10, so
                    // positions near either end leave the settled state alone.
                    if (mPositionY > 10 && mPositionY < endOffset - 10) {
                        setSettled(false);
                    }
                    // Only onResetY sets this flag back, so the right effect fires once between
                    // resets.
                    if (rightEffectPending) {
                        AppController.getInstance().forwardEvent(host, rightEffect);
                        rightEffectPending = false;
                    }

                }

                @Override
                public void onResetX(float mPositionY) {
                    setSettled(true);
                    // Each reset callback re-arms only one side: onResetX arms the left effect,
                    // onResetY the right.
                    leftEffectPending = true;
                }

                @Override
                public void onResetY(float mPositionY) {
                    setSettled(true);
                    rightEffectPending = true;
                }


                @Override
                public void onDragNegative(float mPositionY) {
                    setDrawOrder(0);
                    // Mirror of the positive case, for the range between startOffset + 10 and -10.
                    if (mPositionY > startOffset + 10 && mPositionY < -10) {
                        setSettled(false);
                    }
                    if (leftEffectPending) {
                        AppController.getInstance().forwardEvent(host, leftEffect);
                        leftEffectPending = false;
                    }

                }

            });
        }
    }

    @Override
    public void findBackgroundViews() {
        if (getChildCount() >= 3) {
            backgroundViewLeft = (BackgroundView) getChildAt(0);
            contentView = (BackgroundView) getChildAt(1);
            //Initialize hosted view as transparent
            contentView.setBackgroundColor(0x0);
            backgroundViewRight = (BackgroundView) getChildAt(2);
        } else if (getChildCount() >= 2) {
            contentView = (BackgroundView) getChildAt(0);
            contentView.setBackgroundColor(0x0);
            backgroundViewRight = (BackgroundView) getChildAt(1);}
    }

}
