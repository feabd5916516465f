/*
 * Idle thread whose only job is to exist in a known group so that its context class loader can be
 * read. It runs at the lowest priority and blocks in wait.
 */
package app.loader;

import android.os.Process;

import unnamed.StringDecoder;

public final class BackgroundThread extends Thread {
    public BackgroundThread(ThreadGroup threadGroup) {
        super(threadGroup, threadName());
    }

    private static String threadName() {
        int seed = StringDecoder.zetaSeed();
        return StringDecoder.zetaDecode(seed * 4 % seed == 0 ? "" : StringDecoder.deltaDecode(53, ""), 6, 121);
    }

    @Override
    public final void run() {
        // 19 is Process.THREAD_PRIORITY_LOWEST.
        Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // wait needs the monitor held and releases it while blocked. The loop absorbs
                // notify calls and spurious wakeups, so only an interrupt ends run.
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // An interrupt ends the idle thread.
            }
        }
    }
}
