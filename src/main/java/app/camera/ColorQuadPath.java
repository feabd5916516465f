package app.camera;

import android.graphics.Paint;

/**
 * Fills the quad with the overlay's colour instead of outlining it.
 */
public class ColorQuadPath extends ScanPath {

    public ColorQuadPath() {
        paint.setStyle(Paint.Style.FILL);
    }
}
