package app.analytics.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The start parameters that the app-facing client hands to the hub: the client's version, the module version it
 * loaded (0 when the hub starts in the app's own process), whether that module is the app's own, the log tag, the
 * origin and app id it was given, its start extras and the package that holds its resources.
 */
public final class InitParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InitParams> CREATOR = new Parcelable.Creator<InitParams>() {
        @Override
        public InitParams createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long clientVersion = 0L;
            long firstOpenTime = 0L;
            boolean enabled = false;
            String packageName = null;
            String appVersion = null;
            String gmpAppId = null;
            Bundle params = null;
            String appStore = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: clientVersion = SafeParcelReader.readLong(parcel, header); break;
                    case 2: firstOpenTime = SafeParcelReader.readLong(parcel, header); break;
                    case 3: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                    case 4: packageName = SafeParcelReader.createString(parcel, header); break;
                    case 5: appVersion = SafeParcelReader.createString(parcel, header); break;
                    case 6: gmpAppId = SafeParcelReader.createString(parcel, header); break;
                    case 7: params = SafeParcelReader.createBundle(parcel, header); break;
                    case 8: appStore = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new InitParams(clientVersion, firstOpenTime, enabled, packageName, appVersion, gmpAppId, params, appStore);
        }

        @Override
        public InitParams[] newArray(int size) {
            return new InitParams[size];
        }
    };

    public final long clientVersion;
    public final long firstOpenTime;
    public final boolean enabled;
    public final String packageName;
    public final String appVersion;
    public final String gmpAppId;
    public final Bundle params;
    public final String appStore;

    public InitParams(long clientVersion, long firstOpenTime, boolean enabled, String packageName, String appVersion,
            String gmpAppId, Bundle params, String appStore) {
        this.clientVersion = clientVersion;
        this.firstOpenTime = firstOpenTime;
        this.enabled = enabled;
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.gmpAppId = gmpAppId;
        this.params = params;
        this.appStore = appStore;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, clientVersion);
        SafeParcelWriter.writeLong(parcel, 2, firstOpenTime);
        SafeParcelWriter.writeBoolean(parcel, 3, enabled);
        SafeParcelWriter.writeString(parcel, 4, packageName, false);
        SafeParcelWriter.writeString(parcel, 5, appVersion, false);
        SafeParcelWriter.writeString(parcel, 6, gmpAppId, false);
        SafeParcelWriter.writeBundle(parcel, 7, params, false);
        SafeParcelWriter.writeString(parcel, 8, appStore, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
