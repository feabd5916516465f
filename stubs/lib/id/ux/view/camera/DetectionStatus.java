// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): whether the camera frame showed a document.
package lib.id.ux.view.camera;

public enum DetectionStatus {
    NOT_DETECTED,
    DETECTED
}
