package clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.client.api.BaseProxy;
import app.proto.wire.PlayLoggerContext;

/** Reads a {@link LogEventParcelable} back from the fields its writeToParcel writes (2 to 9). */
public final class LogEventParcelableCreator implements Parcelable.Creator<LogEventParcelable> {
    @Override
    public final LogEventParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PlayLoggerContext logEvent = null;
        byte[] payload = null;
        int[] experimentIds = null;
        String[] tags = null;
        int[] eventCodes = null;
        byte[][] payloads = null;
        boolean shouldStore = true;
        BaseProxy[] extensions = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: logEvent = SafeParcelReader.createParcelable(parcel, header, PlayLoggerContext.CREATOR); break;
                case 3: payload = SafeParcelReader.createByteArray(parcel, header); break;
                case 4: experimentIds = SafeParcelReader.createIntArray(parcel, header); break;
                case 5: tags = SafeParcelReader.createStringArray(parcel, header); break;
                case 6: eventCodes = SafeParcelReader.createIntArray(parcel, header); break;
                case 7: payloads = SafeParcelReader.createByteArrayArray(parcel, header); break;
                case 8: shouldStore = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: extensions = SafeParcelReader.createTypedArray(parcel, header, BaseProxy.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LogEventParcelable(logEvent, payload, experimentIds, tags, eventCodes, payloads, shouldStore, extensions);
    }

    @Override
    public final LogEventParcelable[] newArray(int size) {
        return new LogEventParcelable[size];
    }
}
