/*
 * Immutable record of an app's identity, version, timestamps and usage, consent and ads flags,
 * carried across processes as a SafeParcelable. Code in the app builds it with the first
 * constructor, which checks and normalizes its input. The generated AppMetadataCreator rebuilds it
 * from a parcel through the annotated constructor, which stores the values exactly as read. Writer
 * and reader are matched by each field's numeric id, not by field order; ids 1, 17 and 20 are
 * reserved and never written.
 */
package app.analytics.internal;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * Information about an app, written to and read from a {@link Parcel}.
 */
@SafeParcelable.Class(creator = "AppMetadataCreator")
@SafeParcelable.Reserved({1, 17, 20})
public final class AppMetadata3 extends AbstractSafeParcelable
{
	// Android needs a public static CREATOR for a Parcelable; this generated creator reads back
	// the ids that writeToParcel emits.
	public static final Parcelable.Creator<AppMetadata3> CREATOR = new AppMetadata3Creator();

	@SafeParcelable.Field(id = 2)
	public final String packageName;
	@SafeParcelable.Field(id = 3)
	public final String appInstanceId;
	@SafeParcelable.Field(id = 4)
	public final String googleAppId;
	@SafeParcelable.Field(id = 5)
	public final String appVersionName;
	@SafeParcelable.Field(id = 6)
	public final long firstOpenTimestamp;
	@SafeParcelable.Field(id = 7)
	public final long installTimestamp;
	@SafeParcelable.Field(id = 8)
	public final String firebaseInstanceId;
	// When id 9 is missing from a parcel the creator uses true, not false.
	@SafeParcelable.Field(id = 9, defaultValue = "true")
	public final boolean usageEnabled;
	@SafeParcelable.Field(id = 10)
	public final boolean consentEnabled;
	@SafeParcelable.Field(id = 15)
	public final int appVersionCode;
	@SafeParcelable.Field(id = 16, defaultValue = "true")
	public final boolean defaultUsageEnabled;
	@SafeParcelable.Field(id = 19)
	public final String appStoreId;
	@SafeParcelable.Field(id = 18)
	public final boolean adsEnabled;
	// Nullable: writeBooleanObject with false writes nothing for null, so a null here stays null
	// after a round trip.
	@SafeParcelable.Field(id = 21)
	public final Boolean adIdEnabled;
	@SafeParcelable.Field(id = 23)
	public final List<String> permissions;
	@SafeParcelable.Field(id = 24)
	public final String dynamicBundleName;
	// A parcel without id 25 yields an empty string here.
	@SafeParcelable.Field(id = 25, defaultValue = "")
	public final String extraField;
	// A parcel without id 11 yields Integer.MIN_VALUE, widened to long.
	@SafeParcelable.Field(defaultValueUnchecked = "Integer.MIN_VALUE", id = 11)
	public final long lastUpdateTimestamp;
	@SafeParcelable.Field(id = 12)
	public final String gmpVersion;
	@SafeParcelable.Field(id = 13)
	public final long trialStartTimestamp;
	@SafeParcelable.Field(id = 14)
	public final long trialEndTimestamp;
	@SafeParcelable.Field(id = 22)
	public final long startTimestamp;

	// checkNotEmpty throws for a null or empty package name. Parameter order differs from the
	// parcel constructor: lastUpdateTimestamp comes fourth here but tenth there, so positional
	// arguments cannot be moved between the two.
	public AppMetadata3(String packageName, String appInstanceId, String googleAppId, long lastUpdateTimestamp, String appVersionName, long firstOpenTimestamp, long installTimestamp, String firebaseInstanceId,
			boolean usageEnabled, boolean consentEnabled, String gmpVersion, long trialStartTimestamp, long trialEndTimestamp, int appVersionCode,
			boolean defaultUsageEnabled, boolean adsEnabled, String appStoreId, Boolean adIdEnabled, long startTimestamp, List<String> permissions, String dynamicBundleName, String extraField)
	{
		Preconditions.checkNotEmpty(packageName);
		this.packageName = packageName;
		// Example: an appInstanceId of "" is stored as null; writeString then omits it, so the
		// receiving side also reads null.
		this.appInstanceId = !TextUtils.isEmpty(appInstanceId) ? appInstanceId : null;
		this.googleAppId = googleAppId;
		this.lastUpdateTimestamp = lastUpdateTimestamp;
		this.appVersionName = appVersionName;
		this.firstOpenTimestamp = firstOpenTimestamp;
		this.installTimestamp = installTimestamp;
		this.firebaseInstanceId = firebaseInstanceId;
		this.usageEnabled = usageEnabled;
		this.consentEnabled = consentEnabled;
		this.gmpVersion = gmpVersion;
		this.trialStartTimestamp = trialStartTimestamp;
		this.trialEndTimestamp = trialEndTimestamp;
		this.appVersionCode = appVersionCode;
		this.defaultUsageEnabled = defaultUsageEnabled;
		this.adsEnabled = adsEnabled;
		this.appStoreId = appStoreId;
		this.adIdEnabled = adIdEnabled;
		this.startTimestamp = startTimestamp;
		this.permissions = permissions;
		this.dynamicBundleName = dynamicBundleName;
		this.extraField = extraField;
	}

	// No checks are made here; a string left out of the parcel arrives as null, and a missing
	// primitive takes the default from its field annotation.
	@SafeParcelable.Constructor
	public AppMetadata3(@SafeParcelable.Param(id = 2) String packageName, @SafeParcelable.Param(id = 3) String appInstanceId, @SafeParcelable.Param(id = 4) String googleAppId,
			@SafeParcelable.Param(id = 5) String appVersionName, @SafeParcelable.Param(id = 6) long firstOpenTimestamp, @SafeParcelable.Param(id = 7) long installTimestamp,
			@SafeParcelable.Param(id = 8) String firebaseInstanceId, @SafeParcelable.Param(id = 9) boolean usageEnabled, @SafeParcelable.Param(id = 10) boolean consentEnabled,
			@SafeParcelable.Param(id = 11) long lastUpdateTimestamp, @SafeParcelable.Param(id = 12) String gmpVersion, @SafeParcelable.Param(id = 13) long trialStartTimestamp,
			@SafeParcelable.Param(id = 14) long trialEndTimestamp, @SafeParcelable.Param(id = 15) int appVersionCode, @SafeParcelable.Param(id = 16) boolean defaultUsageEnabled,
			@SafeParcelable.Param(id = 18) boolean adsEnabled, @SafeParcelable.Param(id = 19) String appStoreId, @SafeParcelable.Param(id = 21) Boolean adIdEnabled, @SafeParcelable.Param(id = 22) long startTimestamp,
			@SafeParcelable.Param(id = 23) List<String> permissions, @SafeParcelable.Param(id = 24) String dynamicBundleName, @SafeParcelable.Param(id = 25) String extraField)
	{
		this.packageName = packageName;
		this.appInstanceId = appInstanceId;
		this.googleAppId = googleAppId;
		this.lastUpdateTimestamp = lastUpdateTimestamp;
		this.appVersionName = appVersionName;
		this.firstOpenTimestamp = firstOpenTimestamp;
		this.installTimestamp = installTimestamp;
		this.firebaseInstanceId = firebaseInstanceId;
		this.usageEnabled = usageEnabled;
		this.consentEnabled = consentEnabled;
		this.gmpVersion = gmpVersion;
		this.trialStartTimestamp = trialStartTimestamp;
		this.trialEndTimestamp = trialEndTimestamp;
		this.appVersionCode = appVersionCode;
		this.defaultUsageEnabled = defaultUsageEnabled;
		this.adsEnabled = adsEnabled;
		this.appStoreId = appStoreId;
		this.adIdEnabled = adIdEnabled;
		this.startTimestamp = startTimestamp;
		this.permissions = permissions;
		this.dynamicBundleName = dynamicBundleName;
		this.extraField = extraField;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		// beginObjectHeader returns the header position, and finishObjectHeader writes the
		// object's total length there so the reader can skip ids it does not know.
		int i = beginObjectHeader(dest);
		// With the false flag a null string is skipped entirely and not written as a null marker;
		// the other writeString calls behave the same way.
		writeString(dest, 2, packageName, false);
		writeString(dest, 3, appInstanceId, false);
		writeString(dest, 4, googleAppId, false);
		writeString(dest, 5, appVersionName, false);
		writeLong(dest, 6, firstOpenTimestamp);
		writeLong(dest, 7, installTimestamp);
		writeString(dest, 8, firebaseInstanceId, false);
		writeBoolean(dest, 9, usageEnabled);
		writeBoolean(dest, 10, consentEnabled);
		writeLong(dest, 11, lastUpdateTimestamp);
		writeString(dest, 12, gmpVersion, false);
		writeLong(dest, 13, trialStartTimestamp);
		writeLong(dest, 14, trialEndTimestamp);
		writeInt(dest, 15, appVersionCode);
		writeBoolean(dest, 16, defaultUsageEnabled);
		writeBoolean(dest, 18, adsEnabled);
		writeString(dest, 19, appStoreId, false);
		writeBooleanObject(dest, 21, adIdEnabled, false);
		writeLong(dest, 22, startTimestamp);
		// A null permissions list is skipped in the same way.
		writeStringList(dest, 23, permissions, false);
		writeString(dest, 24, dynamicBundleName, false);
		writeString(dest, 25, extraField, false);
		finishObjectHeader(dest, i);
	}
}
