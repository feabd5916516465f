package app.codec.rules;

/** Says which library a metrics logger logs for, whether it sends, and in which mode (0 JSON, else protobuf). */
public abstract class LookupKey {

    /** A builder for the library of that name, sending protobuf. */
    public static ValueBuilder of(String name) {
        ValueBuilder builder = new ValueBuilder();
        builder.name = name;
        builder.enabled = true;
        builder.count = 1;
        builder.flags = 3;
        return builder;
    }
}
