/*
 * Checked exception holding a message; requests are failed with it.
 */
package app.ipc.request;

public final class ClientException extends Exception {
    public ClientException(final int errorCode, final String message) {
        super(message);
    }
}
