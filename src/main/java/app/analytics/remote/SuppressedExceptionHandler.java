/*
 * Attaches the second throwable to the first via Throwable.addSuppressed, which rejects
 * self-suppression and null.
 */
package app.analytics.remote;

public final class SuppressedExceptionHandler extends ThrowableSuppressionStrategy {
    @Override // app.analytics.remote.ThrowableSuppressionStrategy
    public final void addSuppressed(Throwable t, Throwable exception) {
        t.addSuppressed(exception);
    }
}
