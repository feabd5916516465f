/*
 * Swallows every touch event by returning true; the owner argument is accepted but never stored.
 */
package app.config.ui;

import android.view.MotionEvent;
import android.view.View;

public class ConsumeTouchListener implements View.OnTouchListener {

    public ConsumeTouchListener(HostView owner) {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
