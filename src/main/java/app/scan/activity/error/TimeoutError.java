/*
 * Scan error whose type is ScanState.TIMEOUT_ERROR.
 */
package app.scan.activity.error;

import app.scan.ScanState;

public class TimeoutError extends ScanError {
    @Override
    public ScanState getErrorType() {
        return ScanState.TIMEOUT_ERROR;
    }
}
