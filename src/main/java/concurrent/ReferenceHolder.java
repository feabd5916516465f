/*
 * Shares one ReferenceQueue and a synchronized set of CleanupReference objects with the
 * ReferenceCleaner thread that ReferenceCleanerFactory starts.
 */
package concurrent;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReferenceHolder {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<CleanupReference> references = Collections.synchronizedSet(new HashSet());
}
