/*
 * Callback that receives an activity result with its request and result codes.
 */
package app.config.ui;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
