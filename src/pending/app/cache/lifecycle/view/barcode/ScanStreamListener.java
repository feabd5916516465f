package app.cache.lifecycle.view.barcode;

import m.d.b.g1;

public interface ScanStreamListener {

    void setResultListener(g1 r);

    void stop();

}
