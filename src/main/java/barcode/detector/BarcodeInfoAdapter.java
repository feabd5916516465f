/*
 * Exposes a Barcode2 result through the BarcodeInfo interface. It returns the Barcode2 fields
 * directly and derives the bounding box from the corner points on each call.
 */
package barcode.detector;

import android.graphics.Point;
import android.graphics.Rect;

import app.parcel.model.Barcode2;

import barcode.model.source.BarcodeInfo;

public final class BarcodeInfoAdapter implements BarcodeInfo {
    public final Barcode2 barcode;

    public BarcodeInfoAdapter(Barcode2 barcode) {
        this.barcode = barcode;
    }

    @Override
    public final Rect getBoundingBox() {
        Point[] corners = this.barcode.cornerPoints;
        // Without corners there is no box, and null is returned rather than an empty Rect.
        if (corners == null) {
            return null;
        }
        // Smallest rectangle that encloses all corner points.
        int leftMax = Integer.MAX_VALUE;
        int topMax = Integer.MAX_VALUE;
        int rightMax = Integer.MIN_VALUE;
        int bottomMax = Integer.MIN_VALUE;

        // Example: corners (10,20), (50,15), (45,60), (5,55) give Rect(5, 15, 50, 60). An empty
        // array keeps the start values and yields Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE,
        // MIN_VALUE).
        for (Point point : corners) {
            int x = point.x;
            int y = point.y;

            int left = Math.min(leftMax, x);
            int top = Math.min(topMax, y);
            int right = Math.max(rightMax, x);
            int bottom = Math.max(bottomMax, y);
            topMax = top;
            leftMax = left;
            bottomMax = bottom;
            rightMax = right;
        }

        // A new Rect is built on every call, so a caller may change it without affecting the
        // Barcode2 or later calls.
        Rect result = new Rect(leftMax, topMax, rightMax, bottomMax);
        return result;
    }

    @Override
    public final String getRawValue() {
        return this.barcode.rawValue;
    }

    @Override
    public final int getValueType() {
        return this.barcode.valueType;
    }

    @Override
    public final Point[] getCornerPoints() {
        // Returns the Barcode2's own array, not a copy. Moving these points, as the Barcode
        // constructor does with a matrix, therefore changes what later calls and getBoundingBox
        // see.
        return this.barcode.cornerPoints;
    }

    @Override
    public final int getFormat() {
        return this.barcode.format;
    }
}
