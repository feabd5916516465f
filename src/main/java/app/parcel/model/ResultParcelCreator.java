/*
 * Rebuilds a ContactInfoParcel from an Android Parcel written in the SafeParcel layout.
 * createFromParcel reads the object header, then reads field headers until the object's end,
 * dispatching field ids 1 to 7 into local variables. Fields never seen stay null, and a repeated
 * id keeps the last value read. ensureAtEnd then checks the read stopped exactly at the end before
 * all seven values go to the constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator
        implements Parcelable.Creator<ContactInfoParcel> {
    @Override
    public final ContactInfoParcel createFromParcel(
            Parcel parcel) {
        // end is the data position just past this object; the loop reads field headers only while
        // the position is below it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PersonName2 name = null;
        java.lang.String label = null;
        java.lang.String jobTitle = null;
        Phone[] phones = null;
        EmailAddress[] emails = null;
        java.lang.String[] tags = null;
        AddressParcel[] addresses = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(
                    parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createParcelable(parcel, header, PersonName2.CREATOR);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    jobTitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    phones = SafeParcelReader.createTypedArray(parcel, header, Phone.CREATOR);
                    break;
                case 5:
                    emails = SafeParcelReader.createTypedArray(parcel, header, EmailAddress.CREATOR);
                    break;
                case 6:
                    tags = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    addresses = SafeParcelReader.createTypedArray(parcel, header, AddressParcel.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so reading resumes at
                    // the next field.
                    SafeParcelReader.skipUnknownField(
                            parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContactInfoParcel(
                name, label, jobTitle, phones,
                emails, tags, addresses);
    }

    @Override
    public final ContactInfoParcel[] newArray(int i) {
        // Returns i null slots, as Parcelable.Creator callers expect.
        return new ContactInfoParcel[i];
    }
}
