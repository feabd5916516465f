/*
 * Callback receiving an event's name, origin and parameter Bundle, with no timestamp.
 */
package app.analytics.internal;

import android.os.Bundle;

public interface EventCallback {
    void onEventNoTime(String name, String origin, Bundle params);
}
