/*
 * Runs after the result delay posted by the scan flow: it reports the stored status to the error
 * listener, hands the bundle to the overlay helper and resumes scanning. Unless the host activity
 * is finishing, it then restarts the flow on the first side.
 */
package scan.flow;

import ui.overlay.recognizer.ScanSide;
import lib.id.ux.status.RecognitionStatus;

/**
 * Reports the scan result and restarts the flow from the first side.
 */
public class SideResetTask implements Runnable {

    public final ScanFlowActivity activity;
    public final RecognitionStatus result;

    public SideResetTask(ScanFlowActivity activity, RecognitionStatus result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.errorListener.onScanFinished(result);
        activity.overlayHelper.showOverlay(activity.getContext(), activity.settings.recognizerBundle);

        activity.resumeScanning();

        // Reporting and resuming happen even for a finishing activity; only the reset steps below
        // are skipped.
        if (activity.fragment.getActivity().isFinishing()) {
            return;
        }

        activity.currentSide = ScanSide.FIRST_SIDE;
        activity.results.items.clear();
        activity.clearOverlays();

        activity.runnerView.reconfigureRecognizers(
            activity.resultHelper.buildRecognizers(activity.currentSide)
        );

        // On the first side this posts onSideTimeout after 100 ms instead of starting a side.
        activity.scheduleNextSide(100);
    }
}
