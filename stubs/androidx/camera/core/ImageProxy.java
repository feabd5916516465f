// Stand-in for CameraX's androidx.camera.core.ImageProxy (an AAR only): getImage() is the camera image,
// getImageInfo() tells its rotation; close() gives the frame back.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
