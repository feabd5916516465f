package app.text.table;

import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;

/** A text table that the registry names but whose texts the app does not carry: it holds none. */
public class EmptyTextTable implements TextSource<TextKey> {

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String translate(TextKey key, String language) {
        return null;
    }
}
