package concurrent;

import java.util.Deque;

import concurrent.i;

public final class DequeDrainRunnable implements Runnable {
    public final Runnable task;

    public DequeDrainRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Runnable task = this.task;
        ThreadLocal threadLocal = i.b;
        Deque deque = (Deque) threadLocal.get();
        i.a(deque, task);
    }
}
