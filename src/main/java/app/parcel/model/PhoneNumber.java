/*
 * Holds a phone number string with an int type code and parcels both as a SafeParcelable object,
 * with id 1 reserved and the fields at ids 2 and 3.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PhoneCreator")
@SafeParcelable.Reserved({1})
public final class PhoneNumber extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PhoneNumber> CREATOR =
      new PhoneNumberCreator();
  /**
   * The type of phone number.
   */
  @SafeParcelable.Field(id = 2)
  public int type;
  /**
   * The phone number.
   */
  @SafeParcelable.Field(id = 3)
  public String number;

  public PhoneNumber() {
  }

  @SafeParcelable.Constructor
  public PhoneNumber(@SafeParcelable.Param(id = 2) int type,
      @SafeParcelable.Param(id = 3) String number) {
    this.type = type;
    this.number = number;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int objectStart = SafeParcelWriter.beginObjectHeader(out);
    // The type is always written, so id 2 is present even for an instance from the no-argument
    // constructor, where it is 0; id 3 is skipped when number is null.
    SafeParcelWriter.writeInt(out, 2, type);
    SafeParcelWriter.writeString(out, 3, number, false);
    SafeParcelWriter.finishObjectHeader(out, objectStart);
  }
}
