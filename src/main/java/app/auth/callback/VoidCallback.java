package app.auth.callback;

/** The callback of a call whose outcome the caller does not wait for. */
public interface VoidCallback {
}
