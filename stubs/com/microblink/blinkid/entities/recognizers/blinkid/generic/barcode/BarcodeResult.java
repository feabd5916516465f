// Stand-in for the document-scanning SDK's barcode result of a document: getText() is the barcode's text, as the
// native engine (NativeEngine) holds it for the handle; "" when none was read.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode;

import com.microblink.blinkid.NativeEngine;

public final class BarcodeResult {

    public final long nativeHandle;

    public BarcodeResult(long nativeHandle, Object owner) {
        this.nativeHandle = nativeHandle;
    }

    public String getText() {
        Object text = NativeEngine.get(nativeHandle, "text");
        return text == null ? "" : (String) text;
    }
}
