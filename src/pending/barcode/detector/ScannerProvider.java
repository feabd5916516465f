package barcode.detector;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import app.parcel.model.dc;
import app.parcel.model.tb;
import concurrent.MlKitContext;
import barcode.detector.l;
import barcode.detector.n_2;

import barcode.BarcodeScannerOptions;

public final class ScannerProvider extends n.g.f.a.d.e {
    public final MlKitContext contextHolder;

    public ScannerProvider(MlKitContext contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object a(Object input) {
        BarcodeScannerOptions options = (BarcodeScannerOptions) input;
        Context context = this.contextHolder.b();
        tb reporter = dc.b(BarcodeHelper.getLogTag());
        boolean moduleAvailable = !l.b(context) && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000;
        ScannerEngine detector = moduleAvailable ? new n_2(context, options, reporter) : new l(context, options, reporter);
        return new BarcodeScannerImpl2(this.contextHolder, options, detector, reporter);
    }
}
