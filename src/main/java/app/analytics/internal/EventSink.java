/*
 * Sink receiving an event's name, origin, parameter Bundle and a long timestamp.
 */
package app.analytics.internal;

import android.os.Bundle;

public interface EventSink {
    void onEvent(String name, String origin, Bundle params, long timestamp);
}
