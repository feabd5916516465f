package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class AppMetadata3Creator implements Parcelable.Creator<AppMetadata3> {

    @Override
    public final AppMetadata3 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        String appInstanceId = null;
        String googleAppId = null;
        String appVersionName = null;
        long firstOpenTimestamp = 0L;
        long installTimestamp = 0L;
        String firebaseInstanceId = null;
        boolean usageEnabled = true;
        boolean consentEnabled = false;
        long lastUpdateTimestamp = Integer.MIN_VALUE;
        String gmpVersion = null;
        long trialStartTimestamp = 0L;
        long trialEndTimestamp = 0L;
        int appVersionCode = 0;
        boolean defaultUsageEnabled = true;
        boolean adsEnabled = false;
        String appStoreId = null;
        Boolean adIdEnabled = null;
        long startTimestamp = 0L;
        List<String> permissions = null;
        String dynamicBundleName = null;
        String extraField = "";
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: packageName = SafeParcelReader.createString(parcel, header); break;
                case 3: appInstanceId = SafeParcelReader.createString(parcel, header); break;
                case 4: googleAppId = SafeParcelReader.createString(parcel, header); break;
                case 5: appVersionName = SafeParcelReader.createString(parcel, header); break;
                case 6: firstOpenTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 7: installTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 8: firebaseInstanceId = SafeParcelReader.createString(parcel, header); break;
                case 9: usageEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: consentEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: lastUpdateTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 12: gmpVersion = SafeParcelReader.createString(parcel, header); break;
                case 13: trialStartTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 14: trialEndTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 15: appVersionCode = SafeParcelReader.readInt(parcel, header); break;
                case 16: defaultUsageEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: adsEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: appStoreId = SafeParcelReader.createString(parcel, header); break;
                case 21: adIdEnabled = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 22: startTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 23: permissions = SafeParcelReader.createStringList(parcel, header); break;
                case 24: dynamicBundleName = SafeParcelReader.createString(parcel, header); break;
                case 25: extraField = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppMetadata3(packageName, appInstanceId, googleAppId, appVersionName, firstOpenTimestamp,
                installTimestamp, firebaseInstanceId, usageEnabled, consentEnabled, lastUpdateTimestamp, gmpVersion,
                trialStartTimestamp, trialEndTimestamp, appVersionCode, defaultUsageEnabled, adsEnabled, appStoreId,
                adIdEnabled, startTimestamp, permissions, dynamicBundleName, extraField);
    }

    @Override
    public final AppMetadata3[] newArray(int size) {
        return new AppMetadata3[size];
    }
}
