/*
 * Detection backend used by BarcodeScannerImpl2: detect turns one frame into a list of barcodes or
 * throws MlKitException.
 */
package barcode.detector;

import java.util.List;

import mlkit.exception.MlKitException;
import vision.image.ImageFrame;

public interface ScannerEngine {
    List detect(ImageFrame frame) throws MlKitException;

    boolean isReady() throws MlKitException;

    void release();
}
