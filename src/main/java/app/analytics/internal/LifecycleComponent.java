/*
 * Base for service components that must be started once before use. start or forceStart sets
 * active and increments the service's shared counter. ensureActive throws IllegalStateException
 * until one of them has done so.
 */
package app.analytics.internal;

import unnamed.StringDecoder;

public abstract class LifecycleComponent extends ServiceBase {
    public final MeasurementService2 service;
    public boolean active;

    public LifecycleComponent(MeasurementService2 service) {
        super(service);
        this.service = service;
        // Each construction also increments the service's sequence field.
        this.service.sequence++;
    }

    public void onStart() {
    }

    public final void ensureActive() {
        if (!active) {
            int seed;
            throw new IllegalStateException(StringDecoder.decipher((seed = StringDecoder.decipherSeed()) * 2 % seed != 0
                    ? StringDecoder.reveal("", 101) : "", 93, 6));
        }
    }

    /**
     * start never calls onStart. It activates only when canStart() returns false; otherwise active
     * stays false and a later start is still allowed.
     */
    public final void start() {
        if (active) {
            int seed;
            throw new IllegalStateException(StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 4 % seed == 0
                    ? "" : StringDecoder.expand(11, 40, ""), 5, 87));
        } else {
            if (!canStart()) {
                service.counter.incrementAndGet();
                active = true;
            }
        }
    }

    /**
     * Skips canStart, runs the onStart hook and then activates. Like start, it throws if the
     * component is already active.
     */
    public final void forceStart() {
        if (active) {
            int seed;
            throw new IllegalStateException(StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 3 % seed != 0
                    ? StringDecoder.decipher("", 30, 113) : "", 5, 49));
        } else {
            onStart();
            service.counter.incrementAndGet();
            active = true;
        }
    }

    public abstract boolean canStart();
}
