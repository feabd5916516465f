/*
 * Pair of hooks that write state into a Bundle and read it back.
 */
package app.sdk.view;

import android.os.Bundle;

public interface BundleHandler {

    void onSaveState(Bundle bundle);

    void onRestoreState(Bundle bundle);
}
