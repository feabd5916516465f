/*
 * Supplies one text string per TextKey constant, FIRST through NINETEENTH, as a TextSource. The
 * constructor fills a static map by calling StringDecoder once per key, and getName builds the
 * source's name the same way. translate first checks a static override map, keyed by the key's
 * string form plus the language, and otherwise returns the constructed text, which is the same for
 * every language. Both maps are static, so all instances share them, and messagesByKey stays empty
 * until an instance is built.
 */
package app.text.table;

import java.util.HashMap;
import java.util.Map;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import unnamed.StringDecoder;

public class PrimaryTable implements TextSource<TextKey> {
  /**
   * Each construction puts the same nineteen keys again, replacing the earlier values.
   */
  public static Map<TextKey,String> messagesByKey = new HashMap<>();
  /**
   * Not filled anywhere in this class; entries placed here take precedence over messagesByKey.
   */
  public static Map<String,String> overrides = new HashMap<>();

  @Override
  public String getName() {
    // Used only in the modulo test below; a seed of zero makes % throw ArithmeticException.
    int seed = StringDecoder.primaryNameSeed();
    return StringDecoder.decodePrimaryName(seed * 2 % seed == 0 ? "" : StringDecoder.decodeIndexed(67, ""), 2, 49);
  }

  /**
   * Every entry comes from decodePrimary with two ints and a conditional string. The seed is read
   * again before each entry, so each test uses the latest primarySeed value.
   */
  public PrimaryTable() {
    // For any non-zero seed, "seed * n % seed" is 0, so each conditional yields the empty string.
    int seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.FIRST, StringDecoder.decodePrimary(93, 1, seed * 4 % seed != 0 ? StringDecoder.decodeShifted("", 19) : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.SECOND, StringDecoder.decodePrimary(95, 2, seed * 4 % seed != 0 ? StringDecoder.decodeKeyed(25, 59, "") : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.THIRD, StringDecoder.decodePrimary(28, 4, seed * 3 % seed == 0 ? "" : StringDecoder.decodePrimaryName("", 4, 115)));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.FOURTH, StringDecoder.decodePrimary(124, 2, seed * 4 % seed != 0 ? StringDecoder.decodeIndexed(2, "") : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.FIFTH, StringDecoder.decodePrimary(106, 5, seed * 4 % seed == 0 ? "" : StringDecoder.decodeOffset(121, "")));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.SIXTH, StringDecoder.decodePrimary(13, 5, seed * 2 % seed != 0 ? StringDecoder.decodeIndexed(34, "") : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.SEVENTH, StringDecoder.decodePrimary(38, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decodePrimary(34, 93, "")));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.EIGHTH, StringDecoder.decodePrimary(122, 2, seed * 5 % seed != 0 ? StringDecoder.decodeShifted("", 57) : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.NINTH, StringDecoder.decodePrimary(105, 2, seed * 2 % seed == 0 ? "" : StringDecoder.decodeShifted("", 29)));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.TENTH, StringDecoder.decodePrimary(52, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decodePrimaryName("", 73, 39)));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.ELEVENTH, StringDecoder.decodePrimary(7, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decodePrimary(121, 80, "")));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.TWELFTH, StringDecoder.decodePrimary(67, 1, seed * 3 % seed == 0 ? "" : StringDecoder.decodeMasked("", 110)));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.THIRTEENTH, StringDecoder.decodePrimary(71, 2, seed * 4 % seed != 0 ? StringDecoder.decodeOffset(74, "") : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.FOURTEENTH, StringDecoder.decodePrimary(54, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decodeMasked("", 45)));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.FIFTEENTH, StringDecoder.decodePrimary(100, 3, seed * 4 % seed != 0 ? StringDecoder.decodeSecondaryName("", 92, 48) : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.SIXTEENTH, StringDecoder.decodePrimary(75, 4, seed * 4 % seed != 0 ? StringDecoder.decodeKeyed(58, 69, "") : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.SEVENTEENTH, StringDecoder.decodePrimary(123, 4, seed * 5 % seed != 0 ? StringDecoder.decodeMasked("", 112) : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.EIGHTEENTH, StringDecoder.decodePrimary(66, 4, seed * 3 % seed != 0 ? StringDecoder.decodeIndexed(101, "") : ""));
    seed = StringDecoder.primarySeed();
    messagesByKey.put(TextKey.NINETEENTH, StringDecoder.decodePrimary(99, 5, seed * 5 % seed != 0 ? StringDecoder.decodePrimaryName("", 45, 82) : ""));
  }

  @Override
  public String translate(TextKey key, String language) {
    // The empty literal adds nothing: for example, "K" and "de" give "Kde". A null language is
    // appended as "null", and a null key throws NullPointerException.
    String fullKey = key.toString() + "" + language;
    // containsKey is used instead of a null check on get, so an override stored as null still
    // wins. Without an override, the result is null for a key that has no entry.
    return overrides.containsKey(fullKey) ? overrides.get(fullKey) : messagesByKey.get(key);
  }
}
