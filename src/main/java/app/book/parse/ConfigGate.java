package app.book.parse;

import app.update.download.PackageUpdater;

/** An answer that only gates the update: limit is not 0 where the server refuses it. */
public class ConfigGate extends BookParser {

    public int limit;

    public ConfigGate() {
        try {
            limit = Integer.parseInt(reader.readChars(6, "limit"));
        } catch (NumberFormatException ignored) {
        }
    }

    @Override
    public boolean execute(PackageUpdater session) {
        return limit == 0;
    }
}
