/*
 * Builds a table of label strings for a fixed set of TextKey constants and serves them through the
 * TextSource interface. The constructor computes each label with StringDecoder and stores it in
 * the static labels map, so every instance of this class reads and writes the same table. getText
 * first looks in the static overrides map under the key's text joined with a word, then falls back
 * to the label for the key alone. getName returns one more decoded string built the same way.
 */
package app.text.table;

import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import java.util.HashMap;
import java.util.Map;
import unnamed.StringDecoder;

public class TranslationTableOne implements TextSource<TextKey> {

  /**
   * Static, so one table serves all instances; getText yields null for a key that has no entry
   * here and no matching override.
   */
  public static Map<TextKey, String> labels = new HashMap<>();
  // Entries keyed by the text key followed by a word; they take precedence over labels.
  public static Map<String, String> overrides = new HashMap<>();

  // Fills the shared label table each time an instance is created.
  public TranslationTableOne() {
    // Every label follows this pattern: a fresh int from opaqueInt chooses the input to
    // decodeText, which is the empty string when the product modulo the int is zero and a nested
    // decoded string otherwise. For v1 = 3, 3 * 2 = 6 and 6 % 3 = 0, so the empty string is
    // passed. A zero int makes the remainder throw ArithmeticException, which aborts the
    // constructor with the earlier keys already stored.
    int v1 = StringDecoder.opaqueInt();
    labels.put(TextKey.a, StringDecoder.decodeText(v1 * 2 % v1 == 0 ? "" : StringDecoder.decodeWord("", 44), 6, 6));
    int v2 = StringDecoder.opaqueInt();
    // The two trailing numbers differ from key to key and go straight to decodeText; each put
    // replaces whatever an earlier instance stored for the same key.
    labels.put(TextKey.b, StringDecoder.decodeText(v2 * 2 % v2 == 0 ? "" : StringDecoder.decodeWord("", 56), 4, 75));
    int v3 = StringDecoder.opaqueInt();
    labels.put(TextKey.c, StringDecoder.decodeText(v3 * 2 % v3 == 0 ? "" : StringDecoder.decodeValue(113, ""), 5, 43));
    int v4 = StringDecoder.opaqueInt();
    labels.put(TextKey.d, StringDecoder.decodeText(v4 * 3 % v4 == 0 ? "" : StringDecoder.decodeWord("", 71), 2, 43));
    int v5 = StringDecoder.opaqueInt();
    labels.put(TextKey.e, StringDecoder.decodeText(v5 * 3 % v5 == 0 ? "" : StringDecoder.decodeEntry(120, 99, ""), 4, 107));
    int v6 = StringDecoder.opaqueInt();
    labels.put(TextKey.f, StringDecoder.decodeText(v6 * 2 % v6 == 0 ? "" : StringDecoder.decodeName("", 74), 4, 50));
    int v7 = StringDecoder.opaqueInt();
    labels.put(TextKey.g, StringDecoder.decodeText(v7 * 3 % v7 == 0 ? "" : StringDecoder.decodeToken("", 5, 115), 4, 43));
    int v8 = StringDecoder.opaqueInt();
    labels.put(TextKey.h_3, StringDecoder.decodeText(v8 * 2 % v8 == 0 ? "" : StringDecoder.decodeString("", 12, 31), 3, 93));
    int v9 = StringDecoder.opaqueInt();
    labels.put(TextKey.j, StringDecoder.decodeText(v9 * 2 % v9 == 0 ? "" : StringDecoder.decodeKey(94, 121, ""), 2, 14));
    int v10 = StringDecoder.opaqueInt();
    labels.put(TextKey.k, StringDecoder.decodeText(v10 * 2 % v10 == 0 ? "" : StringDecoder.decodeLabel(124, 99, ""), 3, 85));
    int v11 = StringDecoder.opaqueInt();
    labels.put(TextKey.l, StringDecoder.decodeText(v11 * 2 % v11 == 0 ? "" : StringDecoder.decodeName("", 3), 4, 43));
    int v12 = StringDecoder.opaqueInt();
    labels.put(TextKey.m, StringDecoder.decodeText(v12 * 4 % v12 == 0 ? "" : StringDecoder.decodeName("", 73), 2, 3));
    int v13 = StringDecoder.opaqueInt();
    labels.put(TextKey.n, StringDecoder.decodeText(v13 * 4 % v13 == 0 ? "" : StringDecoder.decodeLabel(13, 1, ""), 2, 56));
    int v14 = StringDecoder.opaqueInt();
    labels.put(TextKey.o, StringDecoder.decodeText(v14 * 2 % v14 == 0 ? "" : StringDecoder.decodeLabel(92, 86, ""), 4, 68));
    int v15 = StringDecoder.opaqueInt();
    labels.put(TextKey.p, StringDecoder.decodeText(v15 * 5 % v15 == 0 ? "" : StringDecoder.decodeToken("", 89, 120), 2, 21));
    int v16 = StringDecoder.opaqueInt();
    labels.put(TextKey.q, StringDecoder.decodeText(v16 * 5 % v16 == 0 ? "" : StringDecoder.decodeChunk(11, ""), 2, 57));
    int v17 = StringDecoder.opaqueInt();
    labels.put(TextKey.r, StringDecoder.decodeText(v17 * 3 % v17 == 0 ? "" : StringDecoder.decodeName("", 56), 5, 31));
    int v18 = StringDecoder.opaqueInt();
    labels.put(TextKey.s, StringDecoder.decodeText(v18 * 4 % v18 == 0 ? "" : StringDecoder.decodeString("", 48, 95), 5, 32));
    int v19 = StringDecoder.opaqueInt();
    // After this put the map holds entries for all nineteen keys set above, plus anything other
    // code placed in the public map.
    labels.put(TextKey.t, StringDecoder.decodeText(v19 * 4 % v19 == 0 ? "" : StringDecoder.decodeString("", 78, 29), 1, 60));
  }

  @Override
  public String getText(TextKey textKey, String word) {
    // Plain concatenation with no separator, so a null word is appended as the text "null".
    String key = textKey.toString() + "" + word;
    // An override wins even if its stored value is null, because the test uses containsKey rather
    // than the result of get.
    if (overrides.containsKey(key)) {
      return overrides.get(key);
    }
    // Without an override the word plays no part, so every word gives the same label for a key.
    return labels.get(textKey);
  }

  @Override
  public String getName() {
    // The same choice as in the constructor, using a multiplier of four; a zero int throws
    // ArithmeticException here too.
    int value = (StringDecoder.opaqueInt());
    return StringDecoder.decodeText(value * 4 % value == 0 ? "" : StringDecoder.decodeValue(65, ""), 5, 53);
  }
}
