package app.text.table;

import java.util.ArrayList;
import java.util.List;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;

public class TextTableRegistry {

    public static final List<TextSource<TextKey>> registry = new ArrayList<>();

    static {

        registry.add(new TextCatalogPrimary());
        registry.add(new TextCatalogSecondary());
        registry.add(new DefaultStringTable());
        registry.add(new AlternateStringTable());
        registry.add(new PrimaryTable());
        registry.add(new SecondaryTable());
        registry.add(new PrimaryTextTable());
        registry.add(new SecondaryTextTable());
        registry.add(new TranslationTableOne());
        registry.add(new TranslationTableTwo());

    }

}
