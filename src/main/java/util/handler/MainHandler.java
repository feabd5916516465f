package util.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the looper it is given.
 */
public final class MainHandler extends Handler {
    /**
     * Creates a new MainHandler that runs on the provided Looper.
     */
    public MainHandler(Looper looper) {
        super(looper);
    }
}
