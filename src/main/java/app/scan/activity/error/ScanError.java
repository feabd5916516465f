/*
 * Unchecked base for scan errors; each subclass names its ScanState, so callers can catch one type
 * and switch on the state.
 */
package app.scan.activity.error;

import app.scan.ScanState;

public abstract class ScanError extends RuntimeException {
    public abstract ScanState getErrorType();
}
