// Stand-in for the document-scanning SDK's image type: getBitmap() is the image as a bitmap.
package com.microblink.blinkid.image;

import android.graphics.Bitmap;

public final class Image {

    private final Bitmap bitmap;

    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
