package barcode.detector;

import app.parcel.model.k9;
import app.parcel.model.l9;
import app.parcel.model.rb;
import app.parcel.model.t8;
import app.parcel.model.u8;
import app.parcel.model.w8;
import app.parcel.model.wb;

public final class DetectorEventSupplier implements rb {
    public final u8 eventType;

    public DetectorEventSupplier(u8 eventType) {
        this.eventType = eventType;
    }

    @Override
    public final wb zza() {
        u8 eventType = this.eventType;
        w8 config = new w8();
        boolean loggingEnabled = BarcodeHelper.isLoggingEnabled();
        t8 payloadType;
        if (loggingEnabled) {
            payloadType = t8.d;
        } else {
            payloadType = t8.c;
        }

        config.c = payloadType;
        k9 holder = new k9();
        holder.a = eventType;
        config.e = new l9(holder);
        return wb.c(config);
    }
}
