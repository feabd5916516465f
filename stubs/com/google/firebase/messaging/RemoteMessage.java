// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (an AAR only): the data of one
// message, as the extras of the intent that delivered it.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {

    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }
}
