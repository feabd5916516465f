// Stand-in for the document-scanning SDK's wrapper of the native recognition (served by no registry): whether the
// recognition of frames is on (setRecognizing) and whether it was cancelled. The runner view stand-in reports its
// handed results only while it is on and not cancelled.
package com.microblink.blinkid.recognition;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeRecognizerWrapper {

    public final AtomicBoolean cancelled = new AtomicBoolean();

    public boolean recognizing;

    public void setRecognizing(boolean recognizing) {
        this.recognizing = recognizing;
    }

    public boolean isRecognizing() {
        return recognizing && !cancelled.get();
    }
}
