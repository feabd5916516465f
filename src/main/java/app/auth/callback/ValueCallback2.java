package app.auth.callback;

public interface ValueCallback2 {

    void onSuccess();

    void onError(int errorCode);
}
