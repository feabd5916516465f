/*
 * Keeps a list of throwables per throwable in a concurrent map keyed by reference objects. Each
 * lookup first drains the reference queue, removing entries whose references were enqueued, then
 * returns the existing list or installs a new Vector.
 */
package app.analytics.remote;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableCache {
    public final ConcurrentHashMap<WeakThrowableRef, List<Throwable>> suppressedMap = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public final List<Throwable> getSuppressedExceptions(Throwable throwable, boolean flag) {
        while (true) {
            Reference<? extends Throwable> poll = this.referenceQueue.poll();
            if (poll == null) {
                break;
            }
            this.suppressedMap.remove(poll);
        }
        // The probe key is made without a queue, so only the key actually stored is registered for
        // cleanup.
        WeakThrowableRef ref = new WeakThrowableRef(throwable, null);

        List<Throwable> list = this.suppressedMap.get(ref);
        if (list != null) {
            return list;
        }
        Vector<Throwable> vector = new Vector<>(2);
        // putIfAbsent settles a race between threads: the loser gets the winner's list and its own
        // Vector is dropped.
        List<Throwable> list2 = this.suppressedMap.putIfAbsent(new WeakThrowableRef(throwable, this.referenceQueue), vector);
        if (list2 == null) {
            return vector;
        }
        return list2;
    }
}
