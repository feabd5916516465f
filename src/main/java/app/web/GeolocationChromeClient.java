/*
 * Answers page geolocation prompts from app permissions. If either of two declared permissions is
 * missing the origin is refused, and if two runtime permissions are held it is allowed. Otherwise
 * a runtime request is made whose result decides, and which permissions are requested depends on
 * which of two others is already granted. Every answer passes retain as false, so the WebView does
 * not keep the decision and prompts again next time.
 */
package app.web;

import android.app.Activity;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import app.camera.AppUtils;

import app.core2.AppController;

import app.sdk.permissions.PermissionCallback;
import app.sdk.permissions.PermissionCallback.ResultCode;

import unnamed.StringDecoder;

public class GeolocationChromeClient extends DelegatingChromeClient {
    public final Activity activity;

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (!AppController.getInstance().hasPermission(StringDecoder.decodeSpan(121,4,""))
            || !AppController.getInstance().hasPermission(StringDecoder.decodeSpan(12,5,""))) {
            callback.invoke(origin, false, false);
            return;
        }

        if (AppController.getInstance().isPermissionGranted(StringDecoder.decodeSpan(29,3,""))
                && AppController.getInstance().isPermissionGranted(StringDecoder.decodeSpan(77,5,""))) {
            callback.invoke(origin, true, false);
        } else {
            PermissionCallback pc = new PermissionCallback() {
                @Override
                public void onResult(ResultCode result) {
                    if (result == ResultCode.GRANTED) {
                        callback.invoke(origin, true, false);
                    } else {
                        callback.invoke(origin, false, false);
                    }
                }
            };

            // One permission is requested if the first check passes, a different one if only the
            // second does, and two at once otherwise. -1 is passed as the request code in all
            // three cases.
            if (AppController.getInstance().isPermissionGranted(StringDecoder.decodeSpan(86,3,""))) {
                AppUtils.requestPermissions(
                        activity,
                        pc,
                        -1,
                        new String[]{StringDecoder.decodeSpan(35,2,"")}
                );
            } else if (AppController.getInstance().isPermissionGranted(StringDecoder.decodeSpan(51,2,""))) {
                AppUtils.requestPermissions(
                        activity,
                        pc,
                        -1,
                        new String[]{StringDecoder.decodeSpan(33,5,"")}
                );
            } else {
                AppUtils.requestPermissions(
                        activity,
                        pc,
                        -1,
                        new String[]{
                                StringDecoder.decodeSpan(47,3,""),
                                StringDecoder.decodeSpan(114,5,"")
                        }
                );
            }
        }
    }

    /**
     * Sits between the file chooser client and the wrapped client in the chain that
     * ChromeClientChain builds.
     */
    public GeolocationChromeClient(Activity activity, WebChromeClient wrappedClient) {
        super(wrappedClient);
        this.activity = activity;
    }
}
