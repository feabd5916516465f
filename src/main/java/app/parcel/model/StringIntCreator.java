/*
 * Rebuilds a WiFiConfig from a safe-parcel by scanning field headers up to the end position given
 * by the object header. Ids 2 and 3 supply two strings, id 4 supplies an int, and any other id is
 * skipped.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields absent from the parcel stay null or 0. Field id 1 has no case, so it falls to the
      // skip branch like any unknown id.
      String firstText = null;
      String secondText = null;
      int number = 0;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               firstText = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               secondText = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               number = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new WiFiConfig(firstText, secondText, number);
   }

   @Override
   public final Object[] newArray(int size) {
      return new WiFiConfig[size];
   }

}
