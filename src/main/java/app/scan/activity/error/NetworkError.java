/*
 * Scan error whose type is ScanState.NETWORK_ERROR.
 */
package app.scan.activity.error;

import app.scan.ScanState;

public class NetworkError extends ScanError {
    @Override
    public ScanState getErrorType() {
        return ScanState.NETWORK_ERROR;
    }
}
