// Stand-in for androidx.appcompat.content.res.AppCompatResources (androidx.appcompat, served only as an AAR):
// getDrawable(context, id) loads a drawable resource.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {

    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
