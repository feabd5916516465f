/*
 * Connects a BlinkID scanner to the app's activity hooks. onActivityStarted2 creates a
 * BlinkIdScanner for the activity and registers it in the ScriptBridge module registry under a
 * decoded key. It then adds three result handlers built around that same scanner. Activity results
 * are passed to the scanner, and the other lifecycle hooks do nothing.
 */
package app.scan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.microblink.blinkid.MicroblinkSDK;

import app.flow.JsonResultParser;
import app.core.modules.config.scan.flow.ScanFlowHandler;
import app.flow.parse.ResponseHandlerFactory;
import app.lookup2.BlinkIdScanner;
import app.bridge2.ScriptBridge;
import app.sdk.ActivityHooks;
import app.sdk.SdkConfig;
import app.persistence.StorageMode;

import unnamed.StringDecoder;

public class BlinkIdActivityCallbacks implements ActivityHooks {

    /**
     * Assigned only in onActivityStarted2, and onActivityResult needs it to be set first.
     */
    public BlinkIdScanner overlay;

    @Override
    public void onActivityStarted2(Activity activity) {
        // Each call replaces the scanner and adds three more handlers to the registry.
        overlay = new BlinkIdScanner(activity);
        int seed = StringDecoder.mixedSeed();
        String key = StringDecoder.decodeMixed(seed * 3 % seed == 0 ? ""
                : StringDecoder.decodeKeyed(24, ""), 5, 11);
        ((ScriptBridge) SdkConfig.instance.moduleRegistry).register(key, overlay);
        ((ScriptBridge) SdkConfig.instance.moduleRegistry).addSource(new ScanFlowHandler(overlay));
        ((ScriptBridge) SdkConfig.instance.moduleRegistry).addSource(new JsonResultParser(overlay));
        ((ScriptBridge) SdkConfig.instance.moduleRegistry).addSource(ResponseHandlerFactory.Companion.create(overlay));
        MicroblinkSDK.b_4 = StorageMode.PERSISTED_OPTIMISED;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Hands the outcome to the current scanner. requestCode and data are not passed on.
        overlay.handleResult(resultCode, resultCode);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onAppCreated(Application application) {

    }
}
