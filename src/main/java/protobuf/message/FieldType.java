package protobuf.message;

/** The key of a field map: a field's descriptor. */
public interface FieldType {
    boolean isRepeated();
}
