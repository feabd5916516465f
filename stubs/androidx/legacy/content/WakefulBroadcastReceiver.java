// Stand-in for androidx.legacy.content.WakefulBroadcastReceiver (androidx.legacy, an AAR only): a receiver base whose
// static startWakefulService(Context, Intent) starts the service that the intent names. No wake lock is held here.
package androidx.legacy.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
    public static ComponentName startWakefulService(Context context, Intent intent) {
        return context.startService(intent);
    }
}
