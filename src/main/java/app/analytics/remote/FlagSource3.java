package app.analytics.remote;

public interface FlagSource3 {
    boolean isAlwaysEnabled();

    boolean isFeatureA();

    boolean isFeatureB();
}
