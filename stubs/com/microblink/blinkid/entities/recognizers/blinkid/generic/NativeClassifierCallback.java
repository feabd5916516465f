// Stand-in for the document-scanning SDK's wrapper that hands the native engine a document classifier.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import app.scan.recognition.document.result.classifier.Classifier;

public final class NativeClassifierCallback {

    public Classifier classifier;

    public NativeClassifierCallback(Classifier classifier) {
        this.classifier = classifier;
    }
}
