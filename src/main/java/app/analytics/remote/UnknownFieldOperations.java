package app.analytics.remote;

/** What a schema does with the fields of a message that its type does not know. */
public abstract class UnknownFieldOperations<T, B> {
    /** The bytes that {@code fields} take on the wire. */
    public abstract int sizeOf(Object fields);
}
