/*
 * Holds a second set of texts for the nineteen TextKey constants, built the same way as
 * PrimaryTable but from StringDecoder's secondary calls. Construction fills a static key-to-text
 * map. getName derives the source's name from secondaryNameSeed. translate prefers an entry in a
 * static override map, whose key joins the TextKey's string form to the language, and otherwise
 * returns the stored text, which does not depend on the language. Because both maps are static,
 * they belong to the class rather than to an instance, and they are separate from PrimaryTable's
 * maps of the same names.
 */
package app.text.table;

import java.util.HashMap;
import java.util.Map;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import unnamed.StringDecoder;

public class SecondaryTable implements TextSource<TextKey> {
  /**
   * Written only by the constructor; building a second instance overwrites all nineteen entries.
   */
  public static Map<TextKey,String> messagesByKey = new HashMap<>();
  /**
   * Read by translate and never written here, so any entries must come from other code.
   */
  public static Map<String,String> overrides = new HashMap<>();

  @Override
  public String getName() {
    // The seed serves only the modulo test in the next line; a zero seed would throw
    // ArithmeticException.
    int seed = StringDecoder.secondaryNameSeed();
    return StringDecoder.decodeSecondaryName(seed * 4 % seed != 0 ? StringDecoder.decodePaired("", 33, 21) : "", 116, 1);
  }

  /**
   * Each of the nineteen puts passes two ints and a conditional string to decodeSecondary.
   * secondarySeed is called again before every put, so no test reuses a stale seed.
   */
  public SecondaryTable() {
    // For any non-zero seed, "seed * n % seed" is 0, so each conditional yields the empty string.
    int seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.FIRST, StringDecoder.decodeSecondary(34, 1, seed * 5 % seed == 0 ? "" : StringDecoder.decodePrimaryName("", 15, 58)));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.SECOND, StringDecoder.decodeSecondary(8, 4, seed * 5 % seed != 0 ? StringDecoder.decodePrimaryName("", 20, 104) : ""));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.THIRD, StringDecoder.decodeSecondary(70, 5, seed * 4 % seed == 0 ? "" : StringDecoder.decodeSecondary(41, 37, "")));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.FOURTH, StringDecoder.decodeSecondary(90, 5, seed * 2 % seed == 0 ? "" : StringDecoder.decodeIndexed(70, "")));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.FIFTH, StringDecoder.decodeSecondary(98, 4, seed * 5 % seed == 0 ? "" : StringDecoder.decodePrimary(76, 94, "")));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.SIXTH, StringDecoder.decodeSecondary(83, 2, seed * 3 % seed == 0 ? "" : StringDecoder.decodePrimary(122, 95, "")));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.SEVENTH, StringDecoder.decodeSecondary(54, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decodeShifted("", 24)));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.EIGHTH, StringDecoder.decodeSecondary(57, 1, seed * 4 % seed == 0 ? "" : StringDecoder.decodePrimary(44, 55, "")));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.NINTH, StringDecoder.decodeSecondary(108, 2, seed * 3 % seed != 0 ? StringDecoder.decodeSecondaryName("", 27, 52) : ""));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.TENTH, StringDecoder.decodeSecondary(43, 5, seed * 4 % seed == 0 ? "" : StringDecoder.decodeIndexed(85, "")));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.ELEVENTH, StringDecoder.decodeSecondary(49, 5, seed * 4 % seed == 0 ? "" : StringDecoder.decodePrimaryName("", 102, 11)));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.TWELFTH, StringDecoder.decodeSecondary(110, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeSecondary(82, 117, "")));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.THIRTEENTH, StringDecoder.decodeSecondary(20, 1, seed * 5 % seed == 0 ? "" : StringDecoder.decodeMasked("", 13)));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.FOURTEENTH, StringDecoder.decodeSecondary(40, 2, seed * 3 % seed != 0 ? StringDecoder.decodePaired("", 104, 111) : ""));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.FIFTEENTH, StringDecoder.decodeSecondary(60, 5, seed * 5 % seed != 0 ? StringDecoder.decodeKeyed(3, 109, "") : ""));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.SIXTEENTH, StringDecoder.decodeSecondary(69, 3, seed * 4 % seed != 0 ? StringDecoder.decodePrimary(60, 91, "") : ""));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.SEVENTEENTH, StringDecoder.decodeSecondary(78, 1, seed * 2 % seed == 0 ? "" : StringDecoder.decodeMasked("", 84)));
    seed = StringDecoder.secondarySeed();
    messagesByKey.put(TextKey.EIGHTEENTH, StringDecoder.decodeSecondary(120, 3, seed * 2 % seed == 0 ? "" : StringDecoder.decodeSecondaryName("", 45, 18)));
    seed = StringDecoder.secondarySeed();
    // The last entry; translate returns null for any TextKey this constructor does not store.
    messagesByKey.put(TextKey.NINETEENTH, StringDecoder.decodeSecondary(86, 3, seed * 3 % seed != 0 ? StringDecoder.decodePrimaryName("", 119, 35) : ""));
  }

  @Override
  public String translate(TextKey key, String language) {
    // Concatenating "" changes nothing, so a key whose string form is "K" with language "fr" looks
    // up "Kfr".
    String fullKey = key.toString() + "" + language;
    // Because the override test uses containsKey, a null stored as an override is returned as null
    // rather than falling through to messagesByKey.
    return overrides.containsKey(fullKey) ? overrides.get(fullKey) : messagesByKey.get(key);
  }
}
