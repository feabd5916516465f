/*
 * Cache subclass whose create turns a BarcodeScannerOptions into a BarcodeScannerImpl2, choosing
 * the engine and the reporter at that moment.
 */
package barcode.detector;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import app.parcel.model.ResourceCache;
import app.parcel.model.WifiMetricsReporter;
import concurrent.Cache;
import concurrent.MlKitContext;

import barcode.BarcodeScannerOptions;

public final class ScannerProvider extends Cache {
    public final MlKitContext contextHolder;

    public ScannerProvider(MlKitContext contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object create(Object input) {
        BarcodeScannerOptions options = (BarcodeScannerOptions) input;
        Context context = this.contextHolder.getContext();
        // The reporter depends on the module flag through the tag that BarcodeHelper chooses.
        WifiMetricsReporter reporter = ResourceCache.lookup(BarcodeHelper.getLogTag());
        // ModuleBarcodeDetector is chosen only when isDynamiteAvailable is false and the APK
        // version is below 204500000; otherwise DynamiteBarcodeDetector is used. This check calls
        // isDynamiteAvailable directly rather than reading BarcodeHelper's cached flag.
        boolean moduleAvailable = !DynamiteBarcodeDetector.isDynamiteAvailable(context) && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000;
        ScannerEngine detector = moduleAvailable ? new ModuleBarcodeDetector(context, options, reporter) : new DynamiteBarcodeDetector(context, options, reporter);
        return new BarcodeScannerImpl2(this.contextHolder, options, detector, reporter);
    }
}
