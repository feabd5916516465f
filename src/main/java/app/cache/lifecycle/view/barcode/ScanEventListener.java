/*
 * Receives scan results as ScanEvent objects and plain text messages.
 */
package app.cache.lifecycle.view.barcode;

import app.cache.lifecycle.view.ScanEvent;

public interface ScanEventListener {

    void onEvent(ScanEvent barcoderesult);

    void onMessage(String message);
}
