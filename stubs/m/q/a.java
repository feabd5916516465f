// Stand-in for androidx.lifecycle.AndroidViewModel under its obfuscated name m.q.a: b is the application.
package m.q;

import android.app.Application;

public class a extends r {

    public final Application b;

    public a(Application application) {
        this.b = application;
    }
}
