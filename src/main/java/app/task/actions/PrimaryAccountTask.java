package app.task.actions;

import android.app.Activity;

import java.util.List;

import app.fingerprint.AuthCallback;
import app.fingerprint.FingerprintAuthenticator;
import app.sdk.CardRecord;
import app.sdk.config.ConfigListener;
import app.sdk.config.ConfigSource;

/**
 * The scripts' fingerprint authentication: the dialog's title and subtitle are the first two arguments, the timeout
 * is the record's (FingerprintAuthenticator.getTimeoutMillis). Success hands the registers back, a failure the
 * authenticator's error code.
 */
public class PrimaryAccountTask implements ConfigSource, AuthCallback {

    public final Activity activity;
    public final FingerprintAuthenticator authenticator;
    public ConfigListener listener;
    public List<String> registers;

    public PrimaryAccountTask(Activity activity, FingerprintAuthenticator authenticator) {
        this.activity = activity;
        this.authenticator = authenticator;
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 570;
    }

    @Override
    public void setListener(ConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void applyConfig(final CardRecord record, final List<String> args, List<String> registers) {
        this.registers = registers;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                authenticator.startAuthentication(args.get(0), args.get(1), FingerprintAuthenticator.getTimeoutMillis(record), PrimaryAccountTask.this);
            }
        });
    }

    @Override
    public void onSuccess() {
        listener.onConfigLoaded(registers);
    }

    @Override
    public void onError(int errorCode) {
        listener.onConfigError(errorCode);
    }

    @Override
    public void onHelp(String helpMsgId) {
    }
}
