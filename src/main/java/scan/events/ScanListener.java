/*
 * Callbacks for one scan session: a status query plus notifications for start, pause, result,
 * cancellation and failure.
 */
package scan.events;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

public interface ScanListener {

    boolean isScanning();

    void onScanStarted();

    void onScanPaused();

    void onResult(BlinkIdMultiSideRecognizer.Result result);

    void onScanCancelled();

    void onScanFailed();
}
