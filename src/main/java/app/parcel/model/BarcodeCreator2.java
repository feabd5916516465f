/*
 * Rebuilds a ContactInfo from a safe-parcel stream. It walks each field header up to the object's
 * end, stores fields 2 to 8 in locals by id, skips any other id, checks the end position, and
 * passes the collected values to the ContactInfo constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeCreator2 implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Every local starts as null, so a field absent from the parcel reaches the constructor as
        // null. Field id 1 is not read and falls through to the default skip.
        PersonName name = null;
        String firstString = null;
        String secondString = null;
        PhoneNumber[] phoneNumbers = null;
        ContactInfoType[] infoTypes = null;
        String[] strings = null;
        Address[] addresses = null;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(header))
            {
                case 2:
                    name = SafeParcelReader.createParcelable(parcel, header, PersonName.CREATOR);
                    break;

                case 3:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;

                case 4:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;

                case 5:
                    phoneNumbers = SafeParcelReader.createTypedArray(parcel, header, PhoneNumber.CREATOR);
                    break;

                case 6:
                    infoTypes = SafeParcelReader.createTypedArray(parcel, header, ContactInfoType.CREATOR);
                    break;

                case 7:
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;

                case 8:
                    addresses = SafeParcelReader.createTypedArray(parcel, header, Address.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading stopped short of end or ran past it, which catches a field whose
        // declared size disagrees with what its reader consumed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContactInfo(name, firstString, secondString, phoneNumbers, infoTypes, strings, addresses);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // The array is sized for ContactInfo, the type that createFromParcel returns.
        return new ContactInfo[size];
    }
}
