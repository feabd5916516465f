package app.analytics.internal;

public final class FetchAttemptTask implements Runnable {
    public final MeasurementManager manager;

    public FetchAttemptTask(MeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.checkOnWorkerThread();
        if (!this.manager.app.getPrefs().fetchAbandoned.get()) {
            long attempts = this.manager.app.getPrefs().fetchAttempts.get();
            this.manager.app.getPrefs().fetchAttempts.set(1 + attempts);

            ManifestConfig featureFlags = this.manager.app.featureFlags;

            if (attempts >= 5L) {
                int seed = unnamed.h.j1();
                this.manager.app.getLogger().warn.logInfo(unnamed.h.k1(seed * 2 % seed != 0
                        ? unnamed.h.y0("", 104, 17)
                        : "",
                        2, 84));
                this.manager.app.getPrefs().fetchAbandoned.set(true);
            } else {
                this.manager.app.attemptFetch();
            }
        } else {
            int seed = unnamed.h.j1();
            this.manager.app.getLogger().debug.logInfo(unnamed.h.k1(seed * 5 % seed == 0
                    ? ""
                    : unnamed.h.R("", 50), 3, 112));
        }
    }
}
