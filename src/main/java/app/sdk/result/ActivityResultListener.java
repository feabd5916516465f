/*
 * Callback that receives an activity result's request code, result code and Intent.
 */
package app.sdk.result;

import android.content.Intent;

public interface ActivityResultListener {

    public void onResult(int requestCode, int resultCode, Intent data);
}
