package app.core.text.locale;

/**
 * A named table of texts by key; an override for the key and language wins over the table's text.
 * The tables name the look-up translate, lookup or getText: each is the same call, and a table writes one of them.
 */
public interface TextSource<K> {

    String getName();

    default String translate(K key, String language) {
        return lookup(key, language);
    }

    default String lookup(K key, String language) {
        return getText(key, language);
    }

    default String getText(K key, String language) {
        return translate(key, language);
    }
}
