/*
 * Carries an event's name, params, origin and timestamp across a Parcel using safe-parcel field
 * ids 2 to 5, with id 1 reserved. EventParcelCreator does the writing and reading, and
 * writeToParcel only delegates to it. The copy constructor keeps name, params and origin from its
 * source but takes a new timestamp.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.analytics.internal.EventParams;
import unnamed.StringCodec;

@SafeParcelable.Class(creator = "EventParcelCreator")
@SafeParcelable.Reserved({1})
public final class EventParcel extends AbstractSafeParcelable {

	@SafeParcelable.Field(id = 2)
    public final String name;
	@SafeParcelable.Field(id = 3)
    public final EventParams params;
	@SafeParcelable.Field(id = 4)
    public final String origin;
	@SafeParcelable.Field(id = 5)
    public final long timestamp;
    // Android uses CREATOR to rebuild instances, so the ids read there must match the annotated
    // field ids here.
    public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();
    
	@SafeParcelable.Constructor
	public EventParcel(@SafeParcelable.Param(id = 2) final String name, @SafeParcelable.Param(id = 3) final EventParams params, @SafeParcelable.Param(id = 4) final String origin, @SafeParcelable.Param(id = 5) final long timestamp) {
		super();
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
	}
	
	// A null source fails at checkNotNull; params is the same reference as in source, so both
	// instances share it.
	public EventParcel(final EventParcel source, final long timestamp) {
		super();
		Preconditions.checkNotNull(source);
        this.name = source.name;
        this.params = source.params;
        this.origin = source.origin;
        this.timestamp = timestamp;
	}
	
	@Override
	public final String toString() {
		final String origin = this.origin;
		final String name = this.name;
		final String value = String.valueOf(this.params);
		// The capacity is only a size hint: the three lengths plus 21 for the label text, with
		// String.valueOf letting a null origin or name count as four characters.
		final StringBuilder builder = new StringBuilder(String.valueOf(origin).length() + 21 + String.valueOf(name).length() + value.length());
		final int seed = StringCodec.baseSeed();
		// Appends origin, name and params in that order, each after a label text from StringCodec.
		builder.append(StringCodec.reveal(seed * 5 % seed == 0 ? "" : StringCodec.unscramble("", 98, 30), 4)).append(origin);
		final int seed2 = StringCodec.baseSeed();
		builder.append(StringCodec.reveal(seed2 * 3 % seed2 != 0 ? StringCodec.unscramble("", 109, 53) : "", 5)).append(name);
		final int seed3 = StringCodec.baseSeed();
        return builder.append(StringCodec.reveal(seed3 * 5 % seed3 == 0 ? "" : StringCodec.decipher(42, 103, ""), 6)).append(value).toString();
	}

	@Override
	public final void writeToParcel(final Parcel parcel, int flags) {
        EventParcelCreator.write(this, parcel, flags);
	}
}
