// Stand-in for the document-scanning SDK's UX library (renamed lib.id.ux, served by no registry): the callbacks through which the runner view reports a scan's metadata: overlays to clear, detected
// points, the first side read, detection statuses, whether scanning is enabled, and the status text.
package lib.id.ux.metadata;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;

import lib.id.ux.camera.scan.overlay.status.StatusUpdater;
import lib.id.ux.frame.MetadataCallbacks;
import lib.id.ux.metadata.callback.RunnerCallback;
import lib.id.ux.metadata.detection.event.DetectionEvent;

public class MetadataSetup {

    public ClearCallback onClear;
    public PointsCallback onDetectionPoints;
    public RunnerCallback runnerCallback;
    public MetadataCallbacks callbacks;
    public DetectionCallback onDetectionStatus;
    public FlagCallback setScanningEnabled;
    public StatusUpdater statusUpdater;

    public interface ClearCallback {
        void onClear();
    }

    public interface PointsCallback {
        void onPoints(DisplayablePointsDetection detection);
    }

    public interface DetectionCallback {
        void onDetection(DetectionEvent event);
    }

    public interface FlagCallback {
        void onFlag(boolean on);
    }
}
