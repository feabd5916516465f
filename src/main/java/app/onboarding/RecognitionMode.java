package app.onboarding;

/**
 * What the scan overlay tells the user to show: the whole document, its barcode, its MRZ or its photo.
 */
public enum RecognitionMode {
    FullRecognition,
    Barcode,
    Mrz,
    PhotoId
}
