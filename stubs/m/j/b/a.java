// Stand-in for the obfuscated androidx core helper m.j.b.a (ContextCompat), with the members its callers use:
// a(context, permission) tells whether this app holds the permission; g(context) is the executor of the main thread.
package m.j.b;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.Executor;

public final class a {

    private a() {
    }

    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Executor g(Context context) {
        return context.getMainExecutor();
    }
}
