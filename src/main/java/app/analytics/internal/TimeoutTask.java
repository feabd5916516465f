/*
 * Runnable that, when run, passes the time fixed at construction to the session timer's
 * resetTimers.
 */
package app.analytics.internal;

public final class TimeoutTask implements Runnable {
    public final long time;
    public final SessionTimer res;

    public TimeoutTask(SessionTimer sessionTimer, long time) {
        this.res = sessionTimer;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.res.resetTimers(this.time);
    }
}
