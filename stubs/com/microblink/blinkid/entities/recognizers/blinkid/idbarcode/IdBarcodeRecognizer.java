// Stand-in for the document-scanning SDK's recognizer of ID barcodes (served by no registry): the type alone, as the scan flow tells its
// recognition mode by it.
package com.microblink.blinkid.entities.recognizers.blinkid.idbarcode;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public abstract class IdBarcodeRecognizer extends Recognizer<Recognizer.Result> {

    protected IdBarcodeRecognizer(long nativeHandle, Recognizer.Result result) {
        super(nativeHandle, result);
    }
}
