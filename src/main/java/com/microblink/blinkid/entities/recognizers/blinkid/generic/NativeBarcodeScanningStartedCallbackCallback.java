/*
 * Lets native code report that barcode scanning has started by calling finish on the held
 * ResultItem. Holders can replace resultItem in place without registering a new wrapper.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

import app.scan.result.field.ResultItem;

public final class NativeBarcodeScanningStartedCallbackCallback {
    public NativeBarcodeScanningStartedCallbackCallback(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    /**
     * Public and mutable, so a wrapper that is already registered can be given a new item.
     */
    public ResultItem resultItem;

    // called from native code
    @Keep
    public void onBarcodeScanningStarted() {
        // The item can be set to null after the wrapper is created, and in that case the callback
        // does nothing.
        if (this.resultItem != null) {
            this.resultItem.finish();
        }
    }
}
