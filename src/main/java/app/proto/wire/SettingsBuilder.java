package app.proto.wire;

/** A lite-style message, written through a {@link MessageSizes} stream. */
public interface SettingsBuilder {
    int getSerializedSize();

    void writeTo(MessageSizes output);
}
