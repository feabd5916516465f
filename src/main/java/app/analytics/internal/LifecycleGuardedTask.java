/*
 * Base class that enforces a single initialization. initialize must be called exactly once, and
 * calling it again throws IllegalStateException; ensureInitialized throws the same exception until
 * initialize has completed.
 */
package app.analytics.internal;

import unnamed.StringDecoder;

public abstract class LifecycleGuardedTask extends AppServiceBase {
    public boolean initialized;

    public LifecycleGuardedTask(AnalyticsService service) {
        super(service);
        // Each constructed instance increments app2.retryCount.
        app2.retryCount++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            int seed;
            throw new java.lang.IllegalStateException(StringDecoder.decodeRotated(
                    (seed = StringDecoder.predicateValue()) * 3 % seed == 0
                    ? "" : StringDecoder.mix(73, 78, ""), 64, 3));
        }
    }

    public final void initialize() {
        if (this.initialized) {
            int seed;
            throw new java.lang.IllegalStateException(StringDecoder.decode(
                    (seed = StringDecoder.predicateSeed()) * 5 % seed == 0
                    ? "" : StringDecoder.scramble(17, 49, ""), 4, 36));
        }
        onInitialize();
        app2.failureCount++;
        // The flag is set only after onInitialize returns. If onInitialize throws, the object
        // stays uninitialized, failureCount is not incremented, and initialize may be called
        // again.
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
