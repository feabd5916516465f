package app.sdk;

/** The configuration record that a bridge call is about. */
public class CardRecord {

    public enum Type {
        Default
    }

    public final String id;
    public final Type type;

    public CardRecord(String id, Type type) {
        this.id = id;
        this.type = type;
    }
}
