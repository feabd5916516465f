// Stand-in for the document-scanning SDK's image builder: the image of a native image handle, whose bitmap the
// native engine (NativeEngine) holds.
package com.microblink.blinkid.image;

import android.graphics.Bitmap;

import com.microblink.blinkid.NativeEngine;

public final class ImageBuilder {

    private ImageBuilder() {
    }

    public static Image buildImageFromNativeContext(long imageHandle, boolean owned, Object owner) {
        return new Image((Bitmap) NativeEngine.get(imageHandle, "bitmap"));
    }
}
