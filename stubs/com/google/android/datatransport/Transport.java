// Stand-in for the datatransport Transport (com.google.android.datatransport.Transport): send(event) sends one event.
package com.google.android.datatransport;

public interface Transport<T> {
    void send(Event<T> event);
}
