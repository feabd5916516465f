/*
 * Shows the FingerprintDialog's Dialog when one has been built and is not yet visible;
 * FingerprintDialog posts it to the main looper.
 */
package app.fingerprint;

public class DialogShowTask implements Runnable {

    public final FingerprintDialog fingerprintDialog;

    public DialogShowTask(FingerprintDialog fingerprintDialog) {
        this.fingerprintDialog = fingerprintDialog;
    }

    @Override
    public void run() {
            // The isShowing check means a second posted task does not show the dialog again.
            if (fingerprintDialog.dialog != null && !fingerprintDialog.dialog.isShowing()) {
                fingerprintDialog.dialog.show();
            }

    }
}
