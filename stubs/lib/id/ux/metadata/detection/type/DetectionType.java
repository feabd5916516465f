// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): which detection a layer shows.
package lib.id.ux.metadata.detection.type;

public enum DetectionType {
    MRTD_DETECTION
}
