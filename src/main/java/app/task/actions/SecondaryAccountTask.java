package app.task.actions;

import android.app.Activity;

import java.util.List;

import app.fingerprint.FingerprintAuthenticator;
import app.sdk.CardRecord;
import app.sdk.config.ConfigListener;
import app.sdk.config.ConfigSource;

/**
 * The scripts' cancel of a running fingerprint authentication: it ends as the dialog's cancel ends it (error 102 to
 * the authentication's caller), and the registers come back. Without an authentication it reports error 1.
 */
public class SecondaryAccountTask implements ConfigSource {

    public final Activity activity;
    public final FingerprintAuthenticator authenticator;
    public ConfigListener listener;

    public SecondaryAccountTask(Activity activity, FingerprintAuthenticator authenticator) {
        this.activity = activity;
        this.authenticator = authenticator;
    }

    @Override
    public int getMajorVersion() {
        return 2;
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
    public void applyConfig(CardRecord record, List<String> args, final List<String> registers) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (authenticator.dialog == null) {
                    listener.onConfigError(1);
                    return;
                }
                authenticator.dialog.onAuthenticationError(5, null);
                listener.onConfigLoaded(registers);
            }
        });
    }
}
