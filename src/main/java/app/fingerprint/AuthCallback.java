/*
 * Receives the outcome of a fingerprint attempt: an integer error code, success, or a help
 * message.
 */
package app.fingerprint;

public interface AuthCallback {
    void onError(int errorCode);

    void onSuccess();

    void onHelp(String helpMsgId);

}
