/*
 * Parcelable wrapper around a Bundle of event parameters. The typed getters read from the wrapped
 * Bundle, and iteration walks its keys through BundleKeyIterator. writeToParcel stores a copy as
 * field 2 inside a SafeParcelable object header, with field 1 reserved.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Iterator;

@SafeParcelable.Class(creator = "EventParamsCreator")
@SafeParcelable.Reserved({1})
public final class EventParams extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();

    // The constructor stores the caller's Bundle without copying it, so later changes to that
    // Bundle show through every getter.
    @SafeParcelable.Field(id = 2, getter = "z")
    public final Bundle params;

    @SafeParcelable.Constructor
    public EventParams(@SafeParcelable.Param(id = 2) Bundle params) {
        this.params = params;
    }

    // Bundle.getLong returns 0 for a missing key, so this yields a boxed 0 and never null.
    public final Long getLongValue() {
        int seed = unnamed.h.j1();
        return this.params.getLong(unnamed.h.k1(seed * 4 % seed != 0 ? unnamed.h.o1("", 108) : "", 2, 67));
    }

    // Likewise returns 0.0 when the key is absent.
    public final Double getDoubleValue() {
        int seed = unnamed.h.Z0();
        return this.params.getDouble(unnamed.h.a1(32, 3,
                seed * 2 % seed == 0 ? "" : unnamed.h.D(90, "")));
    }

    public final String getStringValue(String param) {
        return this.params.getString(param);
    }

    // This is a shallow copy: callers can add or remove keys without altering this object, but
    // nested values are still shared.
    public final Bundle toBundle() {
        return new Bundle(this.params);
    }

    public final Object getObject(String name) {
        return this.params.get(name);
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleKeyIterator(this);
    }

    @Override
    public final String toString() {
        return this.params.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A fresh copy from toBundle is serialized, not the live field.
        SafeParcelWriter.writeBundle(dest, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
