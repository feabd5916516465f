/*
 * Handles Firebase Cloud Messaging callbacks. Each received message's bundle goes to a shared
 * PushNotifier that is created on first use. Every intent the service handles also goes to an
 * ActionReceiver after the normal Firebase dispatch. The j override passes its string through
 * Holder.firstHolder, then logs and reports to the SDK's event listener.
 */
package net.dorlevan.android.implementation.push_fcm.service

import android.content.Intent
import app.bridge2.AppBridge
import app.auth.PushNotifier
import app.auth.holder.Holder
import app.intent.ActionReceiver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.sdk.CardRecord
import app.sdk.SdkConfig
import app.sdk.log.LogTag
import unnamed.h

class PushFirebaseMessagingService : FirebaseMessagingService() {
    val bridge = ActionReceiver()

    override fun j(token: String) {
        // Dispatches the string with two map entries that have keys from h and empty values.
        Holder.firstHolder
            .dispatch(token,
                h.o1(h.n1().let { if (it * 4 % it != 0) h.k1("", 76, 122) else "" }, 3),
                mapOf(h.a1(96, 3, h.Z0().let { if (it * 2 % it == 0) "" else h.m1(92, 33, "") }) to "",
                    h.a1(116, 5, h.Z0().let { if (it * 4 % it == 0) "" else h.y0("", 68, 29) }) to ""))
        SdkConfig.instance.logger.d(
            Throwable(h.o1(h.n1().let { if (it * 5 % it != 0) h.R("", 55) else "" }, 5)),
            LogTag.MESSAGING
        )
        (SdkConfig.instance.eventListener as AppBridge).reportMessage(
            CardRecord(null, CardRecord.Type.Default),
            h.o1(h.n1().let { if (it * 5 % it != 0) h.y0("", 35, 100) else "" }, 1)
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Lazily creates the shared notifier so that later messages reuse it.
        if (PushNotifier.instance == null)
            PushNotifier.instance = PushNotifier()

        PushNotifier.instance.handleBundle(applicationContext, Intent().putExtras(remoteMessage.bundle).extras)
    }

    override fun handleIntent(intent: Intent) {
        // Calling super first lets Firebase run its own handling, including onMessageReceived,
        // before the receiver sees the intent.
        super.handleIntent(intent)
        bridge.onReceive(this.applicationContext, intent)
    }
}
