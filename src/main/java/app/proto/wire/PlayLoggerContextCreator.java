package app.proto.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link PlayLoggerContext} back from the parcel that its writeToParcel fills. */
public final class PlayLoggerContextCreator implements Parcelable.Creator<PlayLoggerContext> {
    @Override
    public PlayLoggerContext createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        int packageVersion = 0;
        int logSource = 0;
        String uploadAccount = null;
        String loggingId = null;
        boolean useTimestamp = true;
        String logSourceName = null;
        boolean anonymous = false;
        int eventCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    packageVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    logSource = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    uploadAccount = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    loggingId = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    useTimestamp = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    logSourceName = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    anonymous = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    eventCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlayLoggerContext(packageName, packageVersion, logSource, uploadAccount, loggingId, useTimestamp, logSourceName, anonymous, eventCode);
    }

    @Override
    public PlayLoggerContext[] newArray(int size) {
        return new PlayLoggerContext[size];
    }
}
