/*
 * Declares static native methods that read barcode element data through a native context handle.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.idbarcode;

/**
 * Native accessors for barcode elements.
 */
public final class BarcodeElements {
    public static native boolean emptyNativeGet(long nativeContext);
    public static native byte[] valueNativeGet(long nativeContext, int value);
}
