/*
 * Click listener that cancels its alert dialog and then starts a new session through AppUtils, in
 * that order.
 */
package app.bridge2;

import android.app.AlertDialog;
import android.view.View;

import app.camera.AppUtils;

public class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        AppUtils.startNewSession();
    }
}
