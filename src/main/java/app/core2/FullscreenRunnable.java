package app.core2;

import android.view.WindowManager;

/** Shows the screen full: the status bar hidden. */
public class FullscreenRunnable implements Runnable {
    public final HostActivity activity;

    public FullscreenRunnable(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
