/*
 * Click listener that does nothing; the owner passed to its constructor is ignored.
 */
package app.config.ui;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(HostView owner) {}

    @Override
    public void onClick(View v) {
        //	Clicks are ignored.
    }
}
