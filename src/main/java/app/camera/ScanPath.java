package app.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.microblink.blinkid.geometry.Quadrilateral;

/**
 * Draws a quad as the outline through its corners: a (top-left), c (top-right), d (bottom-right), b (bottom-left).
 */
public class ScanPath implements OverlayRenderer {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanPath() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    @Override
    public void drawQuad(Quadrilateral quad, Canvas canvas) {
        Path path = new Path();
        path.moveTo(quad.a.x, quad.a.y);
        path.lineTo(quad.c.x, quad.c.y);
        path.lineTo(quad.d.x, quad.d.y);
        path.lineTo(quad.b.x, quad.b.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public Paint getPaint() {
        return paint;
    }
}
