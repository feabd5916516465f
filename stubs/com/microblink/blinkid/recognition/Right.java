// Stand-in for the document-scanning SDK's licence rights (served by no registry): a is each right's code.
package com.microblink.blinkid.recognition;

public enum Right {
    ALLOW_IMAGE_UPLOAD(1),
    ALLOW_REMOVE_DEMO_OVERLAY(2),
    ALLOW_REMOVE_PRODUCTION_OVERLAY(3);

    public final int a;

    Right(int a) {
        this.a = a;
    }
}
