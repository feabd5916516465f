package app.analytics.remote;

/**
 * Stand-in: makes the reflective schema that reads a message type's encoded field table (the info
 * string of its message info). That table is a hidden string in every message of this tree, so
 * {@link MessageInfoImpl} already refuses it and no schema can be made from it; the schema engine
 * itself is not written.
 */
public final class MessageSchemaFactory {
    public static <T> MessageSchema<T> create(MessageInfo info, EmptyHolder instanceMaker, FieldAccessor listAccessor,
            UnknownFieldOperations unknownFields, ExtensionSchema extensions, ObjectMerger mapMerger) {
        throw new UnsupportedOperationException("no schema engine for " + info.getSchema().getClass().getName());
    }
}
