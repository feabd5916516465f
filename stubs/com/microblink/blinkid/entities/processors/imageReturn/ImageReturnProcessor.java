// Stand-in for the document-scanning SDK's image return processor, with only its result type that
// com.microblink.blinkid.entities.processors.Processor names: a processor result held by a native handle.
package com.microblink.blinkid.entities.processors.imageReturn;

import com.microblink.blinkid.entities.processors.Processor;

public final class ImageReturnProcessor {

    private ImageReturnProcessor() {
    }

    public static abstract class Result extends Processor.Result {

        public Result(long nativeHandle) {
            super(nativeHandle);
        }
    }
}
