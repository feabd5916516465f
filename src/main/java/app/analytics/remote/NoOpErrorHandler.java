/*
 * Suppression strategy whose addSuppressed does nothing, so secondary throwables are dropped.
 */
package app.analytics.remote;

public final class NoOpErrorHandler extends ThrowableSuppressionStrategy {
    public NoOpErrorHandler() {
    }

    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
    }
}
