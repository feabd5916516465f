/*
 * Result object that pairs a BarcodeInfo with its bounding box and corner points. When a Matrix is
 * given, the box and corners are mapped through it into another coordinate space at construction.
 */
package barcode.model;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import barcode.model.source.BarcodeInfo;

public class Barcode {
    public final Rect boundingBox;
    public final Point[] corners;
    public final BarcodeInfo source;

    @KeepForSdk
    public Barcode(BarcodeInfo source, Matrix matrix) {
        // checkNotNull throws on a null source. A null matrix keeps the source's coordinates
        // unchanged.
        BarcodeInfo barcodeInfo = Preconditions.checkNotNull(source);
        this.source = barcodeInfo;
        // The source's box and corner points are transformed in place when a matrix is given.
        Rect boundingBox = source.getBoundingBox();
        // The box is read before the corners are mapped. BarcodeInfoAdapter derives the box from
        // those same corners, so reading it afterwards would apply the matrix twice.
        if (boundingBox != null && matrix != null) {
            RectF convertedBox = new RectF(boundingBox);
            matrix.mapRect(convertedBox);
            // The int casts truncate toward zero; e.g. 12.7 becomes 12 and -0.6 becomes 0.
            boundingBox.set(
                    (int) convertedBox.left,
                    (int) convertedBox.top,
                    (int) convertedBox.right,
                    (int) convertedBox.bottom
            );
        }
        this.boundingBox = boundingBox;
        Point[] corners = source.getCornerPoints();
        if (corners != null && matrix != null) {
            // The corners are flattened into x,y pairs because Matrix.mapPoints works on a float
            // array; point i sits at indices 2i and 2i+1.
            float[] coordinates = new float[corners.length * 2];
            for (int i = 0; i < corners.length; i++) {
                int base = i * 2;
                coordinates[base] = (float) corners[i].x;
                coordinates[base + 1] = (float) corners[i].y;
            }
            matrix.mapPoints(coordinates);
            for (int j = 0; j < corners.length; j++) {
                int base = j * 2;
                // The mapped values are written back into the source's Point objects, so with a
                // BarcodeInfoAdapter source the underlying Barcode2 then holds the mapped corners
                // too.
                corners[j].set((int) coordinates[base], (int) coordinates[base + 1]);
            }
        }
        this.corners = corners;
    }
}
