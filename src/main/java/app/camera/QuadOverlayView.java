package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.microblink.blinkid.geometry.Quadrilateral;

import app.geometry.Point2D;
import app.scan.view.OnSizeChangedListener;

/**
 * Draws the quad where a document is expected over the camera preview: the view's area less the margins, each a
 * fraction of the view's width (first) or height (second) split evenly between the two sides. The renderer draws it in
 * the default colour.
 */
public class QuadOverlayView extends View {

    public final OverlayRenderer quadDrawer;
    public double marginX;
    public double marginY;
    public final int hostOrientation;
    public boolean movable;
    public long animationDuration;
    public int defaultQuadColor;
    public int detectedQuadColor;
    public OnSizeChangedListener sizeListener;

    public QuadOverlayView(Context context, OverlayRenderer quadDrawer, double marginX, double marginY, int hostOrientation) {
        super(context);
        this.quadDrawer = quadDrawer;
        this.marginX = marginX;
        this.marginY = marginY;
        this.hostOrientation = hostOrientation;
        defaultQuadColor = quadDrawer.getPaint().getColor();
        detectedQuadColor = defaultQuadColor;
    }

    public OverlayRenderer getQuadDrawer() {
        return quadDrawer;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setDefaultQuadColor(int color) {
        defaultQuadColor = color;
        invalidate();
    }

    public void setDetectedQuadColor(int color) {
        detectedQuadColor = color;
    }

    public void setMargins(double marginX, double marginY) {
        this.marginX = marginX;
        this.marginY = marginY;
        invalidate();
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        sizeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeListener != null) {
            sizeListener.onSizeChanged(w, h);
        }
    }

    /** The default quad: corners a top-left, b bottom-left, c top-right, d bottom-right. */
    public Quadrilateral defaultQuad() {
        float left = (float) (getWidth() * marginX / 2);
        float top = (float) (getHeight() * marginY / 2);
        float right = getWidth() - left;
        float bottom = getHeight() - top;
        return new Quadrilateral(new Point2D(left, top), new Point2D(left, bottom), new Point2D(right, top), new Point2D(right, bottom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        quadDrawer.getPaint().setColor(defaultQuadColor);
        quadDrawer.drawQuad(defaultQuad(), canvas);
    }
}
