// Stand-in for the datatransport Event (com.google.android.datatransport.Event): one payload to send; ofTelemetry(payload)
// makes one of low priority.
package com.google.android.datatransport;

public abstract class Event<T> {
    private final T payload;

    Event(T payload) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
    }

    public T getPayload() {
        return this.payload;
    }

    public static <T> Event<T> ofTelemetry(T payload) {
        return new AutoValue_Event<>(null, payload, Priority.VERY_LOW);
    }
}
