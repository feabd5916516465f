/*
 * Forwards a click on any view it is attached to into the held activity's back-press handling.
 */
package scan.overlay;

import android.app.Activity;
import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
