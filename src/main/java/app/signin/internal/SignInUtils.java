package app.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

import unnamed.StringDecoder;

/** Util class for signing in and signing out. */
public final class SignInUtils {

    public static Logger logger;

    static {
        int seed;
        logger = new Logger(StringDecoder.tagText((seed = StringDecoder.tagSeed()) * 3 % seed == 0 ? ""
                : StringDecoder.messageText(79, ""), 37, 2));
    }

    /**
     * Signs out: clears the stored sign-in data, signs out every client and reports the sign-out.
     * Then either starts a {@link RevokeTask} with the stored value or executes a sign-out call through the client.
     *
     * @param googleApiClient  The client that executes the sign-out call
     * @param context          The context used to reach the stored sign-in data
     * @param revokeAccess     Whether to start a {@link RevokeTask} instead of the client call
     * @return the pending sign-out status
     */
    public static PendingResult<Status> signOut(GoogleApiClient googleApiClient, Context context, boolean revokeAccess) {
        int messageSeed = StringDecoder.messageSeed();
        logger.d(StringDecoder.messageText(6, messageSeed * 3 % messageSeed != 0
                ? StringDecoder.accountText(37, 60, "") : ""));

        CredentialStore credentialStore = CredentialStore.getInstance(context);
        int keySeed = StringDecoder.keySeed();
        String savedValue = credentialStore.getString(StringDecoder.keyText(6, keySeed * 3 % keySeed != 0
                ? StringDecoder.spareText("", 109, 116) : ""));

        // Clear credentials.
        SignInSession signInSession =
                SignInSession.fromContext(context);
        synchronized (signInSession) {
            signInSession.credentials.clear2();
        }

        for (GoogleApiClient client : GoogleApiClient.getAllClients()) {
            client.maybeSignOut();
        }
        GoogleApiManager.reportSignOut();

        if (revokeAccess) {
            return RevokeTask.revoke(savedValue);
        }
        // Otherwise, run the sign-out call through the client.
        return googleApiClient.execute(new SignOutResult(googleApiClient));
    }


    public static Intent getSignInIntent(Context context, GoogleSignInOptions signInOptions) {

        int logSeed = StringDecoder.optionsSeed();
        logger.d(StringDecoder.optionsText(60, 2, logSeed * 3 % logSeed == 0 ? ""
                : StringDecoder.prefsText("", 82, 36)));
        SignInConfiguration configuration = new SignInConfiguration(context.getPackageName(), signInOptions);
        int actionSeed;
        Intent intent = new Intent(StringDecoder.optionsText(103, 2,
                (actionSeed = StringDecoder.optionsSeed()) * 2 % actionSeed == 0 ? ""
                : StringDecoder.keyText(7, "")));
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        int configSeed = StringDecoder.optionsSeed();
        bundle.putParcelable(StringDecoder.optionsText(20, 4, configSeed * 4 % configSeed == 0 ? ""
                : StringDecoder.spareText("", 110, 63)), configuration);
        int extraSeed = StringDecoder.optionsSeed();
        intent.putExtra(StringDecoder.optionsText(108, 3, extraSeed * 5 % extraSeed != 0
                ? StringDecoder.keyText(107, "") : ""), bundle);
        return intent;
    }
}
