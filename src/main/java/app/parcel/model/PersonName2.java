/*
 * Immutable SafeParcelable that carries seven strings under ids 1 to 7: formatted name,
 * pronunciation, prefix, first, middle, last and suffix. Every field is final and is set once by
 * the id-annotated constructor. writeToParcel writes the fields back out under the same ids inside
 * one object header, which is the form CREATOR reads instances back from.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PersonNameParcelCreator")
public final class PersonName2 extends AbstractSafeParcelable {

    /**
     * Android's Parcel machinery looks up this public static field by the exact name CREATOR to
     * rebuild instances.
     */
    public static final Parcelable.Creator<PersonName2> CREATOR = new PersonNameCreator();

    @SafeParcelable.Field(id = 1, getter = "getFormattedName")
    public final String formattedName;
    @SafeParcelable.Field(id = 2, getter = "getPronunciation")
    public final String pronunciation;
    @SafeParcelable.Field(id = 3, getter = "getPrefix")
    public final String prefix;
    @SafeParcelable.Field(id = 4, getter = "getFirst")
    public final String first;
    @SafeParcelable.Field(id = 5, getter = "getMiddle")
    public final String middle;
    @SafeParcelable.Field(id = 6, getter = "getLast")
    public final String last;
    @SafeParcelable.Field(id = 7, getter = "getSuffix")
    public final String suffix;

    /**
     * Arguments are stored as given, with no checks, so any of the seven may be null.
     */
    @SafeParcelable.Constructor
    public PersonName2(@SafeParcelable.Param(id = 1) String formattedName,
                       @SafeParcelable.Param(id = 2) String pronunciation,
                       @SafeParcelable.Param(id = 3) String prefix,
                       @SafeParcelable.Param(id = 4) String first,
                       @SafeParcelable.Param(id = 5) String middle,
                       @SafeParcelable.Param(id = 6) String last,
                       @SafeParcelable.Param(id = 7) String suffix) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // in holds the header start returned by beginObjectHeader and must be handed to
        // finishObjectHeader so the object's length can be patched in.
        int in = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string produces no entry at all, so a reader sees that id
        // as absent rather than as null.
        SafeParcelWriter.writeString(parcel, 1, this.formattedName, false);
        SafeParcelWriter.writeString(parcel, 2, this.pronunciation, false);
        SafeParcelWriter.writeString(parcel, 3, this.prefix, false);
        SafeParcelWriter.writeString(parcel, 4, this.first, false);
        SafeParcelWriter.writeString(parcel, 5, this.middle, false);
        SafeParcelWriter.writeString(parcel, 6, this.last, false);
        SafeParcelWriter.writeString(parcel, 7, this.suffix, false);
        SafeParcelWriter.finishObjectHeader(parcel, in);
    }
}
