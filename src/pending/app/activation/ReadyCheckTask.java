/*
 * Polls on the main thread until the app activity reports ready, then applies any pending state to
 * the host and starts its worker. Each run stops at once if the host is inactive. If the activity
 * is not ready, it posts a fresh task with attempts plus one after 100 ms, and gives up silently
 * after the run whose attempts is 50.
 */
package app.activation;

import android.os.Handler;
import android.os.Looper;

import app.core2.AppController;

/**
 * <p>
 * <strong>ReadyCheckTask</strong> waits for the activity to become ready,
 * checking again every 100 ms up to 50 times.
 * </p>
 * 
 */
public class ReadyCheckTask implements Runnable {

    public final int attempts;

    public final Observer2 host;

    public ReadyCheckTask(Observer2 host, int attempts) {
        this.host = host;
        this.attempts = attempts;
    }

    @Override
    public void run() {
        if (!host.active)
        {
            return;
        }

        if (AppController.getInstance().getActivity()
                .isReady())
        {
            if (host.pendingState != null)
            {
                host.applyState(host.pendingState);
                host.refresh();

                // onStateApplied runs 100 ms after the refresh, outside this run.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Observer2.onStateApplied(host);
                    }
                }, 100);
            } else
            {
                Observer2.onNoPendingState(host);
            }

            // The worker starts whether or not a pending state existed.
            host.new Worker(
                    null).start();

        } else if (attempts < 50)
        {
            new Handler(Looper.getMainLooper()).postDelayed(new ReadyCheckTask(
                    host, attempts + 1), 100);
        }
    }
}
