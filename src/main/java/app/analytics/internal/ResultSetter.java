/*
 * Worker-side half of a wait-and-notify handoff: it reads an integer flag for the current app id
 * into a shared AtomicReference and wakes the thread waiting on that same reference.
 */
package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetter implements Runnable {
    public final AtomicReference result;
    public final MeasurementManager owner;

    public ResultSetter(MeasurementManager manager, AtomicReference atomicReference) {
        this.owner = manager;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.owner.app.featureFlags.getIntFlag(this.owner.app.getAppSettings().getAppId(), FlagRegistry.unsetInt));
            } finally {
                // The notify sits in finally so a waiter still wakes if the flag lookup throws. In
                // that case the reference keeps whatever it held before.
                this.result.notify();
            }
        }
    }
}
