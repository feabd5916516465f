/*
 * A TimerTask that calls flush on its component each time a Timer runs it.
 */
package app.camera;

import java.util.TimerTask;

/**
 * Runs a flush.
 */
public final class FlushTask extends TimerTask {
    public final ComponentInterface target;

    public FlushTask(ComponentInterface target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.flush();
    }
}
