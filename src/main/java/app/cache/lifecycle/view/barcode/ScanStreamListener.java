/*
 * Takes camera frames as ImageProxy objects and can be told to stop.
 */
package app.cache.lifecycle.view.barcode;

import androidx.camera.core.ImageProxy;

public interface ScanStreamListener {

    void setResultListener(ImageProxy r);

    void stop();

}
