package app.proto.wire;

/** A nested message of {@link RecordMessage} whose fields no caller sets: it writes only its extensions. */
public final class Descriptor extends ExtendableMessage<Descriptor> {
    public Descriptor() {
        memoizedSize = -1;
    }

    @Override
    public Descriptor clone() {
        try {
            return (Descriptor) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Descriptor)) {
            return false;
        }
        IntObjectMap other = ((Descriptor) obj).extensions;
        if (extensions == null || extensions.isEmpty()) {
            return other == null || other.isEmpty();
        }
        return extensions.equals(other);
    }

    @Override
    public int hashCode() {
        return Descriptor.class.getName().hashCode() + (extensions == null || extensions.isEmpty() ? 0 : extensions.hashCode());
    }
}
