/*
 * Wires into the SDK's lifecycle hooks, though only onAppCreated and onActivityStarted2 do any
 * work and every other callback is empty. At app creation it stores the application context on the
 * AccountManager2 singleton. It also registers a link-event handler on the security config's
 * listener list, which forwards urgent push data to Holder.secondHolder. On onActivityStarted2 it
 * logs an INFO message, then starts the badge service with a ProxyHolder built from the report
 * config and the AccountManager2 instance. Both paths cast SdkConfig fields, so those configs must
 * be of the cast types.
 */
package app.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.auth.holder.Holder
import app.push.data.LinkEventHandler
import app.push.data.PushData
import app.sdk.ActivityHooks
import app.sdk.SdkConfig
import app.sdk.log.LogLevel
import app.deeplink.ListenerRegistry
import app.bridge2.ProxyHolder
import app.bridge2.ScriptBridge
import app.logging2.LogDispatcher
import app.core2.AppController
import unnamed.StringDecoder

class LifecycleTracker : ActivityHooks {

    override fun onActivityStarted2(activity: Activity) {
        val reportConfig = SdkConfig.instance.reportConfig
        val deviceIdentityProvider = AccountManager2.getInstance()
        // Throws ClassCastException if the report config is not a ScriptBridge, before anything is
        // logged or started.
        val bridge = reportConfig as ScriptBridge
        val key = StringDecoder.nextKey()
        LogDispatcher.instance.log(
            StringDecoder.decode(if (key * 2 % key == 0) "" else StringDecoder.decode(31, ""), 2, 47),
            null,
            LogLevel.INFO,
        )
        AppController.getInstance().startBadgeService(ProxyHolder(bridge, deviceIdentityProvider))
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onNewIntent(activity: Activity, data: Intent?) {

    }

    override fun onActivityCreated(activity: Activity, savedState: Bundle?) {

    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, payload: Intent?) {

    }

    override fun onAppCreated(application: Application) {
        AccountManager2.getInstance().context = application.applicationContext
        val securityConfig = SdkConfig.instance.securityConfig
        val handler = object : LinkEventHandler {
            override fun onLinkEvent(data: PushData) {
                // Non-urgent events are ignored.
                if (data.urgent) {
                    val dispatcher = Holder.secondHolder
                    val bundle = data.bundle
                    val name = data.payload
                    val flat = ""
                    dispatcher.dispatch(bundle, flat, name)
                }
            }
        }
        (securityConfig as ListenerRegistry).listeners.add(handler)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
