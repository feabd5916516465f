package app.camera;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the thread of its handler.
 */
public interface HandlerExecutor extends Executor {
    Handler getHandler();
}
