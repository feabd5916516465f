package app.client.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A configuration payload of the service-51 client: a name, a byte payload, five lists of byte tokens and an int list,
 * as {@link PayloadCreator} reads them (fields 2 to 9).
 */
public final class BaseProxy extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BaseProxy> CREATOR = new PayloadCreator();

    public final String name;
    public final byte[] payload;
    public final byte[][] tokens1;
    public final byte[][] tokens2;
    public final byte[][] tokens3;
    public final byte[][] tokens4;
    public final int[] values;
    public final byte[][] tokens5;

    public BaseProxy(String name, byte[] payload, byte[][] tokens1, byte[][] tokens2, byte[][] tokens3,
                     byte[][] tokens4, int[] values, byte[][] tokens5) {
        this.name = name;
        this.payload = payload;
        this.tokens1 = tokens1;
        this.tokens2 = tokens2;
        this.tokens3 = tokens3;
        this.tokens4 = tokens4;
        this.values = values;
        this.tokens5 = tokens5;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeByteArray(parcel, 3, payload, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 4, tokens1, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 5, tokens2, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 6, tokens3, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 7, tokens4, false);
        SafeParcelWriter.writeIntArray(parcel, 8, values, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 9, tokens5, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
