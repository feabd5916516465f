package app.proto.wire;

/** A read that {@link FlagValue#callWithClearedIdentity} runs, retrying it with the caller's identity cleared. */
public interface IdentityTask<V> {
    V call();
}
