// Stand-in for the document-scanning SDK's callback of the recognition process (served by no registry): the scanning
// region and camera options that the recognition of each frame uses, and its cancel flag (the delegate's setCancelled).
package com.microblink.blinkid.recognition.callback;

import android.graphics.RectF;

public final class BaseRecognitionProcessCallback {

    public RectF scanningRegion;
    public boolean frontFacing;
    public boolean nearScan;
    private final CancelDelegate cancelDelegate = new CancelDelegate();

    public void setScanningRegion(RectF region) {
        scanningRegion = region;
    }

    public void setCameraOptions(boolean frontFacing, boolean nearScan) {
        this.frontFacing = frontFacing;
        this.nearScan = nearScan;
    }

    public CancelDelegate getCancelDelegate() {
        return cancelDelegate;
    }

    public static final class CancelDelegate {
        public boolean cancelled;

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }
    }
}
