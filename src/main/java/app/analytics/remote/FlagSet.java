package app.analytics.remote;

public interface FlagSet {
    boolean isAvailable();

    boolean isFlagEnabled();
}
