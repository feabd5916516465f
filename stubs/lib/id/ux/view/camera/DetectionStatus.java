// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): what the camera frame
// showed of the document, as the detection reports it.
package lib.id.ux.view.camera;

public enum DetectionStatus {
    NOT_DETECTED,
    DETECTED,
    RECOGNITION_STARTED,
    IMAGES_DID_START,
    DOCUMENT_NOT_IN_HAND,
    DOCUMENT_NOT_USABLE,
    DOCUMENT_NOT_VISIBLE,
    DOCUMENT_TOO_CLOSE_TO_EDGE
}
