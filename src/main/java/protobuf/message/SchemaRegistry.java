package protobuf.message;

/** The registry of extensions used when parsing; {@link #DEFAULT} holds none. */
public class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
}
