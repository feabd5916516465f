/*
 * Draws a detected quadrilateral as a white rounded-rectangle outline on a canvas. drawQuad first
 * pulls two of the quad's corners toward the other two, with the orientation in the params
 * choosing which. It then orders the four corners by angle around their centre and strokes the box
 * between the resulting top-left and bottom-right corners. The constructor sets up the paint once,
 * with a stroke width tied to screen density, and getPaint returns that same object, so changes
 * made to it show in later draws.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.microblink.blinkid.geometry.Quadrilateral;

import app.geometry.Point2D;
import app.geometry.overlay.OverlayParams;
import app.geometry.overlay.QuadOverlayParams;
import app.geometry.overlay.QuadOverlayParams.OrientationMap;
import app.scan.sdk.log.AppLogger;

public final class QuadOverlayRenderer implements OverlayRenderer {

    public OverlayParams params;
    public Paint paint;

    @Override
    public final void drawQuad(Quadrilateral quad, Canvas canvas) {
        // The params field is public and typed as the base class; anything other than a
        // QuadOverlayParams makes this cast throw ClassCastException.
        QuadOverlayParams quadOverlayParams = (QuadOverlayParams) this.params;
        Quadrilateral quadrilateral = quad;
        // The orientation's ordinal is looked up in the switch map. Case 5 only logs, and any
        // other value falls to default; both leave the quad as given.
        switch (OrientationMap.orientationSwitchMap[quadOverlayParams.orientation.ordinal()]) {
            // Keeps a and b and moves c toward a and d toward b by their difference vectors scaled
            // by offset.
            case 1:
                Point2D horizontalReference = quad.a.minus(quad.c);
                Point2D newTopLeft = quad.c.plus(horizontalReference.scale(quadOverlayParams.offset));
                Point2D verticalReference = quad.b.minus(quad.d);
                Point2D newBottomLeft = quad.d.plus(verticalReference.scale(quadOverlayParams.offset));
                quadrilateral = new Quadrilateral(quad.a, quad.b, newTopLeft, newBottomLeft);

                break;
            // Keeps c and d and moves a toward c and b toward d by the scaled difference vectors.
            case 2:
                Point2D horizontalReference1 = quad.c.minus(quad.a);
                Point2D newTopLeft1 = quad.a.plus(horizontalReference1.scale(quadOverlayParams.offset));
                Point2D verticalReference1 = quad.d.minus(quad.b);
                Point2D newTopRight1 = quad.b.plus(verticalReference1.scale(quadOverlayParams.offset));
                quadrilateral = new Quadrilateral(newTopLeft1, newTopRight1, quad.c, quad.d);

                break;

            // Keeps b and d and moves a toward b and c toward d.
            case 3:
                Point2D horizontalReference2 = quad.b.minus(quad.a);
                Point2D newTopLeft2 = quad.a.plus(horizontalReference2.scale(quadOverlayParams.offset));
                Point2D verticalReference2 = quad.d.minus(quad.c);
                Point2D newTopRight2 = quad.c.plus(verticalReference2.scale(quadOverlayParams.offset));
                quadrilateral = new Quadrilateral(newTopLeft2, quad.b, newTopRight2, quad.d);
                break;

            // Keeps a and c and moves b toward a and d toward c.
            case 4:
                Point2D horizontalReference3 = quad.a.minus(quad.b);
                Point2D newTopRight3 = quad.b.plus(horizontalReference3.scale(quadOverlayParams.offset));
                Point2D verticalReference3 = quad.c.minus(quad.d);
                Point2D newBottomRight3 = quad.d.plus(verticalReference3.scale(quadOverlayParams.offset));
                quadrilateral = new Quadrilateral(quad.a, newTopRight3, quad.c, newBottomRight3);
                break;

            case 5:
                // An illegal orientation is only logged; drawing goes on with the unchanged quad.
                AppLogger.tag(quadOverlayParams);
                AppLogger.error("Illegal orientation set as current orientation!", new Object[0]);
                break;
            default:
                break;
        }

        final Point2D[] corners = {quadrilateral.a, quadrilateral.b, quadrilateral.c, quadrilateral.d};
        // The centre is the plain average of the four corners, e.g. (0,0), (10,0), (10,10) and
        // (0,10) give (5,5).
        float centerX = (corners[0].x + corners[1].x + corners[2].x + corners[3].x) / 4;
        float centerY = (corners[0].y + corners[1].y + corners[2].y + corners[3].y) / 4;
        // sort by angle from the center of the quad.
        final double[] angles = new double[corners.length];
        final int[] order = new int[corners.length];
        for (int i = 0; i < order.length; i++) {
            Point2D point = corners[i];
            angles[i] = Math.atan2(point.y - centerY, point.x - centerX);
            order[i] = i;
        }
        // Exchange sort of the four angles, swapping order alongside so that order[k] names the
        // corner with the k-th smallest angle. The square above sorts to (0,0), (10,0), (10,10),
        // (0,10), which runs clockwise on a y-down canvas.
        for (int i = 0; i < order.length; i++) {
            for (int j = i + 1; j < order.length; j++) {
                if (angles[i] > angles[j]) {
                    double tmpAngle = angles[i];
                    angles[i] = angles[j];
                    angles[j] = tmpAngle;

                    int tmpIndex = order[i];
                    order[i] = order[j];
                    order[j] = tmpIndex;
                }
            }
        }
        // the sorted corner with the smallest length is taken as the first one.
        float smallestLength = Float.MAX_VALUE;
        int smallestIndex = 0;
        for (int i = 0; i < order.length; i++) {
            Point2D point = corners[order[i]];
            float length = point.length();
            if (length < smallestLength) {
                smallestLength = length;
                smallestIndex = i;
            }
        }

        // The corners after the chosen start, in angle order, become topRight, bottomRight and
        // bottomLeft; % 4 wraps past the end, e.g. a start of 2 takes topRight from index 3 and
        // bottomRight from index 0.
        Point2D topLeft = corners[order[(smallestIndex + 0) % 4]];
        Point2D bottomLeft = corners[order[(smallestIndex + 3) % 4]];
        Point2D topRight = corners[order[(smallestIndex + 1) % 4]];
        Point2D bottomRight = corners[order[(smallestIndex + 2) % 4]];
        Quadrilateral q = new Quadrilateral(
                topLeft,
                bottomLeft,
                topRight,
                bottomRight);

        // Only q.a and q.d shape the drawn box, so a skewed quad comes out as an axis-aligned
        // rounded rectangle with 30-pixel corner radii.
        RectF rect = new RectF(q.a.x, q.a.y, q.d.x, q.d.y);
        canvas.drawRoundRect(rect, 30, 30, paint);
    }

    public QuadOverlayRenderer(QuadOverlayParams params, Context resourceManager) {
        this.params = params;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the colour is opaque white.
        this.paint = new Paint(1);
        this.paint.setColor(0xFFFFFFFF);
        DisplayMetrics displayInfo = resourceManager.getResources().getDisplayMetrics();
        // Integer ceiling of densityDpi / 50: 480 dpi gives 529 / 50 = 10 pixels and 160 dpi gives
        // 209 / 50 = 4.
        this.paint.setStrokeWidth((float) ((displayInfo.densityDpi + 49) / 50));
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStyle(Paint.Style.STROKE);
    }


    @Override
    public final Paint getPaint() {
        return this.paint;
    }

}
