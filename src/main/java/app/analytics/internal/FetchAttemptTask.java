/*
 * Requests a deep link with a retry cap kept in prefs. While adsFlag is unset, each run increments
 * sampleCounter and asks the app for a deep link. Once five attempts have been counted, it instead
 * logs a warning and sets adsFlag. After that, every run only writes a debug message.
 */
package app.analytics.internal;

public final class FetchAttemptTask implements Runnable {
    public final MeasurementManager manager;

    public FetchAttemptTask(MeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.resumeExecutor();
        if (!this.manager.app.getPrefs().adsFlag.get()) {
            long attempts = this.manager.app.getPrefs().sampleCounter.getValue();
            this.manager.app.getPrefs().sampleCounter.setValue(1 + attempts);

            ManifestConfig featureFlags = this.manager.app.featureFlags;

            // attempts holds the count from before this run's increment. Values 0 to 4 request a
            // link, giving five requests in all, and the sixth run, seeing 5, sets the flag.
            if (attempts >= 5L) {
                int seed = unnamed.h.j1();
                this.manager.app.getLogger().warnLogger.logInfo(unnamed.h.k1(seed * 2 % seed != 0
                        ? unnamed.h.y0("", 104, 17)
                        : "",
                        2, 84));
                this.manager.app.getPrefs().adsFlag.set(true);
            } else {
                this.manager.app.requestDeepLink();
            }
        } else {
            int seed = unnamed.h.j1();
            this.manager.app.getLogger().debugLogger.logInfo(unnamed.h.k1(seed * 5 % seed == 0
                    ? ""
                    : unnamed.h.R("", 50), 3, 112));
        }
    }
}
