// Stand-in for the document-scanning SDK's wrapper that hands the native engine a consumer of dewarped images.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import app.scan.result.field.ImageConsumer;

public final class NativeDewarpedImageCallback {

    public ImageConsumer callback;

    public NativeDewarpedImageCallback(ImageConsumer callback) {
        this.callback = callback;
    }
}
