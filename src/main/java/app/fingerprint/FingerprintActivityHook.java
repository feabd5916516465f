/*
 * Lifecycle hooks that, on onActivityStarted2, create a FingerprintAuthenticator for the activity
 * and register it with the SDK's module registry under a name from StringDecoder. Every other hook
 * is empty.
 */
package app.fingerprint;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ScriptBridge;
import app.sdk.ActivityHooks;
import app.sdk.SdkConfig;
import unnamed.StringDecoder;

public class FingerprintActivityHook implements ActivityHooks {
    /**
     * Replaced on each onActivityStarted2 call, so it holds the authenticator registered most
     * recently.
     */
    public FingerprintAuthenticator authenticator;

    @Override
    public void onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Activity task, Intent intentData) {
    }

    @Override
    public void onAppCreated(Application application) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStarted2(Activity activity) {
        // Each call builds a fresh authenticator, and its constructor also adds three account
        // tasks to the registry.
        authenticator = new FingerprintAuthenticator(activity);
        int seed = StringDecoder.tagSeed();
        // The registry is cast to ScriptBridge, and the registration name comes from
        // StringDecoder.
        String moduleName = StringDecoder.decodeTag(seed * 5 % seed == 0 ? "" : StringDecoder.decodeName(88, ""), 5, 75);
        ((ScriptBridge) SdkConfig.instance.moduleRegistry).register(moduleName, authenticator);

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
