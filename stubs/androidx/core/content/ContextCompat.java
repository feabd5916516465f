// Stand-in for androidx.core.content.ContextCompat (androidx.core, served only as an AAR), with the members its callers
// use: whether this app holds a permission, a colour or drawable resource of the context's theme, the executor of the
// main thread.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.concurrent.Executor;

public final class ContextCompat {

    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
