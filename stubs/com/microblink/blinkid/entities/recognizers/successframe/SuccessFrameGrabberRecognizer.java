// Stand-in for the document-scanning SDK's success frame grabber (served by no registry): a recognizer that wraps
// another one (wrappedRecognizer) and keeps the frame it succeeded on; the scan flow unwraps it to wrappedRecognizer.
package com.microblink.blinkid.entities.recognizers.successframe;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public abstract class SuccessFrameGrabberRecognizer extends Recognizer<Recognizer.Result> {

    public final Recognizer<?> wrappedRecognizer;

    protected SuccessFrameGrabberRecognizer(long nativeHandle, Recognizer.Result result, Recognizer<?> wrappedRecognizer) {
        super(nativeHandle, result);
        this.wrappedRecognizer = wrappedRecognizer;
    }
}
