/*
 * A sliding container whose first child is the content view and whose second child is a background
 * panel exposed as backgroundViewRight. The panel is looked up lazily on first use, then measured
 * and laid out at the origin with its own measured size. startDragHelper attaches one drag
 * listener to the content view, which clears the settled state while a drag sits inside the offset
 * window and sets it again on reset.
 */
package app.layout.absolute;

import android.app.Activity;

import unnamed.StringDecoder;

public class DrawerContainer extends SlidingContainer {
    public BackgroundView backgroundViewRight;

    public DrawerContainer(Activity activity) {
        super(activity);
        this.backgroundViewRight = null;
        int obfA = StringDecoder.seedD();
        StringDecoder.fillChars((obfA * 2 % obfA != 0 ? StringDecoder.padChars("", 72) : ""), 4);
        int obfB = StringDecoder.seedD();
        StringDecoder.fillChars((obfB * 2 % obfB == 0 ? "" : StringDecoder.buildSuffix(76, 9, "")), 5);
        // A ViewGroup skips drawing by default; turning that off and enabling a custom child
        // drawing order lets the container draw itself and order its children.
        this.setWillNotDraw(false);
        this.setChildrenDrawingOrderEnabled(true);
    }

    private BackgroundView getBackgroundViewRight() {
        // Stays null until the container has at least two children, so callers must keep their
        // null checks.
        if (this.backgroundViewRight == null) {
            this.findBackgroundViews();
        }
        return this.backgroundViewRight;
    }

    @Override
    public void layoutBackgrounds() {
        if (this.getBackgroundViewRight() != null) {
            // The panel is placed at 0,0 at its measured size, underneath the content view.
            this.getBackgroundViewRight().layout(0, 0, this.getBackgroundViewRight().getMeasuredWidth(),
                    this.getBackgroundViewRight().getMeasuredHeight());
        }
    }

    @Override
    public void measureBackgrounds(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getBackgroundViewRight() != null) {
            this.measureChild(this.getBackgroundViewRight(), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void startDragHelper() {
        // Created only once, bound to whatever contentView holds at that moment; later calls keep
        // the first listener.
        if (this.dragHelper == null) {
            this.dragHelper = new DragTouchListener(this.contentView, new DragListener() {
                @Override
                public void onDragNegative(float x) {
                    // Marks the container unsettled only while x lies strictly between
                    // startOffset+10 and -10. For example, a startOffset of -300 gives the window
                    // -290 to -10.
                    if (x > (float) (DrawerContainer.this.startOffset + 10) && x < -10.0f) {
                        DrawerContainer.this.setSettled(false);
                    }
                }

                @Override
                public void onResetX(float x) {
                    DrawerContainer.this.setSettled(true);
                }

                @Override
                public void onResetY(float y) {
                    DrawerContainer.this.setSettled(true);
                }

                @Override
                public void onDragPositive(float x) {
                    // The mirror of the negative case: x must lie strictly between 10 and
                    // endOffset-10.
                    if (x > 10.0f && x < (float) (DrawerContainer.this.endOffset - 10)) {
                        DrawerContainer.this.setSettled(false);
                    }
                }
            });
        }
    }

    @Override
    public void findBackgroundViews() {
        // With fewer than two children, both fields are left unchanged. Both casts assume the
        // children are BackgroundView instances, and the content view's background is cleared to
        // transparent.
        if (this.getChildCount() >= 2) {
            this.contentView = (BackgroundView) this.getChildAt(0);
            this.contentView.setBackgroundColor(0);
            this.backgroundViewRight = (BackgroundView) this.getChildAt(1);
        }
    }
}
