// Stand-in for the document-scanning SDK's recognizer of travel documents' machine-readable zone (served by no registry): the type alone, as the scan flow tells its
// recognition mode by it.
package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public abstract class MrtdRecognizer extends Recognizer<Recognizer.Result> {

    protected MrtdRecognizer(long nativeHandle, Recognizer.Result result) {
        super(nativeHandle, result);
    }
}
