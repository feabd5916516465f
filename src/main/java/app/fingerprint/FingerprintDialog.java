/*
 * Shows a non-cancelable dialog while FingerprintManagerCompat scans a fingerprint, and turns scan
 * results, the cancel button and an optional timeout into AuthCallback calls. The owner calls
 * showDialog to build the view, then authenticate. That call starts the scan with a fresh
 * CancellationSignal, posts a DialogShowTask to the main looper and arms the timeout. Error 5 maps
 * to 102, 7 to 101, 3 to 103 and any other code to 1. Success goes to onSuccess, and both outcomes
 * close the dialog on the main thread.
 */
package app.fingerprint;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import app.bridge2.AppBridge;
import app.sdk.SdkConfig;
import unnamed.StringDecoder;

@TargetApi(23)
public class FingerprintDialog extends FingerprintManagerCompat.AuthenticationCallback {
    /**
     * Signal for the current scan. It is recreated by each authenticate call and cancelled after
     * the first handled error.
     */
    public CancellationSignal authenticator;
    public Dialog dialog;
    public FingerprintManagerCompat helper;
    public Context context;
    public AuthCallback callback;
    /**
     * Toggles on each error call. After an error is handled it is true, so the next error call is
     * ignored and only resets it to false. This skips an error that the cancellation itself may
     * deliver.
     */
    public boolean handled;
    public Handler mainHandler;
    /**
     * Created lazily with new Handler(), which needs a Looper on the thread that first arms a
     * timeout.
     */
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;

    {
        mainHandler = new Handler(Looper.getMainLooper());
        // Fires as if the platform had reported error 3, so a timeout reaches the callback as 103.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                int seed = StringDecoder.textSeed();
                FingerprintDialog.this.onAuthenticationError(3, StringDecoder.decodeText(91, 5, seed * 3 % seed != 0 ? StringDecoder.decodeFragment("", 90) : ""));
            }
        };
        handled = false;
    }


    public FingerprintDialog(Context context, AuthCallback callback, FingerprintManagerCompat helper) {
        this.context = context;
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public void onAuthenticationError(int code, CharSequence sequence) {
        if (!handled) {

                // Code 5 comes from the cancel button or a platform cancel and is reported as 102.
                if (code == 5) {
                    callback.onError(102);
                    cancelTimeout();
                } else if (code == 7) {
                    callback.onError(101);
                    int seed = StringDecoder.labelSeed();
                    Integer drawableId = ((AppBridge) SdkConfig.instance.resourceLookup).getDrawableId(StringDecoder.decodeLabel(6, seed * 3 % seed == 0 ? "" : StringDecoder.decodeName(70, "")));
                    ((TextView) dialog.findViewById(drawableId)).setText(sequence);
                } else {
                    if (code == 3) {
                        callback.onError(103);
                    } else {
                        callback.onError(1);
                    }
                    cancelTimeout();
                }
                dismiss();

            // Set before cancelling the signal, so an error that the cancellation delivers falls
            // into the else branch.
            handled = true;
            authenticator.cancel();
        } else {
            handled = false;
        }

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // Forwards success, then removes the timeout so it cannot report 103 afterwards, then
        // closes the dialog.
        callback.onSuccess();
        cancelTimeout();
        dismiss();
    }

    /**
     * Builds the dialog only when none exists, so later calls keep the first title and subtitle.
     * The layout, the text views, the button and its label are found through the resource lookup
     * by names from StringDecoder. The cancel button calls onAuthenticationError with code 5,
     * which reaches the callback as 102.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showDialog(String title, String subtitle) {
        if (dialog == null) {
            Integer theme =Integer.valueOf(5);
            if (theme == null) {
                dialog = new Dialog(context);
            } else {
                dialog = new Dialog(context, theme.intValue());
            }
            LayoutInflater inflater = dialog.getLayoutInflater();
            int layoutSeed = StringDecoder.dialogSeed();
            View dialogView = inflater.inflate(((AppBridge) SdkConfig.instance.resourceLookup).getStringId(StringDecoder.decodeDialogText(90, 5, layoutSeed * 5 % layoutSeed == 0 ? "" : StringDecoder.decodeTag("", 61, 83))), null);
            int titleSeed = StringDecoder.dialogSeed();
            Integer titleView = ((AppBridge) SdkConfig.instance.resourceLookup).getDrawableId(StringDecoder.decodeDialogText(65, 5, titleSeed * 2 % titleSeed != 0 ? StringDecoder.decodeFragment("", 95) : ""));
            ((TextView) dialogView.findViewById(titleView)).setText(title);
            int subtitleSeed = StringDecoder.dialogSeed();
            Integer subtitleView = ((AppBridge) SdkConfig.instance.resourceLookup).getDrawableId(StringDecoder.decodeDialogText(40, 3, subtitleSeed * 4 % subtitleSeed == 0 ? "" : StringDecoder.decodeName(97, "")));
            ((TextView) dialogView.findViewById(subtitleView)).setText(subtitle);
            int buttonSeed = StringDecoder.dialogSeed();
            Integer buttonView = ((AppBridge) SdkConfig.instance.resourceLookup).getDrawableId(StringDecoder.decodeDialogText(25, 2, buttonSeed * 2 % buttonSeed == 0 ? "" : StringDecoder.decodeLabel(93, "")));
            Button cancelButton = (Button) dialogView.findViewById(buttonView);
            int buttonTextSeed = StringDecoder.dialogSeed();
            cancelButton.setText(((AppBridge) SdkConfig.instance.resourceLookup).getSetting(StringDecoder.decodeDialogText(82, 3, buttonTextSeed * 2 % buttonTextSeed == 0 ? "" : StringDecoder.decodeTag("", 95, 40))));
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int seed = StringDecoder.dialogSeed();
                    FingerprintDialog.this.onAuthenticationError(5, StringDecoder.decodeDialogText(108, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeName(106, "")));
                }
            });
            dialog.setContentView(dialogView);
            int colorSeed = StringDecoder.dialogSeed();
            // Color.parseColor throws IllegalArgumentException if the string is not a recognised
            // colour format.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecoder.decodeDialogText(116, 5, colorSeed * 4 % colorSeed != 0 ? StringDecoder.decodeLiteral(93, 33, "") : ""))));
            // Back presses and outside touches do not close the dialog; only dismiss does.
            dialog.setCancelable(false);
        }
    }

    /**
     * Starts a scan only when a configuration flag is enabled. When the flag is off, nothing runs
     * and no callback is called. Showing goes through mainHandler so the dialog opens on the main
     * thread whichever thread calls this.
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    public void authenticate(FingerprintManagerCompat.CryptoObject cryptoObject, int timeoutMillis) {
        authenticator = new CancellationSignal();
        int seed = StringDecoder.entrySeed();
        if (((AppBridge) SdkConfig.instance.resourceLookup).isEnabled(StringDecoder.decodeEntry(seed * 3 % seed == 0 ? "" : StringDecoder.decodeDialogText(62, 93, ""), 126, 5))) {
            helper.authenticate(cryptoObject, 0, authenticator, this, null);
            mainHandler.post(new DialogShowTask(this));

            // Zero or negative means no timeout is armed.
            if (timeoutMillis > 0) {
                if (timeoutHandler == null) {
                    timeoutHandler = new Handler();
                }
                // Removes a timeout still pending from an earlier attempt, so only one is queued.
                cancelTimeout();
                timeoutHandler.postDelayed(timeoutRunnable, timeoutMillis);
            }
        }
    }

    /**
     * Posts the close to the main looper because the timeout and the scan callbacks may run on
     * other threads. cancel runs only for a built dialog that is showing, so repeated calls do
     * nothing further.
     */
    public final void dismiss() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Does nothing when no timeout has ever been armed, because the handler is still null.
     */
    public final void cancelTimeout() {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }
}
