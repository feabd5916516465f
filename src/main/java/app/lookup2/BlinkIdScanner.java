/*
 * Drives one BlinkID document scan from licence setup to result delivery. The constructor sets up
 * the SDK licence on the UI thread and records any failure in state. start either reports that
 * stored state to the handler at once or builds a ScanSession and launches the scan activity with
 * request code 5070. handleResult maps the activity's result code to a ScanState for the handler;
 * on success finishScan takes the shared result from ProcessorHolder, stores the requested images
 * and passes the result to the handler's onDenied.
 */
package app.lookup2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.microblink.blinkid.MicroblinkSDK;
import com.microblink.blinkid.licence.exception.InvalidLicenceKeyException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.core2.AppController;
import app.bridge2.AppBridge;
import app.scan.LabelType;
import app.scan.ScanState;
import app.flow.PermissionHandler;
import app.scan.model.ScanConfig;
import app.scan.model.ScanResult;
import app.processing.ProcessorHolder;
import app.scan.activity.error.ScanError;
import app.sdk.SdkConfig;
import app.sdk.config.ConfigValues;
import app.sdk.link.ResourceLookup;
import app.camera.AppUtils;

import unnamed.StringDecoder;

public class BlinkIdScanner implements ConfigValues {
    public Activity activity;
    public PermissionHandler permissionHandler;
    public ScanSession session;

    /**
     * Null while setup has not failed; once set, every start call reports it without launching a
     * scan.
     */
    public ScanState state = null;

    public final void finishScan(ScanResult result) {
        // A null result returns here without any dispatch, so the handler hears nothing in that
        // case.
        if (result == null) {
            return;
        }
        // Each image id must be non-null; an empty id skips that image, and saveBitmap itself
        // skips a null bitmap.
        if (!this.session.config.frontImageId.isEmpty()) {
            this.saveBitmap(result.frontImage, this.session.config.frontImageId);
        }
        if (!this.session.config.faceImageId.isEmpty()) {
            this.saveBitmap(result.faceImage, this.session.config.faceImageId);
        }
        if (!this.session.config.backImageId.isEmpty()) {
            this.saveBitmap(result.backImage, this.session.config.backImageId);
        }
        if (result != null) {
            this.permissionHandler.onDenied(result, session.labelType);
        }
    }

    public void launchActivity() {
        Intent intent = new Intent(this.activity, this.session.activityClass);
        int s0 = StringDecoder.l1();
        // The four extras carry the listing, the label type's value, the timeout and the extension
        // factor; the scan activity must read the same keys.
        intent.putExtra(StringDecoder.m1(48, 6, s0 * 2 % s0 != 0 ? StringDecoder.Y0(119, "") : ""), this.session.style.listing);
        int s1 = StringDecoder.l1();
        intent.putExtra(StringDecoder.m1(10, 5, s1 * 2 % s1 != 0 ? StringDecoder.a1(109, 39, "") : ""), this.session.labelType.value);
        int s2 = StringDecoder.l1();
        intent.putExtra(StringDecoder.m1(67, 5, s2 * 3 % s2 == 0 ? "" : StringDecoder.n0(48, 9, "")), this.session.config.timeOutSeconds);
        int s3 = StringDecoder.l1();
        intent.putExtra(StringDecoder.m1(80, 5, s3 * 5 % s3 == 0 ? "" : StringDecoder.t1("", 20, 95)), this.session.extensionFactor);
        // The request code 5070 given here is the one handleResult checks; changing one without
        // the other drops every result.
        AppUtils.launchWrapper(this.activity, intent, (requestCode, resultCode, data) -> {
            handleResult(requestCode, resultCode);
        }, 5070);
    }

    public void handleResult(int requestCode, int resultCode) {
        if (requestCode == 5070) {
            // Android's RESULT_OK is -1 and RESULT_CANCELED is 0; codes 6 and 4 get their own
            // states, and any other code, such as 1, becomes ERROR.
            if (resultCode == Activity.RESULT_OK) {
                // The result is read from the static ProcessorHolder.shared, so it is whatever is
                // stored there when this callback runs.
                ScanResult result = ProcessorHolder.shared;
                finishScan(result);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                permissionHandler.dispatchResult(ScanState.CANCELED);
            } else if (resultCode == 6) {
                permissionHandler.dispatchResult(ScanState.ACTIVITY_RESULT_6);
            } else if (resultCode == 4) {
                permissionHandler.dispatchResult(ScanState.ACTIVITY_RESULT_4);
            } else {
                permissionHandler.dispatchResult(ScanState.ERROR);
            }
        }
    }

    public void start(PermissionHandler handler, LabelType labelType, ScanConfig config) {
        // The handler is stored before any check so that dispatches and finishScan reach the
        // caller of this start.
        permissionHandler = handler;

        if (this.state != null) {
            // If start runs before the constructor's UI-thread task, state is still null here and
            // the scan launches anyway.
            handler.dispatchResult(this.state);
            return;
        }

        try {
            session = new ScanSession(labelType, config);
            this.launchActivity();
        } catch (ScanError error) {
            permissionHandler.dispatchResult(error.getErrorType());
        }
    }

    public BlinkIdScanner(Activity activity) {
        this.activity = activity;
        // Activity.runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(() -> {
            MicroblinkSDK.d(false);
            try {
                // Only an InvalidLicenceKeyException from the first attempt leads to the second
                // one; any other exception, including a ClassCastException from a listener that is
                // not an AppBridge, skips it and sets ERROR.
                try {
                    ResourceLookup eventListener = SdkConfig.getEventListener();
                    int seed = StringDecoder.X0();
                    String keyPrefix = StringDecoder.Y0(4, seed * 5 % seed != 0 ? StringDecoder.R("", 9) : "");
                    AppBridge bridge = (AppBridge) eventListener;
                    String key = bridge.getPreference(keyPrefix);
                    MicroblinkSDK.b(key, this.getActivity());
                } catch (InvalidLicenceKeyException ignored) {
                    // retry with the two-part licence
                    ResourceLookup eventListener = SdkConfig.getEventListener();
                    int seed = StringDecoder.X0();
                    String keyPrefix = StringDecoder.Y0(1, seed * 4 % seed != 0 ? StringDecoder.k1("", 53, 81) : "");
                    AppBridge bridge = (AppBridge) eventListener;
                    String key = bridge.getPreference(keyPrefix);
                    ResourceLookup eventListener2 = SdkConfig.getEventListener();
                    int seed2 = StringDecoder.X0();
                    String secKeyPrefix = StringDecoder.Y0(4, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.a1(92, 107, ""));
                    AppBridge bridge2 = (AppBridge) eventListener2;
                    String secKey = bridge2.getPreference(secKeyPrefix);
                    MicroblinkSDK.c(key, secKey, this.getActivity());
                }
            } catch (InvalidLicenceKeyException e) {
                // Reached when the second attempt also throws InvalidLicenceKeyException, since
                // exceptions from the inner catch pass to these outer handlers.
                this.state = ScanState.INVALID_LICENCE;
            } catch (Exception e2) {
                this.state = ScanState.ERROR;
            }
        });
    }

    /**
     * Fixed values for the ConfigValues contract: an empty key, every feature reported disabled,
     * and a null base URL.
     */
    @Override
    public String getApiKey() {
        return "";
    }

    @Override
    public boolean isEnabled(String feature) {
        return false;
    }

    @Override
    public String getBaseUrl() {
        return null;
    }

    public Activity getActivity() {
        return activity;
    }

    public final void saveBitmap(Bitmap imageBitmap, String accountId) {
        if (imageBitmap == null) {
            return;
        }
        InputStream bais = null;
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            // The bitmap is written as a full-quality JPEG into memory, then handed to the encoder
            // as a stream under the lowercased id.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            bais = new ByteArrayInputStream(baos.toByteArray());
            int seed = StringDecoder.C();
            String defaultValue = StringDecoder.D(4, seed * 3 % seed != 0 ? StringDecoder.R("", 45) : "");
            AppController.getInstance().getEncoder().putStream(accountId.toLowerCase(), bais, defaultValue);
        } catch (Exception ignored) {
        } finally {
            // Every exception is swallowed above, so a failed save never stops finishScan from
            // forwarding the result; the input stream sits outside the try-with-resources, hence
            // this manual close.
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
