package app.parcel.model;

import android.os.IInterface;

public interface RequestHandler extends IInterface {
    DetectorProxy handleRequest(n.g.a.b.e.a dynamiteOptions, BarcodeScannerOptions options);
}
