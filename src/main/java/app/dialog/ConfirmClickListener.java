/*
 * Handles a dialog button click by asking the shared application controller to exit the app.
 */
package app.dialog;

import android.content.DialogInterface;

import app.core2.AppController;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppController.getInstance().exitApp();
	}
}
