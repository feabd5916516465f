package app.border.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import app.border.BorderSpec;

/**
 * Draws one BorderSpec inside bounds on canvas, then clips the canvas to the area inside the border until
 * release, so that what is drawn in between stays within it.
 */
public abstract class RenderTarget {

    /** The space the border takes on each side. */
    public static class Insets {
        public final float left;
        public final float top;
        /** left plus right */
        public final float width;
        /** top plus bottom */
        public final float height;
        private final boolean enabled;

        Insets(BorderSpec border) {
            left = border.leftWidth;
            top = border.topWidth;
            width = border.leftWidth + border.rightWidth;
            height = border.topWidth + border.bottomWidth;
            enabled = border.hasEdges();
        }

        /** False for a spec with no width and no corner: nothing is drawn or clipped. */
        public boolean isEnabled() {
            return enabled;
        }
    }

    public final BorderSpec border;
    public final Insets spec;
    public Canvas canvas;
    public RectF bounds;

    protected RenderTarget(BorderSpec border) {
        this.border = border;
        this.spec = new Insets(border);
    }

    /** The area inside the border. */
    public final RectF innerBounds() {
        return new RectF(bounds.left + border.leftWidth, bounds.top + border.topWidth,
                bounds.right - border.rightWidth, bounds.bottom - border.bottomWidth);
    }

    public final void draw() {
        drawBorder();
        canvas.save();
        canvas.clipPath(innerPath());
    }

    public void release() {
        canvas.restore();
    }

    public abstract void drawBorder();

    /** The outline of the area inside the border. */
    public Path innerPath() {
        Path path = new Path();
        path.addRect(innerBounds(), Path.Direction.CW);
        return path;
    }

    /** The part of the border's band that belongs to one side, cut at the corners' diagonals. */
    public final Path sidePath(int side) {
        RectF o = bounds;
        RectF i = innerBounds();
        Path path = new Path();
        switch (side) {
            case 0: // left
                path.moveTo(o.left, o.top);
                path.lineTo(i.left, i.top);
                path.lineTo(i.left, i.bottom);
                path.lineTo(o.left, o.bottom);
                break;
            case 1: // top
                path.moveTo(o.left, o.top);
                path.lineTo(o.right, o.top);
                path.lineTo(i.right, i.top);
                path.lineTo(i.left, i.top);
                break;
            case 2: // right
                path.moveTo(o.right, o.top);
                path.lineTo(o.right, o.bottom);
                path.lineTo(i.right, i.bottom);
                path.lineTo(i.right, i.top);
                break;
            default: // bottom
                path.moveTo(o.left, o.bottom);
                path.lineTo(o.right, o.bottom);
                path.lineTo(i.right, i.bottom);
                path.lineTo(i.left, i.bottom);
                break;
        }
        path.close();
        return path;
    }

    public final float[] sideWidths() {
        return new float[]{border.leftWidth, border.topWidth, border.rightWidth, border.bottomWidth};
    }

    public final int[] sideColors() {
        return new int[]{border.leftColor, border.topColor, border.rightColor, border.bottomColor};
    }
}
