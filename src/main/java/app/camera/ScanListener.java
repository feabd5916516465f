package app.camera;

import com.microblink.blinkid.entities.recognizers.SignedPayload;
import lib.id.ux.status.RecognitionStatus;

/**
 * Receives scanning callbacks: start, results, stop and errors.
 */
public interface ScanListener {

    void onStart();

    void onResult(ResultData resultData, RecognitionStatus status, SignedPayload payload);

    void onStop();

    /**
     * Errors arrive as a type string and a message string, not as an exception.
     */
    void onError(String type, String message);
}
