/*
 * Cancels the SessionEndTask posted on the owner's handler and, when flagOnL is set, stores false
 * in consentFlag.
 */
package app.analytics.internal;

public final class DelayedCallbackManager {
    public SessionEndTask runnable;
    public final ReceiverHelper owner;

    public DelayedCallbackManager(ReceiverHelper owner) {
        this.owner = owner;
    }

    public final void cancel() {
        this.owner.resumeExecutor();

        // Skipped while no task has been assigned to runnable.
        if (this.runnable != null) {
            this.owner.handler.removeCallbacks(this.runnable);
        }

        if (this.owner.app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOnL)) {
            this.owner.app.getPrefs().consentFlag.set(false);
        }
    }
}
