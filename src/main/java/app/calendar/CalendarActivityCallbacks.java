/*
 * Activity lifecycle hooks whose only work is in onActivityCreated, which registers a
 * CalendarViewFactory bound to the created activity in the SDK property registry so calendar views
 * can be built for it later; every other hook is empty.
 */
package app.calendar;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.PropertyRegistry;
import app.sdk.ActivityHooks;
import app.sdk.SdkConfig;

import unnamed.StringDecoder;

public class CalendarActivityCallbacks implements ActivityHooks {

	@Override
	public void onActivityCreated(Activity activity, Bundle b) {
		// The registry key is produced by StringDecoder from this seed, and a new factory, holding
		// this activity, is registered on every created activity.
		int seed = StringDecoder.guardByKey();
		((PropertyRegistry) SdkConfig.instance.properties).register(StringDecoder.decodeByKey(seed * 4 % seed == 0 ? "" : StringDecoder.decodeKeyed(100, ""), 5), new CalendarViewFactory(activity));
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int at, Intent requestData) {

	}

	@Override
	public void onAppCreated(Application a) {

	}

	@Override
	public void onActivityStarted2(Activity activity) {

	}

	@Override
	public void onNewIntent(Activity activity, Intent b) {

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
