package app.book.parse;

import app.bridge4.AppSession;
import app.update.download.PackageUpdater;

/** The KeyTable of the app itself (no session): the update check sends it. */
public class DefaultKeyTable extends KeyTable {

    public DefaultKeyTable(AppSession holder, PackageUpdater updater, String pathRoot) {
        super(holder, updater, pathRoot);
    }
}
