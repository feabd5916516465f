/*
 * Wraps a parcelled Barcode result so it can be read through BarcodeInfo. Each getter reads a
 * field of the wrapped result on every call, and only the bounding box is computed.
 */
package barcode.detector;

import android.graphics.Point;
import android.graphics.Rect;

import app.parcel.model.Barcode;
import barcode.model.source.BarcodeInfo;

/**
 * Barcode info read from a parcelled barcode result.
 */
public final class DetectedBarcode implements BarcodeInfo {

    /**
     * Held by reference and read live, so later changes to its fields show up in every getter.
     */
    public final Barcode result;

    public DetectedBarcode(Barcode result) {
        this.result = result;
    }


    /**
     * Smallest rectangle around the corner points, or null when there are none.
     */
    @Override
    public final Rect getBoundingBox() {
        // Example: corners (10,20), (30,5), (15,40) give left 10, top 5, right 30, bottom 40.
        Rect boundingBox = null;
        if (result.cornerPoints != null) {
            int top = Integer.MAX_VALUE;
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            // A non-null but empty array skips the loop, so the Rect keeps left and top at
            // Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE.
            for (int i = 0; i < result.cornerPoints.length; i++) {
                Point point = result.cornerPoints[i];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            boundingBox = new Rect(left, top, right, bottom);
        }
        return boundingBox;
    }

    @Override
    public final String getRawValue() {
        return result.rawValue;
    }
    /**
     * Format of the barcode.
     */
    @Override
    public final int getFormat() {
        return result.format;
    }

    @Override
    public final Point[] getCornerPoints() {
        return result.cornerPoints;
    }

    /**
     * Format type of the barcode value.
     */
    @Override
    public final int getValueType() {
        // The value type comes from the result's valueFormat field, not its format field.
        return result.valueFormat;
    }
}
