/*
 * Parcelable receiver that is handed an Image to process.
 */
package app.scan.result.field;

import android.os.Parcelable;

import com.microblink.blinkid.image.Image;

public interface ImageConsumer extends Parcelable {
    void processImage(Image image);
}
