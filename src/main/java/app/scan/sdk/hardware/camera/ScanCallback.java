package app.scan.sdk.hardware.camera;

import android.graphics.Rect;

/**
 * Callbacks of a camera scan: the preview paused and the scanning regions, in preview pixels.
 */
public interface ScanCallback {

    void onPreviewPaused();

    void onRegionsUsed(Rect[] usedScanRegions);

    void onRegionsChanged(Rect[] scanRegions);
}
