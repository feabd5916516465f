package app.core2;

import android.view.WindowManager;

/** Keeps the screen on while the user acts on the page (cleared by HostActivity.clearKeepScreenFlag). */
public class WindowFlagSetter implements Runnable {
    public final HostActivity activity;

    public WindowFlagSetter(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
