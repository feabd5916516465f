package app.analytics.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The start parameters that the app-facing client hands to the hub: the client's version, the module version it
 * loaded (0 when the hub starts in the app's own process), whether that module is the app's own, the log tag, the
 * origin and app id it was given, its start extras and the package that holds its resources.
 */
public final class InitParams extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<InitParams> CREATOR = new RecordCreator();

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
