// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the listener of a scan: told how the scan ended, or why it failed.
package lib.id.ux.view.camera;

import lib.id.ux.status.RecognitionStatus;

public interface CameraLifecycle {

    void onScanFinished(RecognitionStatus status);

    void onScanFailed(Throwable throwable);
}
