// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): which detection layer a scan overlay draws.
package lib.id.ux.settings.overlay;

public enum ScanType {
    SECOND_SIDE_GESTURE,
    TWO_SIDES
}
