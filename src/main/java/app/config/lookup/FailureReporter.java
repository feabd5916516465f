package app.config.lookup;

/** Told when a session ends, where reporting is on. */
public interface FailureReporter {
    boolean isEnabled();

    void report(String label, String detail, int id);
}
