/*
 * Read-only view of one detected barcode (box, corners, format, raw value and value type) that
 * Barcode wraps and BarcodeInfoAdapter implements.
 */
package barcode.model.source;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface BarcodeInfo {
    @KeepForSdk
    Rect getBoundingBox();

    @KeepForSdk
    Point[] getCornerPoints();

    @KeepForSdk
    int getFormat();

    @KeepForSdk
    String getRawValue();

    @KeepForSdk
    int getValueType();
}
