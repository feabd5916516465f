// Stand-in for androidx.core.content.ContextCompat (androidx.core, served only as an AAR), with the member its callers
// use: a colour resource of the context's theme.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
