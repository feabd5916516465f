package app.codec.rules;

public final class DelegateLookup {
    public static SenderFactory delegate = null;

    // Creates the shared factory on first use.
    public synchronized static MetricsLogger obtain(LookupKey key) {
        if (delegate == null) {
            delegate = new SenderFactory();
        }
        return (MetricsLogger) delegate.get(key);
    }
}
