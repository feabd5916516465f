package app.scan.view;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * <p>
 *     A {@link CameraListener} with an additional callback targeting API level 23.
 * </p>
 */
public interface CameraPermissionListener extends CameraListener {

    /**
     * Only meaningful from API level 23, where camera permission is granted at runtime.
     */
    @TargetApi(Build.VERSION_CODES.M)
    void onCameraPermissionRequired();
}
