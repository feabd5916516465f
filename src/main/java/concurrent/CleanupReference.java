/*
 * Phantom reference that ties an owner object to a cleanup action. It also records the set it is
 * registered in, so ReferenceCleaner can check and remove it.
 */
package concurrent;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set owners;
    public final Runnable cleanup;

    public CleanupReference(Object owner, ReferenceQueue queue, Set owners, Runnable cleanup) {
        super(owner, queue);
        this.owners = owners;
        this.cleanup = cleanup;
    }
}
