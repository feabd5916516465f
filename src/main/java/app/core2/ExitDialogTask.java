/*
 * Ends the app through AppController, either at once or after the user confirms in a dialog that
 * cannot be cancelled. Both paths send an event through forwardEvent with a null first argument
 * before calling exitApp, so the event goes out while the app is still running. When showDialog is
 * true, run builds and shows an AlertDialog using AppController's current activity as its context,
 * so it must run on the UI thread, as Android requires for dialogs.
 */
package app.core2;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class ExitDialogTask implements Runnable {

    /**
     * Fixed at construction: true asks the user first, false exits without showing anything.
     */
    public final boolean showDialog;


    @Override
    public void run() {
        if (showDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AppController.getInstance().getActivity());

            int messageGuard = unnamed.StringDecoder.fromOffsetGuard();
            builder.setMessage(AppController.defaultSettings.getStringField(unnamed.StringDecoder.decodeFromOffset(123, 3, messageGuard * 2 % messageGuard == 0 ? "" : unnamed.StringDecoder.decodeFromIndex(91, 46, ""))));
            // With cancelling turned off, back presses and outside taps cannot dismiss the dialog,
            // so the positive button is the only way out.
            builder.setCancelable(false);
            int buttonGuard = unnamed.StringDecoder.fromOffsetGuard();
            builder.setPositiveButton(unnamed.StringDecoder.decodeFromOffset(21, 3, buttonGuard * 3 % buttonGuard == 0 ? "" : unnamed.StringDecoder.decodeAt(47, "")), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is closed before the event and exitApp run, so it is not left
                    // open during shutdown.
                    dialog.cancel();
                    AppController controller = AppController.getInstance();
                    int eventGuard = unnamed.StringDecoder.withRangeGuard();
                    controller.forwardEvent(null, unnamed.StringDecoder.decodeWithRange(eventGuard * 4 % eventGuard == 0 ? "" : unnamed.StringDecoder.decodeFromOffset(66, 43, ""), 6, 82));
                    AppController.getInstance().exitApp();
                }
            });
            AlertDialog exitDialog = builder.create();
            exitDialog.show();
        } else {
            AppController controller = AppController.getInstance();
            int eventGuard = unnamed.StringDecoder.fromOffsetGuard();
            controller.forwardEvent(null, unnamed.StringDecoder.decodeFromOffset(60, 5, eventGuard * 3 % eventGuard != 0 ? unnamed.StringDecoder.decodeFromRange(29, 25, "") : ""));
            AppController.getInstance().exitApp();
        }
    }

    public ExitDialogTask(AppController appController, boolean showDialog) {
        this.showDialog = showDialog;
    }
}
