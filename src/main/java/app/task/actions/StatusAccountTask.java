package app.task.actions;

import android.app.Activity;

import java.util.List;

import app.fingerprint.FingerprintAuthenticator;
import app.sdk.CardRecord;
import app.sdk.config.ConfigListener;
import app.sdk.config.ConfigSource;

/** The scripts' question whether a fingerprint can be used here: the registers come back if so, else error 1. */
public class StatusAccountTask implements ConfigSource {

    public final Activity activity;
    public final FingerprintAuthenticator authenticator;
    public ConfigListener listener;

    public StatusAccountTask(Activity activity, FingerprintAuthenticator authenticator) {
        this.activity = activity;
        this.authenticator = authenticator;
    }

    @Override
    public int getMajorVersion() {
        return 3;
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
    public void applyConfig(CardRecord record, List<String> args, List<String> registers) {
        if (authenticator.isFingerprintAvailable()) {
            listener.onConfigLoaded(registers);
        } else {
            listener.onConfigError(1);
        }
    }
}
