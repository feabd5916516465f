// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService (an AAR only). There is
// no server: the service hands on the intents it is started with (by a test or the start), a new token (the action
// NEW_TOKEN with the extra "token") to j, the obfuscated onNewToken, and anything else to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    public void j(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            j(intent.getStringExtra(EXTRA_TOKEN));
        } else {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
