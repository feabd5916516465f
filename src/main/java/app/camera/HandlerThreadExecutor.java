package app.camera;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs tasks, one after another, on a background thread of its own.
 */
public final class HandlerThreadExecutor implements HandlerExecutor {
    public final Handler handler;

    public HandlerThreadExecutor(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    @Override
    public final Handler getHandler() {
        return handler;
    }

    @Override
    public final void execute(Runnable task) {
        handler.post(task);
    }
}
