/*
 * Declares two abstract writes addressed by a target object and a long offset, with one shared
 * instance of each of two implementations.
 */
package app.analytics.remote;

public abstract class FieldAccessor {
    public static final FieldAccessor longAccessor = new ListFieldSchemaFull();
    public static final FieldAccessor objectAccessor = new MutableListFieldSchema();

    public abstract void putLong(Object target, long offset);
    public abstract <L> void putObject(Object target, Object source, long offset);
}
