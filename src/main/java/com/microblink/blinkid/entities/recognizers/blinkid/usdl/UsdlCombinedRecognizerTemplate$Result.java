package com.microblink.blinkid.entities.recognizers.blinkid.usdl;

/**
 * Template result of the combined US driver's license recognizer.
 */
public class UsdlCombinedRecognizerTemplate$Result  {

    public static native byte[][] dynamicElementsNativeGet(long nativeHandle);
    /**
     * Reads a single element from the native result by integer key.
     */
    public static native byte[] elementNativeGet(long nativeHandle, int key);

    @Override
    public String toString() {
        // Fixed label, independent of the result's contents.
        return "Usdl combined";
    }
}
