/*
 * Forwards a click on the attached view to the activity's back handling, so a tap acts like the
 * back key.
 */
package ui.overlay;

import android.app.Activity;
import android.view.View;

public class BackButtonListener implements View.OnClickListener {

    public final Activity activity;

    public BackButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
