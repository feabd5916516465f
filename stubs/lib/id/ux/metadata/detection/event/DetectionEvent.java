// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): one detection report of the runner view.
package lib.id.ux.metadata.detection.event;

import lib.id.ux.view.camera.DetectionStatus;

public final class DetectionEvent {

    public final DetectionStatus status;

    public DetectionEvent(DetectionStatus status) {
        this.status = status;
    }
}
