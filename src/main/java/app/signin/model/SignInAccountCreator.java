/*
 * Rebuilds a SignInAccount from a safe-parcel encoding that uses only field ids 4, 7 and 8; any
 * other id is skipped.
 */
package app.signin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		GoogleSignInAccount account = null;
		// Unlike the other creators, these two strings default to an empty string rather than null
		// when their fields are absent.
		String stringField4 = "";
		String stringField8 = "";

		while(parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch(SafeParcelReader.getFieldId(header)) {
				case 4:
					stringField4 = SafeParcelReader.createString(parcel, header);
					break;
				case 7:
					// The nested account is decoded with GoogleSignInAccount.CREATOR and stays
					// null if id 7 is missing.
					account = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
					break;
				case 8:
					stringField8 = SafeParcelReader.createString(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		// Constructor order is field 4, then field 7, then field 8.
		return new SignInAccount(stringField4, account, stringField8);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInAccount[size];
	}
}
