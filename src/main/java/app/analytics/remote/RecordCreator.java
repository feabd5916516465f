/*
 * Rebuilds InitParams objects from parcels in the SafeParcel format. createFromParcel reads tagged
 * fields until the object's end position, then hands them to the InitParams constructor. newArray
 * supplies typed arrays for Parcelable array reading.
 */
package app.analytics.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // These defaults stand in for fields absent from the parcel: false, zero or null.
      boolean active = false;
      long firstLong = 0L;
      long secondLong = 0L;
      String firstString = null;
      String secondString = null;
      String thirdString = null;
      Bundle bundle = null;
      String fourthString = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Ids 1 to 8 fill two longs, a boolean, three strings, a Bundle and a fourth string.
         // Field order in the parcel does not matter, and a repeated id keeps its last value.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            firstLong = SafeParcelReader.readLong(parcel, header);
            break;
         case 2:
            secondLong = SafeParcelReader.readLong(parcel, header);
            break;
         case 3:
            active = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 4:
            firstString = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            secondString = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            thirdString = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            bundle = SafeParcelReader.createBundle(parcel, header);
            break;
         case 8:
            fourthString = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown ids are skipped using the size in their header, so extra fields do not stop
            // the read.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if reading did not stop exactly at the object's end position.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new InitParams(firstLong, secondLong, active, firstString, secondString, thirdString, bundle, fourthString);
   }

   @Override
   public final Object[] newArray(int size) {
      return new InitParams[size];
   }
}
