// Stand-in for the document-scanning SDK's recognizer of US driver's licence barcodes (served by no registry): the type alone, as the scan flow tells its
// recognition mode by it.
package com.microblink.blinkid.entities.recognizers.blinkbarcode.usdl;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public abstract class UsdlRecognizer extends Recognizer<Recognizer.Result> {

    protected UsdlRecognizer(long nativeHandle, Recognizer.Result result) {
        super(nativeHandle, result);
    }
}
