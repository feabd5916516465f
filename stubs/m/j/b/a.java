// Stand-in for the obfuscated androidx core helper m.j.b.a (ContextCompat), with the members its callers use:
// a(context, permission) tells whether this app holds the permission, c(context, id) a colour resource,
// d(context, id) a drawable resource.
package m.j.b;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

    /** A colour resource of the context's theme (ContextCompat.getColor). */
    public static int c(Context context, int id) {
        return context.getColor(id);
    }

    /** A drawable resource of the context's theme (ContextCompat.getDrawable). */
    public static Drawable d(Context context, int id) {
        return context.getDrawable(id);
    }
}
