// Stand-in for AppCompatResources (androidx.appcompat, served only as an AAR) under the obfuscated name the project
// uses: b(context, id) loads a drawable resource.
package m.b.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a {

    private a() {
    }

    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
