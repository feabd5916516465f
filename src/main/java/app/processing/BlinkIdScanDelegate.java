/*
 * Scan listener that forwards results to a RecognitionCallback and drives an inactivity timeout on
 * the hosting DocumentScanCardActivity. Pausing a scan starts a fresh ScanTimeout on the activity;
 * starting or cancelling a scan cancels the current timer. setTimeout decides whether this timer
 * work runs at all. The host must be a DocumentScanCardActivity or the casts throw.
 */
package app.processing;

import android.app.Activity;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

import app.scan.callback.RecognitionCallback;

import scan.events.ScanListener;
import scan.events.ScanMarker;

import scan.feedback.ScanTimeout;
import scan.feedback.TimeoutTimer;

public class BlinkIdScanDelegate implements ScanListener {
    public ScanMarker host;
    public RecognitionCallback resultHandler;
    public boolean enabled = true;
    public long timeoutMillis;

    public BlinkIdScanDelegate(ScanMarker host, RecognitionCallback processor) {
        this.host = host;
        this.resultHandler = processor;
    }

    @Override
    public boolean isScanning() {
        return resultHandler.isActive();
    }

    @Override
    public void onScanStarted() {
        // Expects a timer already stored on the host, as onScanPaused creates.
        if (enabled) {
            ((DocumentScanCardActivity) host).scanTimeout.timer.cancel();
        }
    }

    @Override
    public void onScanPaused() {
        if (enabled) {
            DocumentScanCardActivity activity = (DocumentScanCardActivity) host;
            ScanTimeout timeout = new ScanTimeout(timeoutMillis);
            activity.scanTimeout = timeout;
            timeout.callback = () -> activity.onScanTimeout();
            // Passes the timeout length and a 1000 ms interval to TimeoutTimer; expiry runs the
            // callback, which calls onScanTimeout on the activity.
            timeout.timer = new TimeoutTimer(timeout, timeout.timeoutMillis, 1000L).start();
        }
    }

    @Override
    public void onScanCancelled() {
        if (enabled) {
            ((DocumentScanCardActivity) host).scanTimeout.timer.cancel();
        }
    }

    /**
     * e.g. "30000" enables a 30 s timeout; "0" or "-5" disable it; "abc" or null throw
     * NumberFormatException, disabling it while timeoutMillis keeps its old value.
     */
    public void setTimeout(String value) {
        try {
            timeoutMillis = Long.parseLong(value);
            enabled = timeoutMillis > 0;
        } catch (NumberFormatException e) {
            enabled = false;
        }
    }

    @Override
    public void onResult(BlinkIdMultiSideRecognizer.Result result) {
        resultHandler.onScanResult(result);
        // Runs after the callback has handled the result, so the shared static field gets the
        // session as it stands afterwards.
        ProcessorHolder.shared = resultHandler.getSession();
    }

    @Override
    public void onScanFailed() {
        Activity activity = (DocumentScanCardActivity) host;
        // Result code 6 tells the caller the scan failed before the activity closes.
        activity.setResult(6);
        activity.finish();
    }
}
