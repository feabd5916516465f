/*
 * Holds a second set of label strings for the same TextKey constants and serves them through the
 * TextSource interface. Its constructor decodes one string per key with StringDecoder and puts it
 * into the static labels map, which all instances of this class share. getText consults the static
 * overrides map first, under the key's text followed by a word, and otherwise returns the label
 * stored for the key. getName builds one more decoded string in the same manner.
 */
package app.text.table;

import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import java.util.HashMap;
import java.util.Map;
import unnamed.StringDecoder;

public class TranslationTableTwo implements TextSource<TextKey> {

  /**
   * Static and separate from the maps of any other class; a key with no entry here and no override
   * yields null from getText.
   */
  public static Map<TextKey, String> labels = new HashMap<>();
  // Entries keyed by the text key followed by a word; they take precedence over labels.
  public static Map<String, String> overrides = new HashMap<>();

  // Fills the shared label table each time an instance is created.
  public TranslationTableTwo() {
    // Each key gets its label the same way: an int from opaqueSeed decides the third argument of
    // decodeLabel, which is the empty string when the product modulo the int is zero and a nested
    // decoded string otherwise. With v1 = 4, 4 * 5 = 20 and 20 % 4 = 0, so the empty string is
    // passed. If the int is zero, the remainder throws ArithmeticException and construction stops
    // partway through.
    int v1 = StringDecoder.opaqueSeed();
    labels.put(TextKey.a, StringDecoder.decodeLabel(52, 2, v1 * 5 % v1 == 0 ? "" : StringDecoder.decodeEntry(89, 41, "")));
    int v2 = StringDecoder.opaqueSeed();
    // The first two arguments to decodeLabel change from key to key; a second instance overwrites
    // each entry with a freshly decoded value.
    labels.put(TextKey.b, StringDecoder.decodeLabel(123, 4, v2 * 5 % v2 == 0 ? "" : StringDecoder.decodeString("", 102, 4)));
    int v3 = StringDecoder.opaqueSeed();
    labels.put(TextKey.c, StringDecoder.decodeLabel(22, 4, v3 * 3 % v3 == 0 ? "" : StringDecoder.decodeName("", 112)));
    int v4 = StringDecoder.opaqueSeed();
    labels.put(TextKey.d, StringDecoder.decodeLabel(90, 6, v4 * 4 % v4 == 0 ? "" : StringDecoder.decodeWord("", 112)));
    int v5 = StringDecoder.opaqueSeed();
    labels.put(TextKey.e, StringDecoder.decodeLabel(22, 2, v5 * 3 % v5 == 0 ? "" : StringDecoder.decodeChunk(105, "")));
    int v6 = StringDecoder.opaqueSeed();
    labels.put(TextKey.f, StringDecoder.decodeLabel(67, 3, v6 * 3 % v6 == 0 ? "" : StringDecoder.decodeKey(66, 74, "")));
    int v7 = StringDecoder.opaqueSeed();
    labels.put(TextKey.g, StringDecoder.decodeLabel(45, 2, v7 * 5 % v7 == 0 ? "" : StringDecoder.decodeToken("", 73, 79)));
    int v8 = StringDecoder.opaqueSeed();
    labels.put(TextKey.h_3, StringDecoder.decodeLabel(106, 1, v8 * 2 % v8 == 0 ? "" : StringDecoder.decodeWord("", 65)));
    int v9 = StringDecoder.opaqueSeed();
    labels.put(TextKey.j, StringDecoder.decodeLabel(85, 4, v9 * 4 % v9 == 0 ? "" : StringDecoder.decodeChunk(39, "")));
    int v10 = StringDecoder.opaqueSeed();
    labels.put(TextKey.k, StringDecoder.decodeLabel(118, 2, v10 * 4 % v10 == 0 ? "" : StringDecoder.decodeName("", 20)));
    int v11 = StringDecoder.opaqueSeed();
    labels.put(TextKey.l, StringDecoder.decodeLabel(74, 2, v11 * 3 % v11 == 0 ? "" : StringDecoder.decodeValue(93, "")));
    int v12 = StringDecoder.opaqueSeed();
    labels.put(TextKey.m, StringDecoder.decodeLabel(79, 4, v12 * 5 % v12 == 0 ? "" : StringDecoder.decodeChunk(107, "")));
    int v13 = StringDecoder.opaqueSeed();
    labels.put(TextKey.n, StringDecoder.decodeLabel(95, 5, v13 * 3 % v13 == 0 ? "" : StringDecoder.decodeKey(100, 2, "")));
    int v14 = StringDecoder.opaqueSeed();
    labels.put(TextKey.o, StringDecoder.decodeLabel(122, 3, v14 * 3 % v14 == 0 ? "" : StringDecoder.decodeString("", 58, 82)));
    int v15 = StringDecoder.opaqueSeed();
    labels.put(TextKey.p, StringDecoder.decodeLabel(93, 4, v15 * 4 % v15 == 0 ? "" : StringDecoder.decodeName("", 119)));
    int v16 = StringDecoder.opaqueSeed();
    labels.put(TextKey.q, StringDecoder.decodeLabel(115, 2, v16 * 2 % v16 == 0 ? "" : StringDecoder.decodeEntry(89, 32, "")));
    int v17 = StringDecoder.opaqueSeed();
    labels.put(TextKey.r, StringDecoder.decodeLabel(113, 4, v17 * 5 % v17 == 0 ? "" : StringDecoder.decodeValue(20, "")));
    int v18 = StringDecoder.opaqueSeed();
    labels.put(TextKey.s, StringDecoder.decodeLabel(40, 3, v18 * 2 % v18 == 0 ? "" : StringDecoder.decodeLabel(116, 96, "")));
    int v19 = StringDecoder.opaqueSeed();
    // After this last put the map has entries for all nineteen keys assigned above, alongside any
    // other entries written into the public map.
    labels.put(TextKey.t, StringDecoder.decodeLabel(63, 5, v19 * 3 % v19 == 0 ? "" : StringDecoder.decodeWord("", 70)));
  }

  @Override
  public String getText(TextKey textKey, String word) {
    // Joined with no separator, so a null word contributes the text "null" to the lookup key.
    String key = textKey.toString() + "" + word;
    // containsKey decides the branch, so an override stored with a null value still takes
    // precedence over the label.
    if (overrides.containsKey(key)) {
      return overrides.get(key);
    }
    // The word is ignored on this path, so a key returns one label whatever word accompanies it.
    return labels.get(textKey);
  }

  @Override
  public String getName() {
    // Uses opaqueBase instead of opaqueSeed and feeds the chosen string to decodeName; as in the
    // constructor, a zero int throws ArithmeticException.
    int value = (StringDecoder.opaqueBase());
    return StringDecoder.decodeName(value * 5 % value == 0 ? "" : StringDecoder.decodeChunk(91, ""), 1);
  }
}
