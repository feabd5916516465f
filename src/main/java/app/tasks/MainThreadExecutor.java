package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import util.handler.MainHandler;

public final class MainThreadExecutor implements Executor {
    /**
     * The {@link Handler} on the main looper that all enqueued runnables are posted to.
     */
    public final Handler handler = new MainHandler(Looper.getMainLooper());

    @Override
    public final void execute(final Runnable runnable) {
        this.handler.post(runnable);
    }
}
