package app.flow;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.List;

import app.lookup2.BlinkIdScanner;
import app.scan.LabelType;
import app.scan.ScanState;
import app.scan.model.ScanConfig;
import app.scan.model.ScanResult;
import app.sdk.CardRecord;
import app.sdk.config.ConfigListener;
import app.sdk.config.ConfigSource;

/**
 * A document scan command of the scripts (registered on the script bridge by app.scan.BlinkIdActivityCallbacks).
 * applyConfig takes the label of the scan from the first key and the scan's configuration from the values
 * (parseResponse), then asks for the camera; once it is granted the scan starts (onGranted), a scan result comes back
 * in onDenied, and a scan that brought none is reported with its state's code.
 */
public abstract class PermissionHandler implements ConfigSource {

    public static final int CAMERA_REQUEST = 5071;

    public final BlinkIdScanner controller;
    public ConfigListener listener;
    public CardRecord record;
    public List<String> args;
    public LabelType state;
    public ScanConfig response;

    public PermissionHandler(BlinkIdScanner controller) {
        this.controller = controller;
    }

    public abstract int getFlowType();

    public abstract ScanConfig parseResponse(List<String> values);

    public abstract void onGranted();

    public abstract void onDenied(ScanResult result, LabelType labelType);

    @Override
    public void setListener(ConfigListener listener) {
        this.listener = listener;
    }

    /** The command's number is its flow type. */
    @Override
    public int getMajorVersion() {
        return getFlowType();
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public void applyConfig(CardRecord record, List<String> keys, List<String> values) {
        this.record = record;
        this.args = values;
        this.state = LabelType.forValue(keys.get(0));
        this.response = parseResponse(values);
    }

    /** Starts the scan if the camera may be used; else asks for it, and the command is to be run again once it may. */
    public void requestPermissions() {
        Activity activity = controller.getActivity();
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onGranted();
        } else {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    /** Reports a scan that brought no result. */
    public void dispatchResult(ScanState scanState) {
        if (listener != null) {
            listener.onConfigError(scanState.code);
        }
    }
}
