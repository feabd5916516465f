/*
 * Runs a one-shot timer on its own thread and calls a TimeoutListener once the configured time
 * passes, unless the timer is cancelled first. start2() spawns a thread that runs run(), which
 * waits on the lock object in slices until the deadline, or until cancel() clears running and
 * notifies the lock. The finished and cancelled flags, changed under lock, keep run() from acting
 * twice and let a cancel that arrives before run() begins stop it at entry. Static counters tally
 * starts, finishes, cancels and notifies across every instance.
 */
package app.timeout2;

import unnamed.StringDecoder;

public class TimeoutTask implements Runnable {
    public TimeoutListener listener;
    public long startTime = 0;
    public long timeout;
    /**
     * While true the wait loop keeps going, and cancel() clears it to end the wait early and skip
     * the listener.
     */
    public boolean running;
    public Object lock;
    /**
     * Set when run() begins waiting. It makes start2() and a second run() do nothing until
     * cancel() resets it.
     */
    public boolean finished;
    public boolean cancelled;

    /**
     * Tallies shared by all instances. Each is incremented at the matching step, including
     * notifyCount only when a cancel wakes a waiting run().
     */
    public static int startCount;
    public static int finishCount;
    public static int cancelCount;
    public static int notifyCount;

    public TimeoutTask(long duration, int index) {
        this.timeout = duration;
        // The stored timeout is the product of the two arguments, so duration 1000 with index 3
        // gives 3000 ms.
        this.timeout = duration * (long)index;
        this.lock = new Object();
        this.finished = false;
        this.cancelled = false;
    }

    public void start2() {
        // A start2() call is ignored while a run is waiting, or after a run has finished without a
        // later cancel.
        if (!this.finished) {
            synchronized (this.lock) {
                this.running = true;
                this.cancelled = false;
                new Thread(this).start();
                startCount++;
            }
        }
    }

    public void cancel() {
        cancelCount++;
        synchronized (this.lock) {
            this.cancelled = true;
            // If run() has not started waiting, only cancelled is set, and run() sees it at entry
            // and returns.
            if (!this.finished) {
                return;
            }
            notifyCount++;
            this.running = false;
            // The wait in run() releases the lock, so this notify can wake it. The woken thread
            // then sees running false, leaves the loop and skips the listener.
            this.lock.notify();
        }
        // Resetting finished lets start2() start this task again after a cancel.
        this.finished = false;
    }

    @Override
    public void run() {
        this.startTime = System.currentTimeMillis();
        synchronized (this.lock) {
            // This return happens before the try, so finishCount is not incremented for a run that
            // never started.
            if (this.finished || this.cancelled) {
                return;
            }
            this.finished = true;
            try {
                long timeNow = System.currentTimeMillis();
                // The deadline counts from the moment the lock is taken, and each wakeup rechecks
                // both the time and running.
                while (this.timeout + timeNow > System.currentTimeMillis() && this.running) {
                    // The slice is timeout/100 with a minimum of 500 ms, so 3000 gives 30, which
                    // is raised to 500, and 100000 gives 1000.
                    int waittime = (int)this.timeout / 100;
                    if (waittime < 500) {
                        waittime = 500;
                    }
                    this.lock.wait(waittime);
                }
                // running is still true only when the deadline passed without a cancel. The
                // listener then runs on the timer thread while lock is held.
                if (this.running && this.listener != null) {
                    int x0 = StringDecoder.nextValue();
                    StringBuilder s08 = new StringBuilder(StringDecoder.reveal(x0 * 4 % x0 == 0 ? "" : StringDecoder.decode(34, 58, ""), 2)).append(this.timeout);
                    int x02 = StringDecoder.nextValue();
                    s08.append(StringDecoder.reveal(x02 * 5 % x02 != 0 ? StringDecoder.unscramble(38, 14, "") : "", 3)).append(Thread.currentThread());
                    int f16 = StringDecoder.nextValue();
                    s08.append(StringDecoder.reveal(f16 * 5 % f16 == 0 ? "" : StringDecoder.unmask("", 82, 23), 1)).append(System.currentTimeMillis() - this.startTime);
                    int x03 = StringDecoder.nextValue();
                    s08.append(StringDecoder.reveal(x03 * 2 % x03 == 0 ? "" : StringDecoder.unmask("", 26, 61), 3)).append(this.lock);
                    this.listener.onTimeout();
                }
            }
            catch (InterruptedException interruptedException) {
                // An interrupt during the wait ends the run without calling the listener, and the
                // finally block still counts it.
                int x04 = StringDecoder.nextValue();
                StringDecoder.reveal(x04 * 5 % x04 == 0 ? "" : StringDecoder.expand(62, ""), 1);
                int x05 = StringDecoder.nextValue();
                StringDecoder.reveal(x05 * 2 % x05 == 0 ? "" : StringDecoder.decode(84, 54, ""), 4);
            }
            catch (Exception exception) {
                int x06 = StringDecoder.nextValue();
                StringDecoder.reveal(x06 * 5 % x06 == 0 ? "" : StringDecoder.decode(22, 116, ""), 2);
                int x07 = StringDecoder.nextValue();
                StringDecoder.reveal(x07 * 4 % x07 == 0 ? "" : StringDecoder.unshift("", 101, 111), 2);
            }
            finally {
                finishCount++;
            }
        }
    }
}
