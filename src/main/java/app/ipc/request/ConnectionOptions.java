package app.ipc.request;

/**
 * Options of a {@link ConnectionClient}; the clients are made without any.
 */
public final class ConnectionOptions {
}
