package app.analytics.remote;

/**
 * Abstract hook for attaching one throwable to another as suppressed.
 */
public abstract class ThrowableSuppressionStrategy {
   public abstract void addSuppressed(Throwable target, Throwable suppressed);
}
