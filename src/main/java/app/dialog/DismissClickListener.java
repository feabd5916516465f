/*
 * Handles a dialog button click by simply dismissing the dialog that was clicked.
 */
package app.dialog;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
