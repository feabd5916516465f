/*
 * Holds a person's name as seven optional strings, from prefix through display name, and parcels
 * them as a SafeParcelable object. Id 1 is reserved, so the fields take ids 2 to 8 in the order
 * they are declared, and the constructor's Param ids match them. writeToParcel writes the fields
 * in that same order inside a single object header.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PersonNameCreator")
@SafeParcelable.Reserved({1})
public final class PersonName extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PersonName> CREATOR = new PersonNameParcelCreator();
  /**
   * The name prefix.
   */
  @SafeParcelable.Field(id = 2)
  public String namePrefix;
  /**
   * The given name.
   */
  @SafeParcelable.Field(id = 3)
  public String givenName;
  /**
   * The middle name.
   */
  @SafeParcelable.Field(id = 4)
  public String middleName;
  /**
   * The family name.
   */
  @SafeParcelable.Field(id = 5)
  public String familyName;
  /**
   * The name suffix.
   */
  @SafeParcelable.Field(id = 6)
  public String nameSuffix;
  /**
   * The nickname.
   */
  @SafeParcelable.Field(id = 7)
  public String nickname;
  /**
   * The display name.
   */
  @SafeParcelable.Field(id = 8)
  public String displayName;

  // Leaves every part null; such an instance parcels to an empty object, because null strings are
  // skipped when written.
  public PersonName() {
  }

  // Stores each argument as given, including null or empty strings; no part is derived from
  // another, so displayName is not built from the other parts.
  @SafeParcelable.Constructor
  public PersonName(@SafeParcelable.Param(id = 2) String namePrefix,
      @SafeParcelable.Param(id = 3) String givenName,
      @SafeParcelable.Param(id = 4) String middleName,
      @SafeParcelable.Param(id = 5) String familyName,
      @SafeParcelable.Param(id = 6) String nameSuffix,
      @SafeParcelable.Param(id = 7) String nickname,
      @SafeParcelable.Param(id = 8) String displayName) {
    this.namePrefix = namePrefix;
    this.givenName = givenName;
    this.middleName = middleName;
    this.familyName = familyName;
    this.nameSuffix = nameSuffix;
    this.nickname = nickname;
    this.displayName = displayName;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // All seven writes must happen between this call and finishObjectHeader so the header's
    // recorded length covers them.
    int objectStart = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 2, namePrefix, false);
    SafeParcelWriter.writeString(out, 3, givenName, false);
    SafeParcelWriter.writeString(out, 4, middleName, false);
    SafeParcelWriter.writeString(out, 5, familyName, false);
    SafeParcelWriter.writeString(out, 6, nameSuffix, false);
    SafeParcelWriter.writeString(out, 7, nickname, false);
    // As for ids 2 to 7, writeNull is false, so a null displayName adds nothing for id 8, and the
    // header still closes correctly on the next line.
    SafeParcelWriter.writeString(out, 8, displayName, false);
    SafeParcelWriter.finishObjectHeader(out, objectStart);
  }
}
