/*
 * Base for messages that carry extension values in an IntObjectMap. writeTo and computeSize walk
 * the stored extension values. Cloning makes the copy through the superclass and then copies the
 * fields over with ArrayUtil.copyFields.
 */
package app.proto.wire;

public class ExtendableMessage<M extends ExtendableMessage<M>> extends MessageCopyable {
    public IntObjectMap extensions;

    @Override
    public void writeTo(ProtoWriter output) {
        // A null map means no extensions; only slots 0 to size-1 of values are visited.
        if (this.extensions != null) {
            int i;
            for (i = 0; i < this.extensions.size; i++) {
                this.extensions.values[i].verify();
            }
        }
    }

    @Override
    public int computeSize() {
        if (this.extensions != null) {
            int i;
            for (i = 0; i < this.extensions.size; i++) {
                this.extensions.values[i].computeSize();
            }
        }
        return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return deepClone();
    }

    @Override
    public MessageCopyable newCopy() throws CloneNotSupportedException {
        // newCopy and clone both lead to deepClone, so subclasses get the field-copied clone from
        // either entry point.
        return (ExtendableMessage) clone();
    }

    public M deepClone() throws CloneNotSupportedException {
        // super.newCopy is called explicitly, because this class's own newCopy goes back through
        // clone and deepClone and would recurse without end.
        ExtendableMessage extendableMessage = (ExtendableMessage) super.newCopy();
        ArrayUtil.copyFields(this, extendableMessage);
        return (M) extendableMessage;
    }
}
