package app.proto.wire;

/** An {@link IdentityTask} that loads a setting. */
public interface Loader extends IdentityTask<Object> {
    Object load();

    @Override
    default Object call() {
        return load();
    }
}
