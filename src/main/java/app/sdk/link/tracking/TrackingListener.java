/*
 * Single-method callback that takes an instance id string and an Android View.
 */
package app.sdk.link.tracking;

import android.view.View;

public interface TrackingListener {

    void onTrack(String instanceId, View view);

}
