package scan.flow;

import android.content.Context;

import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.settings.NativeLibraryInfo;

import app.util.MeasurementUtils;
import app.scan.result.RecognizerBundle;
import app.camera.NoOpResultListener;
import lib.id.ux.upload.TableAdapter;

/**
 * Hands recognizer results to the shared result listener.
 */
public class OverlayHelper {

    /**
     * Creates the shared result listener on first use and passes it the given recognizers.
     *
     * @param context Context.
     * @param data Incoming results.
     */
    public void showOverlay(Context context, RecognizerBundle data) {
        // The listener lives in a static field shared by all instances. It is chosen on the first
        // call only, so later changes to protection or upload rights are not seen.
        if (MeasurementUtils.resultListener == null) {
            if (NativeLibraryInfo.isProtectionEnabled()
                && RightsManager.nativeIsRightEnabled(Right.ALLOW_IMAGE_UPLOAD.a)) {
                MeasurementUtils.resultListener = new TableAdapter(context);
            } else {
                MeasurementUtils.resultListener = new NoOpResultListener();
            }
        }

        // Every call passes the bundle on, whichever listener was chosen.
        MeasurementUtils.resultListener.onFrameResult(data);
    }
}
