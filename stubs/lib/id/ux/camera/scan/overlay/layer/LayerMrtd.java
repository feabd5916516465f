// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the detection layer of travel documents' machine-readable zones.
package lib.id.ux.camera.scan.overlay.layer;

import lib.id.ux.metadata.detection.type.DetectionType;

public class LayerMrtd extends LayerNone {

    public final DetectionType type;

    public LayerMrtd(DetectionType type) {
        super(true);
        this.type = type;
    }
}
