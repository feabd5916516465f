package app.proto.wire;

/** An enum value of a message, known by its number. */
public interface ProtoElement {
    int getNumber();
}
