package app.cache.lifecycle.view.barcode;

import app.core.modules.config.barcode.view.result.BarcodeResult;

public interface ScanEventListener {

    void onEvent(BarcodeResult barcoderesult);

    void onMessage(String message);
}
