package app.book.parse;

import java.io.File;
import java.util.Arrays;

import app.bridge4.AppSession;
import app.config.lookup.DefaultSize;
import app.update.download.PackageUpdater;

/**
 * The update client's request that lists what the app holds: the session token and the names of the files under the
 * install folder (pathRoot); a missing folder refuses the request (DefaultSize MISSING).
 */
public class KeyTable extends FieldRecord {

    public final AppSession holder;

    public KeyTable(AppSession holder, PackageUpdater updater, String pathRoot) {
        this.holder = holder;
        String[] names = pathRoot != null ? new File(pathRoot).list() : null;
        if (names == null) {
            throw new DefaultSize(DefaultSize.Reason.MISSING);
        }
        Arrays.sort(names);
        fields.add(updater.getSessionToken());
        fields.addAll(Arrays.asList(names));
    }
}
