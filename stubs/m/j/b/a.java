// Stand-in for the obfuscated androidx core helper m.j.b.a (ContextCompat), with the one member its caller uses:
// a(context, permission) tells whether this app holds the permission.
package m.j.b;

import android.content.Context;
import android.os.Process;

public final class a {

    private a() {
    }

    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
