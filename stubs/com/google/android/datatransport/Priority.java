// Stand-in for the datatransport Priority (com.google.android.datatransport.Priority): how soon an event should be sent.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW
}
