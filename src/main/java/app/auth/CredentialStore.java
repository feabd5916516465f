package app.auth;

import app.auth.callback.ValueCallback2;

/** The outcome of a message sent through the account userId: AccountManager2's listeners hear it. */
public class CredentialStore implements ValueCallback2 {

    public final AccountManager2 manager;
    public final String message;
    public final String userId;

    public CredentialStore(AccountManager2 manager, String message, String userId) {
        this.manager = manager;
        this.message = message;
        this.userId = userId;
    }

    @Override
    public void onSuccess() {
        manager.notifySuccess(message);
    }

    @Override
    public void onError(int errorCode) {
        manager.notifyError(errorCode);
    }
}
