// Stand-in for the obfuscated wakeful broadcast receiver of androidx.legacy (m.p.a.a; an AAR only): a receiver base
// whose static b(Context, Intent) starts the service that the intent names. No wake lock is held here.
package m.p.a;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class a extends BroadcastReceiver {
    public static ComponentName b(Context context, Intent intent) {
        return context.startService(intent);
    }
}
