package app.sdk.permissions;

/** Told the user's answer to a permission request (app.camera.AppUtils.requestPermissions). */
public interface PermissionCallback {

    enum ResultCode {
        GRANTED,
        DENIED
    }

    void onResult(ResultCode result);
}
