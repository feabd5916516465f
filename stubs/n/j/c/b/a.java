// Stand-in for an animation library's view proxy (an outside library under obfuscated names, served by no registry as
// these names): the platform has view properties, so no proxy is needed (r false); a proxy sets them on the view.
package n.j.c.b;

import android.view.View;

public final class a {

    /** Whether views need the proxy for their properties: never on the platforms the app runs on. */
    public static final boolean r = false;

    public final View view;

    private a(View view) {
        this.view = view;
    }

    public static a i(View view) {
        return new a(view);
    }

    /** The x position. */
    public float b() {
        return view.getX();
    }

    public void f(float x) {
        view.setX(x);
    }

    public void g(float y) {
        view.setY(y);
    }
}
