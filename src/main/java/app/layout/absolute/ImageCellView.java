/*
 * Declares the setup calls an image cell accepts: reset, resource width and height, scale type and
 * whether one was configured, click availability, and a background drawable string.
 */
package app.layout.absolute;

import android.widget.ImageView;

public interface ImageCellView {
    void reset();
    void setResourceWidth(int resourceWidth);
    void setResourceHeight(int resourceHeight);
    void setScaleType(ImageView.ScaleType scaleType);

    void setOnclickAvailable(boolean b);

    void setScaleTypeConfigured(boolean scaleTypeConfigured);

    void setComponentBackgroundDrawable(String cellBackgroundDrawable);
}
