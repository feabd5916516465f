/*
 * Single-method callback that takes a string and an Android View.
 */
package app.sdk.link.tracking;

import android.view.View;

public interface TrackingCallback {

    void onTrackView(String s, View view);
}
