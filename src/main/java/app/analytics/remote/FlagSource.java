package app.analytics.remote;

public interface FlagSource {
    boolean isDebugEnabled();

    boolean isVerboseEnabled();

    boolean isTraceEnabled();

    boolean isMetricsEnabled();
}
