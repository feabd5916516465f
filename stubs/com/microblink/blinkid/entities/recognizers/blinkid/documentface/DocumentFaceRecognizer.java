// Stand-in for the document-scanning SDK's recognizer of a document's face photo (served by no registry): the type alone, as the scan flow tells its
// recognition mode by it.
package com.microblink.blinkid.entities.recognizers.blinkid.documentface;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public abstract class DocumentFaceRecognizer extends Recognizer<Recognizer.Result> {

    protected DocumentFaceRecognizer(long nativeHandle, Recognizer.Result result) {
        super(nativeHandle, result);
    }
}
