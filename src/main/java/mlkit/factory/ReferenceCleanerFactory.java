/*
 * Builds the ReferenceHolder and starts the background thread that works on its queue. A
 * CleanupReference to the holder itself, with a no-op action, is added to the shared set. A
 * ReferenceCleaner reading the same queue and set then runs on a new daemon thread.
 */
package mlkit.factory;

import concurrent.CleanupReference;
import concurrent.NoOpRunnable;
import concurrent.ReferenceCleaner;
import concurrent.ReferenceHolder;
import lib.sdk.platform.components.ComponentContainer;
import lib.sdk.platform.components.ComponentFactory;

import unnamed.StringDecoder;

public final class ReferenceCleanerFactory implements ComponentFactory {
    public static final ReferenceCleanerFactory INSTANCE = new ReferenceCleanerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        ReferenceHolder referenceHolder = new ReferenceHolder();
        CleanupReference cleanupReference = new CleanupReference(referenceHolder, referenceHolder.queue, referenceHolder.references, NoOpRunnable.INSTANCE);
        referenceHolder.references.add(cleanupReference);
        ReferenceCleaner referenceCleaner = new ReferenceCleaner(referenceHolder.queue, referenceHolder.references);
        int seed = StringDecoder.sliceSeed();
        Thread thread = new Thread(referenceCleaner, StringDecoder.decodeSlice(seed * 3 % seed != 0 ? StringDecoder.decodeSpan(37, 101, "") : "", 3, 90));
        // Must be set before start; as a daemon, this thread doesn't keep the process alive on its
        // own.
        thread.setDaemon(true);
        thread.start();
        return referenceHolder;
    }
}
