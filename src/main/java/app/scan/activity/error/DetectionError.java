/*
 * Scan error whose type is ScanState.DETECTION_ERROR.
 */
package app.scan.activity.error;

import app.scan.ScanState;

public class DetectionError extends ScanError {
    @Override
    public ScanState getErrorType() {
        return ScanState.DETECTION_ERROR;
    }
}
