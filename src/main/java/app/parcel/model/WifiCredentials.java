/*
 * Parcelable holder of an ssid, a password and an int encryption type. These are written with
 * SafeParcelWriter under field ids 1, 2 and 3. writeToParcel opens an object header, writes the
 * three fields, and closes the header at the position that beginObjectHeader returned, so a reader
 * knows where this object ends. CREATOR is a WiFiParcelCreator.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "WiFiParcelCreator")
public final class WifiCredentials extends AbstractSafeParcelable {

  public static final Parcelable.Creator<WifiCredentials> CREATOR = new WiFiParcelCreator();

  @SafeParcelable.Field(id = 1, getter = "getSsid")
  public final String ssid;
  @SafeParcelable.Field(id = 2, getter = "getPassword")
  public final String password;
  @SafeParcelable.Field(id = 3, getter = "getEncryptionType")
  public final int encryptionType;

  /**
   * The Param ids must match the Field ids above, because the SafeParcelable annotations pair
   * constructor arguments with fields by id.
   */
  @SafeParcelable.Constructor
  public WifiCredentials(
      @SafeParcelable.Param(id = 1) String ssid,
      @SafeParcelable.Param(id = 2) String password,
      @SafeParcelable.Param(id = 3) int encryptionType) {

    this.ssid = ssid;
    this.password = password;
    this.encryptionType = encryptionType;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // Passing false means a null ssid or password is left out of the parcel rather than written as
    // a null marker.
    SafeParcelWriter.writeString(parcel, 1, ssid, false);
    SafeParcelWriter.writeString(parcel, 2, password, false);
    SafeParcelWriter.writeInt(parcel, 3, encryptionType);
    // The header must be closed last, once every field has been written, so that the recorded size
    // covers all of them.
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
