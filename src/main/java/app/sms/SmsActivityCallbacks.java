/*
 * Lifecycle hooks whose only work is in onActivityStarted2, which creates an SmsRetrieverHandler
 * for the activity and registers it as config with the script bridge under a key from
 * StringDecoder; all other hooks are empty.
 */
package app.sms;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ScriptBridge;
import app.sdk.ActivityHooks;
import app.sdk.SdkConfig;

import unnamed.StringDecoder;

public class SmsActivityCallbacks implements ActivityHooks {

	public SmsActivityCallbacks() {
	}

	@Override
	public void onActivityStarted2(Activity activity) {
		// Each call replaces the static handler, and the new handler's constructor calls addSource
		// and addCalculator on the script bridge again.
		smsHandler = new SmsRetrieverHandler(activity);
		int seed = StringDecoder.guardForKeys();
		String key = StringDecoder.decodeWithKeys(67, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithKey("", 78));
		((ScriptBridge) SdkConfig.instance.scripts).registerConfig(key, smsHandler);
	}

	/**
	 * Static, so the most recently created handler is reachable without an instance of these
	 * callbacks.
	 */
	public static SmsRetrieverHandler smsHandler;

	@Override
	public void onAppCreated(Application a) {

	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onNewIntent(Activity activity, Intent b) {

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
	public void onActivityStopped(Activity activity) {

	}
}
