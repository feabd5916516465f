package ui.overlay.recognizer.support;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The dialogs that tell of a scan that cannot run; their one button runs the given action.
 */
public class LicenceErrorDialogs {

    public static AlertDialog createDialog(Activity activity, Runnable onConfirm, String title, String message) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    onConfirm.run();
                })
                .create();
    }
}
