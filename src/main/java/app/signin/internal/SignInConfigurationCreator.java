/*
 * Rebuilds a SignInConfiguration from a safe parcel by reading tagged fields until the object's
 * end offset. It reads id 2 as a string and id 5 as GoogleSignInOptions, and skips any other id.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SignInConfiguration[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object, and every field read must
        // stay before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String fieldId = null;
        GoogleSignInOptions readId = null;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    fieldId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    readId = SafeParcelReader.createParcelable(parcel, readHeader, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their stored length, so extra fields from another
                    // writer don't break reading.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // An absent field stays null, so either argument may be null.
        return new SignInConfiguration(fieldId, readId);
    }
}
