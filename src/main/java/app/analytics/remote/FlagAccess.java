package app.analytics.remote;

public interface FlagAccess {
    boolean isAvailable();

    boolean isEnabled();
}
