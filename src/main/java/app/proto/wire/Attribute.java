package app.proto.wire;

/** A nested message of {@link RecordMessage} whose fields no caller sets: it writes only its extensions. */
public final class Attribute extends ExtendableMessage<Attribute> {
    public static volatile Attribute[] EMPTY;

    public Attribute() {
        memoizedSize = -1;
    }

    @Override
    public Attribute clone() {
        try {
            return (Attribute) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Attribute)) {
            return false;
        }
        IntObjectMap other = ((Attribute) obj).extensions;
        if (extensions == null || extensions.isEmpty()) {
            return other == null || other.isEmpty();
        }
        return extensions.equals(other);
    }

    @Override
    public int hashCode() {
        return Attribute.class.getName().hashCode() + (extensions == null || extensions.isEmpty() ? 0 : extensions.hashCode());
    }
}
