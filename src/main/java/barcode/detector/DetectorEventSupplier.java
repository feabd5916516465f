/*
 * Builds, on demand, a module status event for one SourceInfo value; BarcodeHelper.logEvent hands
 * it to the reporter as a SourceProvider.
 */
package barcode.detector;

import app.parcel.model.EncodingContext;
import app.parcel.model.FooterType;
import app.parcel.model.LimitsType;
import app.parcel.model.ProtoEncoder2;
import app.parcel.model.SourceInfo;
import app.parcel.model.SourceProvider;

public final class DetectorEventSupplier implements SourceProvider {
    public final SourceInfo eventType;

    public DetectorEventSupplier(SourceInfo eventType) {
        this.eventType = eventType;
    }

    @Override
    public final ProtoEncoder2 getSource() {
        SourceInfo eventType = this.eventType;
        EncodingContext config = new EncodingContext();
        // Priority follows BarcodeHelper's cached module flag, not a scanner's isHighPriority:
        // HIGH when the flag is true and NORMAL otherwise.
        boolean loggingEnabled = BarcodeHelper.isLoggingEnabled();
        FooterType payloadType;
        if (loggingEnabled) {
            payloadType = FooterType.HIGH;
        } else {
            payloadType = FooterType.NORMAL;
        }

        config.payload = payloadType;
        LimitsType holder = new LimitsType();
        holder.value = eventType;
        // The status value is wrapped in a LimitsType and stored as extras; no other detection
        // fields are set.
        config.extras = holder;
        return ProtoEncoder2.forRequest(config);
    }
}
