/*
 * Holds a field either as a parsed message or as raw bytes and converts between them on demand.
 * Both fields are volatile and each lazy step checks, locks, then checks again, so message, once
 * set, is never replaced. The parsed form exists only after setMessage, which needs a message of
 * the target type; equals uses it to bring two holders to a common form.
 */
package app.analytics.remote;

public class LazyFieldHolder {
    public volatile ProtoMessage message;
    public volatile ByteSequence bytes;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyFieldHolder)) {
            return false;
        }
        LazyFieldHolder other = (LazyFieldHolder) obj;
        HasSchema message2 = this.message;
        HasSchema message3 = other.message;
        if (message2 == null && message3 == null) {
            return getBytes().equals(other.getBytes());
        }
        if (message2 != null && message3 != null) {
            return message2.equals(message3);
        }
        // Only one side parsed: parse the other with the parsed side's default instance as its
        // type, then compare messages.
        if (message2 != null) {
            other.setMessage((ProtoMessage) message2.getDefaultInstanceForType());
            return message2.equals(other.message);
        }
        setMessage((ProtoMessage) message3.getDefaultInstanceForType());
        return this.message.equals(message3);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which may compare a parsed holder with an
        // unparsed one.
        return 1;
    }

    public final ByteSequence getBytes() {
        if (this.bytes != null) {
            return this.bytes;
        }
        synchronized (this) {
            if (this.bytes != null) {
                return this.bytes;
            }
            // With no message either, the byte form becomes ByteSequence.EMPTY.
            this.bytes = this.message == null ? ByteSequence.EMPTY : this.message.getUnknownFields();
            return this.bytes;
        }
    }

    public final void setMessage(ProtoMessage messageSchema) {
        if (this.message != null) {
            return;
        }
        synchronized (this) {
            if (this.message != null) {
                return;
            }
            // Bytes present: parse them into a builder of the given type with the empty extension
            // registry and keep the partial build, so missing required fields don't fail the
            // parse.
            if (this.bytes != null) {
                try {
                    this.message = ((GeneratedMessageBuilder) messageSchema.newBuilderForType())
                            .mergeFrom(((ByteArrayString) this.bytes).bytes, 0, this.bytes.size(), ExtensionSupport.emptyRegistry()).buildPartial();
                    return;
                } catch (InvalidProtoException e) {
                    // Bytes that hold no such message leave the blank message below.
                }
            }
            // No bytes, or bytes that failed to parse: the given message itself becomes the value
            // and the bytes are reset to empty.
            this.message = messageSchema;
            this.bytes = ByteSequence.EMPTY;
        }
    }

    static {
        ExtensionSupport.emptyRegistry();
    }

    public final int getSerializedSize() {
        if (this.bytes != null) {
            return ((ByteArrayString) this.bytes).bytes.length;
        }
        if (this.message != null) {
            return this.message.getFlags();
        }
        return 0;
    }
}
