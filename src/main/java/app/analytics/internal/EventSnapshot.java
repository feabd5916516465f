/*
 * Holds one event's name, origin, params Bundle and timestamp, and converts it to and from
 * EventParcel. fromEvent turns the parcel's EventParams into a Bundle with toBundle. toEvent wraps
 * a shallow copy of params in a new EventParams, so adding or removing keys on the parcel side
 * leaves this snapshot's Bundle unchanged.
 */
package app.analytics.internal;

import android.os.Bundle;

import unnamed.StringDecoder;

public final class EventSnapshot {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public EventSnapshot(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventSnapshot fromEvent(EventParcel event) {
        return new EventSnapshot(event.name, event.origin, event.params.toBundle(), event.timestamp);
    }

    public final EventParcel toEvent() {
        return new EventParcel(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        // String.valueOf and StringBuilder.append print null as "null", so toString also works
        // when origin, name or params is null.
        String paramsText = String.valueOf(this.params);
        int length = String.valueOf(origin).length();
        int length1 = String.valueOf(name).length();
        int length2 = paramsText.length();
        // Capacity is the three field lengths plus 21 extra characters. It is only an initial
        // size, so a longer result just grows the builder.
        StringBuilder stringBuilder = new StringBuilder(length + 21 + length1 + length2);
        int n1 = StringDecoder.anchor();
        StringBuilder builder1 = stringBuilder.append(StringDecoder.unshift(n1 * 5 % n1 != 0
                ? StringDecoder.unpack(53, 2, "") : "", 5)).append(origin);
        int n11 = StringDecoder.anchor();
        StringBuilder builder2 = builder1.append(StringDecoder.unshift(n11 * 2 % n11 == 0 ? ""
                : StringDecoder.unmask("", 48, 108), 5)).append(name);
        int n12 = StringDecoder.anchor();
        return builder2.append(StringDecoder.unshift(n12 * 3 % n12 == 0 ? "" : StringDecoder.unmask("", 6, 114), 3))
                .append(paramsText).toString();
    }
}
