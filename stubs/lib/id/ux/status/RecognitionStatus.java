// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): how a scan ended.
package lib.id.ux.status;

public enum RecognitionStatus {
    SUCCESSFUL,
    PARTIAL,
    STAGE_SUCCESSFUL,
    UNSUCCESSFUL
}
