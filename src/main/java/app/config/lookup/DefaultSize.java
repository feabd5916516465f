package app.config.lookup;

/** A request record could not be made from the app's files; reason says why. */
public class DefaultSize extends RuntimeException {

    public enum Reason { MISSING }

    public final Reason reason;

    public DefaultSize(Reason reason) {
        this.reason = reason;
    }
}
