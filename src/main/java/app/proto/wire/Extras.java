package app.proto.wire;

/** A lite message that {@link RecordMessage} writes lazily; no caller sets a field of it, so it encodes empty. */
public final class Extras implements SettingsBuilder {
    @Override
    public int getSerializedSize() {
        return 0;
    }

    @Override
    public void writeTo(MessageSizes output) {
    }
}
