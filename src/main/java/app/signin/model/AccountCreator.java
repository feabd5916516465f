/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel encoding. createFromParcel reads the object
 * header to learn where the object ends, then reads tagged fields one at a time and stores each
 * one by its field id. It then passes all twelve values, in field-id order, to the
 * GoogleSignInAccount constructor. newArray supplies typed arrays for the Parcelable machinery.
 */
package app.signin.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// end is the parcel position just past this object; the loop below stops there.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Fields missing from the parcel keep these defaults: zero for the int and the long, and
		// null for the strings, the Uri and the scope list.
		int intField1 = 0;
		String stringField2 = null;
		String stringField3 = null;
		String stringField4 = null;
		String stringField5 = null;
		Uri uriField6 = null;
		String stringField7 = null;
		long longField8 = 0L;
		String stringField9 = null;
		ArrayList scopes = null;
		String stringField11 = null;
		String stringField12 = null;

		while(parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			// Fields may arrive in any order, and a repeated id overwrites the earlier value. For
			// example, ids 2, 10, 2 leave stringField2 holding the second string read.
			switch(SafeParcelReader.getFieldId(header)) {
				case 1:
					intField1 = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					stringField2 = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					stringField3 = SafeParcelReader.createString(parcel, header);
					break;
				case 4:
					stringField4 = SafeParcelReader.createString(parcel, header);
					break;
				case 5:
					stringField5 = SafeParcelReader.createString(parcel, header);
					break;
				case 6:
					uriField6 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
					break;
				case 7:
					stringField7 = SafeParcelReader.createString(parcel, header);
					break;
				case 8:
					longField8 = SafeParcelReader.readLong(parcel, header);
					break;
				case 9:
					stringField9 = SafeParcelReader.createString(parcel, header);
					break;
				case 10:
					scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
					break;
				case 11:
					stringField11 = SafeParcelReader.createString(parcel, header);
					break;
				case 12:
					stringField12 = SafeParcelReader.createString(parcel, header);
					break;
				default:
					// An unknown id is skipped using the size in its header, so encodings with
					// extra fields still parse.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// Checks that reading stopped exactly at end and fails otherwise.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uriField6, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
	}

	@Override
	public final Object[] newArray(int size) {
		return new GoogleSignInAccount[size];
	}
}
