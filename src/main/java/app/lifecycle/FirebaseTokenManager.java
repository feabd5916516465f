package app.lifecycle;

import android.app.Activity;

import app.auth.api.Session;
import app.auth.callback.ValueCallback2;
import app.core.module.push.auth.task.ErrorCode;

/**
 * The Firebase push account that ActivityTracker adds to AccountManager2. Firebase messaging is a Play service with no
 * client in this build, so the account is never ready and refuses what is sent through it.
 */
public class FirebaseTokenManager implements Session {

    public final Activity activity;

    public FirebaseTokenManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getUserId() {
        return "firebase";
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void sendMessage(String message, ValueCallback2 callback) {
        callback.onError(ErrorCode.UNSUPPORTED_ACCOUNT.code);
    }
}
