package app.proto.wire;

/** Type of the unused extra constructor argument (always null) that the callers pass. */
public final class AccessTag {
    private AccessTag() {
    }
}
