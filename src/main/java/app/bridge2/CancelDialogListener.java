/*
 * Click listener that cancels the alert dialog it was built with whenever the clicked view fires.
 */
package app.bridge2;

import android.app.AlertDialog;
import android.view.View;

public class CancelDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
