/*
 * Links an HTTP connection back to the session it was started for, which may be null, and to the
 * PackageUpdater that created it. PackageUpdater attaches a new instance to each HttpConnection it
 * opens and clears it in disconnect.
 */
package app.update.download;

import java.nio.charset.Charset;

import app.bridge4.AppSession;
import app.session.model.ConnectionCallback;

import unnamed.StringDecoder;

public final class ConnectionListener
        implements ConnectionCallback {
    public PackageUpdater updater;
    public AppSession context;
    /**
     * Resolved once when the class loads; Charset.forName throws if the name is unsupported, which
     * fails class initialization.
     */
    public static final Charset charset;

    static {
        int seed = StringDecoder.primeForAlt();
        charset = Charset.forName(StringDecoder.decodeAlt(seed * 2 % seed == 0 ? "" : StringDecoder.decodeIndexed(87, ""), 2));
    }

    public ConnectionListener(AppSession holder, PackageUpdater pManager) {
        this.context = holder;
        this.updater = pManager;
    }
}
