package app.analytics.remote;

public interface FlagSource4 {
    long getSampleDuration();

    boolean isAlwaysEnabled();

    boolean isFirstEnabled();

    boolean isSecondEnabled();

    boolean isThirdEnabled();
}
