package app.camera;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.microblink.blinkid.geometry.Quadrilateral;

/**
 * Draws a detected quad over the camera preview.
 */
public interface OverlayRenderer {
    void drawQuad(Quadrilateral quad, Canvas canvas);

    Paint getPaint();
}
