package app.camera;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.microblink.blinkid.geometry.Quadrilateral;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.geometry.Point2D;
import app.geometry.overlay.QuadOverlayParams;
import app.orientation.DeviceOrientation;

@RunWith(RobolectricTestRunner.class)
public class QuadOverlayRendererTest {

    static final class Recorder extends Canvas {
        RectF drawn;

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            drawn = new RectF(rect);
        }
    }

    private static RectF draw(DeviceOrientation orientation) {
        QuadOverlayRenderer renderer = new QuadOverlayRenderer(new QuadOverlayParams(0.5F, orientation), RuntimeEnvironment.getApplication());
        Recorder canvas = new Recorder();
        renderer.drawQuad(new Quadrilateral(new Point2D(0, 0), new Point2D(0, 100), new Point2D(200, 0), new Point2D(200, 100)), canvas);
        return canvas.drawn;
    }

    @Test
    public void shortensTheQuadByOrientationAndDrawsItWholeWhenTheOrientationIsUnknown() {
        assertEquals(new RectF(0, 0, 100, 100), draw(DeviceOrientation.ORIENTATION_PORTRAIT));
        assertEquals(new RectF(0, 0, 200, 50), draw(DeviceOrientation.ORIENTATION_PORTRAIT_UPSIDE));
        assertEquals(new RectF(0, 0, 200, 100), draw(DeviceOrientation.ORIENTATION_UNKNOWN));
    }
}
