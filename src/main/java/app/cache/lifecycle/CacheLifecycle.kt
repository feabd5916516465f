/*
 * Keeps a shared LifecycleCache in step with activity lifecycle callbacks. App creation empties
 * its view list, and each AppCompatActivity creation registers a CacheViewFactory under a key from
 * StringDecoder. The factory holds this object and adds the views it creates back into the same
 * cache. Activity destruction marks the cache DESTROYED.
 */
package app.cache.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.bridge2.PropertyRegistry
import app.cache.lifecycle.view.CacheViewFactory
import app.cache.lifecycle.view.ViewState
import app.sdk.ActivityHooks
import app.sdk.SdkConfig
import unnamed.StringDecoder

class CacheLifecycle: ActivityHooks {
	var cache = LifecycleCache()
	
	override fun onAppCreated(application: Application) {
		cache.views.clear()
	}
	
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		// Only AppCompatActivity instances get a factory; any other activity returns here without
		// registering anything.
		if (activity !is AppCompatActivity) {
			return
		}
		// key under which the view factory is registered
		val seed = StringDecoder.x0()
		val key = StringDecoder.y0(if (seed * 2 % seed == 0) "" else StringDecoder.o1("", 76), 58, 4)
		val factory = CacheViewFactory(activity, this)
		(SdkConfig.Resources2.registry as PropertyRegistry).register(key, factory)
	}
	
	override fun onActivityDestroyed(activity: Activity) {
		// The state is set when any activity is destroyed, not tracked per activity.
		cache.state = ViewState.DESTROYED
	}
	
	override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) { }
	override fun onActivityStarted2(activity: Activity) { }
	override fun onNewIntent(activity: Activity, intent: Intent?) { }
	
	override fun onActivityPaused(activity: Activity) {
	}
	
	override fun onActivityResumed(activity: Activity) {
	}
	
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
	}
	
	override fun onActivityStarted(activity: Activity) {
	}
	
	override fun onActivityStopped(activity: Activity) {
	}
	
}
