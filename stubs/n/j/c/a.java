// Stand-in for an animation library's view helper (an outside library under obfuscated names, served by no registry as
// these names): reads a view's properties through the platform.
package n.j.c;

import android.view.View;

public final class a {
    private a() {
    }

    /** The view's y position. */
    public static float c(View view) {
        return view.getY();
    }
}
