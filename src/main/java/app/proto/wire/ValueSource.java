package app.proto.wire;

/** An {@link IdentityTask} that produces a flag's raw value. */
public interface ValueSource extends IdentityTask<Object> {
    Object produce();

    @Override
    default Object call() {
        return produce();
    }
}
