// Stand-in for the document-scanning SDK's native engine behind BlinkIdMultiSideRecognizer: a Robolectric shadow
// whose nativeConstruct makes the recognizer's handle in the engine stand-in (com.microblink.blinkid.NativeEngine); the
// recognizer's other native settings keep their defaults. A run that makes recognizers names it in its @Config, with
// ShadowEntity for the recognizer's result.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import com.microblink.blinkid.NativeEngine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BlinkIdMultiSideRecognizer.class)
public class ShadowBlinkIdMultiSideRecognizer {

    @Implementation
    protected static long nativeConstruct() {
        return NativeEngine.construct();
    }
}
