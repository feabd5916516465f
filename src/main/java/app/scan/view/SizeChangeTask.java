package app.scan.view;

import android.view.View;

public final class SizeChangeTask implements Runnable {

    private final CameraEventHandler handler;
    private final int width;
    private final int height;

    public SizeChangeTask(CameraEventHandler h, int w, int t) {
        handler = h;
        width = w;
        height = t;
    }

    @Override
    public void run() {
        // Read when the task runs, not when it is posted.
        View v = handler.view.surfaceView;
        // The surface view must implement OnSizeChangedListener. Nothing happens while it is null.
        if (v != null) ((OnSizeChangedListener) v).onSizeChanged(width, height);
    }
}
