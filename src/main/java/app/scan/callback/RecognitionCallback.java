package app.scan.callback;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.scan.model.ScanResult;

// receives the results of a BlinkID multi-side scan
public interface RecognitionCallback {

    ScanResult getSession();

    boolean isActive();

    // receive parsed scan data from blinkid
    void onScanResult(BlinkIdMultiSideRecognizer.Result scanResult);
}
