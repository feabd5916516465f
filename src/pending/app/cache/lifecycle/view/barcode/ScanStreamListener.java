package app.cache.lifecycle.view.barcode;

import scanning.engine.callback.ScanResultListener;

public interface ScanStreamListener {

    void setResultListener(ScanResultListener r);

    void stop();

}
