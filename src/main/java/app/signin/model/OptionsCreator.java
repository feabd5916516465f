/*
 * Rebuilds a GoogleSignInOptions from a safe-parcel encoding. It reads the header, loops over
 * tagged fields by id, skips unknown ids and checks the end position, then constructs the object.
 * Field 2 holds the scope list, field 3 an Account, and field 9 a typed list of SignInExtension
 * objects.
 */
package app.signin.model;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import app.signin.internal.SignInExtension;

public final class OptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Fields missing from the parcel keep these defaults: zero for the int, false for the
		// three flags, and null for both lists, the Account and the strings.
		ArrayList extensions = null;
		int intField1 = 0;
		boolean boolField4 = false;
		boolean boolField5 = false;
		boolean boolField6 = false;
		ArrayList scopes = null;
		Account account = null;
		String stringField7 = null;
		String stringField8 = null;
		String stringField10 = null;

		while(parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch(SafeParcelReader.getFieldId(header)) {
				case 1:
					intField1 = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
					break;
				case 3:
					account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
					break;
				case 4:
					boolField4 = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 5:
					boolField5 = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 6:
					boolField6 = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 7:
					stringField7 = SafeParcelReader.createString(parcel, header);
					break;
				case 8:
					stringField8 = SafeParcelReader.createString(parcel, header);
					break;
				case 9:
					extensions = SafeParcelReader.createTypedList(parcel, header, SignInExtension.CREATOR);
					break;
				case 10:
					stringField10 = SafeParcelReader.createString(parcel, header);
					break;
				// Unknown ids are skipped by their header size, so unrecognised fields are ignored
				// rather than failing the read.
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		// Arguments follow field-id order from 1 to 10. The field-9 extension list goes through
		// GoogleSignInOptions.D0 first, and it may still be null if field 9 was absent.
		return new GoogleSignInOptions(intField1, scopes, account, boolField4, boolField5, boolField6, stringField7, stringField8, GoogleSignInOptions.D0(extensions), stringField10);
	}

	@Override
	public final Object[] newArray(int size) {
		return new GoogleSignInOptions[size];
	}
}
