// Stand-in for the datatransport Event implementation (com.google.android.datatransport.AutoValue_Event): a payload
// with an optional event code and a priority.
package com.google.android.datatransport;

public final class AutoValue_Event<T> extends Event<T> {
    private final Integer code;
    private final Priority priority;

    public AutoValue_Event(Integer code, T payload, Priority priority) {
        super(payload);
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.code = code;
        this.priority = priority;
    }
}
