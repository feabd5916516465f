/*
 * Writes and reads EventParcel in the safe-parcel format. write frames fields 2 to 5 inside an
 * object header, and createFromParcel walks field headers up to the recorded end, dispatching on
 * field id. Fields may arrive in any order, absent ones keep a null or 0 default, and unknown ids
 * are skipped.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.analytics.internal.EventParams;

public final class EventParcelCreator implements Parcelable.Creator {
	/**
	 * Passing false as the last argument omits a null field instead of writing a placeholder, so
	 * the reader leaves it at its default.
	 */
	public static void write(final EventParcel eventParcel, final Parcel parcel, final int n) {
		final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, eventParcel.name, false);
		SafeParcelWriter.writeParcelable(parcel, 3, eventParcel.params, n, false);
		SafeParcelWriter.writeString(parcel, 4, eventParcel.origin, false);
		SafeParcelWriter.writeLong(parcel, 5, eventParcel.timestamp);
		// finishObjectHeader fills in the total size so the reader knows where this object ends.
		SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
	}

	@Override
    public final Object createFromParcel(final Parcel parcel) {
		final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
		long long1 = 0L;
		EventParams params = null;
		String string = null;
		String string2 = null;
		while (parcel.dataPosition() < validateObjectHeader) {
			final int header = SafeParcelReader.readHeader(parcel);
			final int fieldId = SafeParcelReader.getFieldId(header);
			if (fieldId != 2) {
				if (fieldId != 3) {
					if (fieldId != 4) {
						if (fieldId != 5) {
							SafeParcelReader.skipUnknownField(parcel, header);
						}
						else {
							long1 = SafeParcelReader.readLong(parcel, header);
						}
					}
					else {
						string = SafeParcelReader.createString(parcel, header);
					}
				}
				else {
					params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
				}
			}
			else {
				string2 = SafeParcelReader.createString(parcel, header);
			}
		}
		// Throws if the position does not land exactly on the declared end, which catches a
		// malformed size.
		SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
		return new EventParcel(string2, params, string, long1);
	}

	@Override
    public final Object[] newArray(final int n) {
		return new EventParcel[n];
	}
}
