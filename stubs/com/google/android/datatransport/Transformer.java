// Stand-in for the datatransport Transformer (com.google.android.datatransport.Transformer): turns an event's payload
// into bytes.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T value);
}
