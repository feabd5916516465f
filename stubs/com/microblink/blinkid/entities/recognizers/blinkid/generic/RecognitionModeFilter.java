// Stand-in for the document-scanning SDK's recognition mode filter (served by no registry): which kinds of document
// reading a recognizer may use. The default allows all of them.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class RecognitionModeFilter {

    public final boolean enableMrzId;
    public final boolean enableMrzVisa;
    public final boolean enableMrzPassport;
    public final boolean enablePhotoId;
    public final boolean enableBarcodeId;
    public final boolean enableFullDocumentRecognition;

    public RecognitionModeFilter() {
        this(true, true, true, true, true, true);
    }

    public RecognitionModeFilter(boolean enableMrzId, boolean enableMrzVisa, boolean enableMrzPassport,
                                 boolean enablePhotoId, boolean enableBarcodeId, boolean enableFullDocumentRecognition) {
        this.enableMrzId = enableMrzId;
        this.enableMrzVisa = enableMrzVisa;
        this.enableMrzPassport = enableMrzPassport;
        this.enablePhotoId = enablePhotoId;
        this.enableBarcodeId = enableBarcodeId;
        this.enableFullDocumentRecognition = enableFullDocumentRecognition;
    }
}
