package app.codec.rules;

/** Marks a point where timing statistics are logged. */
public final class StatsLogging {
    private StatsLogging() {
    }

    public static void touch() {
    }
}
