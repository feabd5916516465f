/*
 * Gathers all TextSource tables for TextKey into one public list, filled once in a static
 * initializer when the class is first initialised. Building each table runs its constructor, so
 * the tables in this package fill their shared maps at that moment.
 */
package app.text.table;

import java.util.ArrayList;
import java.util.List;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;

public class TextTableRegistry {

    /**
     * The final modifier fixes only the reference; the ArrayList itself stays open to additions
     * and removals by any code.
     */
    public static final List<TextSource<TextKey>> registry = new ArrayList<>();

    static {

        // The 27 tables are added in a fixed order, one instance each.
        registry.add(new StringTable());
        registry.add(new DefaultLabels());
        registry.add(new PrimaryLabels());
        registry.add(new SecondaryLabels());
        registry.add(new TextCatalogPrimary());
        registry.add(new TextCatalogSecondary());
        registry.add(new PrimaryMessages());
        registry.add(new SecondaryMessages());
        registry.add(new DefaultStringTable());
        registry.add(new AlternateStringTable());
        registry.add(new PrimaryTable());
        registry.add(new SecondaryTable());
        registry.add(new PrimaryTextTable());
        registry.add(new SecondaryTextTable());
        registry.add(new MessageTable());
        registry.add(new AlternateMessageTable());
        registry.add(new DefaultTextTable());
        registry.add(new AltTextTable());
        registry.add(new PrimaryTextTable2());
        registry.add(new SecondaryTextTable2());
        registry.add(new TranslationTableOne());
        registry.add(new TranslationTableTwo());
        registry.add(new DefaultTable());
        registry.add(new OverrideTable());
        registry.add(new TextTableZ());
        registry.add(new StringTableAlt());
        registry.add(new FallbackLabels());

    }

}
