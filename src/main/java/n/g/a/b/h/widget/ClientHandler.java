/*
 * A plain Handler subclass that adds no behaviour; its constructors pass an optional looper and
 * callback straight to Handler.
 */
package n.g.a.b.h.widget;

import android.os.Handler;
import android.os.Looper;

public class ClientHandler extends Handler {
    public ClientHandler() {
    }

    public ClientHandler(Looper looper) {
        super(looper);
    }

    public ClientHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
