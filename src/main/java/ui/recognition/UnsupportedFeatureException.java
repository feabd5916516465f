package ui.recognition;

import ui.view.CameraErrorType;

/**
 * Scanning is not possible here; the reason says why.
 */
public class UnsupportedFeatureException extends RuntimeException {

    public final CameraErrorType reason;

    public UnsupportedFeatureException(CameraErrorType reason) {
        super(String.valueOf(reason));
        this.reason = reason;
    }
}
