package app.camera;

import android.content.Context;

/**
 * The outline of a card-shaped quad that moves with the detection; its stroke follows the screen density.
 */
public class MovableScanPath extends ScanPath {

    /** How far a detection may stray from the card shape, as a fraction. */
    public float errorThreshold;

    /** The card's height as a share of its width, in percent. */
    public int ratio;

    public MovableScanPath(Context context) {
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }
}
