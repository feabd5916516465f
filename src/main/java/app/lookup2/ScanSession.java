/*
 * Bundles one scan's label type, config, style, numeric extension factor and activity class, and
 * throws when the input cannot be used.
 */
package app.lookup2;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

import app.scan.LabelType;
import app.scan.model.ScanConfig;
import app.scan.activity.error.DetectionError;
import app.scan.activity.error.NetworkError;

public class ScanSession {
    public final LabelType labelType;
    public final ScanConfig config;
    public final ScanStyle style;
    public Class<?> activityClass;
    public float extensionFactor;

    public ScanSession(LabelType patternType, ScanConfig businessId) {
        this.labelType = patternType;
        this.config = businessId;
        try {
            String factorConfig = businessId.imageExtensionFactor;
            // A null or empty factor becomes 0.0f and "1.5" becomes 1.5f; text such as "abc" ends
            // in DetectionError.
            this.extensionFactor = (factorConfig == null || factorConfig.isEmpty()) ? 0.0f : Float.parseFloat(factorConfig);
        } catch (NumberFormatException ex) {
            throw new DetectionError();
        }
        // The style is built, and rewrites the config's button colours, before the UNSUPPORTED
        // check runs.
        this.style = new ScanStyle(businessId, patternType);
        if (patternType == LabelType.UNSUPPORTED) {
            throw new NetworkError();
        }
        this.activityClass = DocumentScanCardActivity.class;
    }
}
