/*
 * Waits on a ReferenceQueue and runs the cleanup of each CleanupReference that arrives, for as
 * long as the tracked set is not empty.
 */
package concurrent;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    public final ReferenceQueue queue;
    public final Set references;

    public ReferenceCleaner(ReferenceQueue queue, Set references) {
        this.queue = queue;
        this.references = references;
    }

    @Override
    public final void run() {
        ReferenceQueue queue = this.queue;
        Set references = this.references;

        // Runs the cleanup of each enqueued reference that is still registered, until none are left.
        while(!references.isEmpty()) {
            // queue.remove blocks until a reference is enqueued, and the cast requires the queue
            // to carry only CleanupReference objects. An interruption is ignored and the loop
            // keeps waiting.
            try {
                CleanupReference cleanupRef = (CleanupReference) queue.remove();
                // A reference that is not in its owners set is skipped, so each reference's
                // cleanup runs at most once.
                if (!cleanupRef.owners.remove(cleanupRef)) {
                    continue;
                }

                cleanupRef.clear();
                cleanupRef.cleanup.run();
            } catch (InterruptedException e) {
            }
        }

    }
}
