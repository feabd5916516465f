/*
 * Builds a table of display strings for nineteen TextKey constants and serves them through the
 * TextSource interface. The constructor fills the static messages map by passing each entry
 * through StringDecoder, so the table stays empty until an instance has been created. lookup
 * checks the static overrides map under a combined key first and falls back to messages only when
 * no override exists. getName computes the source's name on demand from its own guard call.
 */
package app.text.table;

import java.util.HashMap;
import java.util.Map;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import unnamed.StringDecoder;

public class TextCatalogPrimary
  implements TextSource<TextKey> {

  /**
   * Static, so all instances share one table; each later construction overwrites the same nineteen
   * keys with freshly computed values rather than adding entries.
   */
  public static Map<TextKey, String> messages = new HashMap<>();
  /**
   * Keyed by a key's toString joined directly to the lookup text with no separator, so two
   * different key/text pairs whose joined forms match land on the same entry; nothing in this
   * class writes to it.
   */
  public static Map<String, String> overrides = new HashMap<>();

  // refills the shared message table on every construction
  public TextCatalogPrimary() {
    // Each entry fetches its own guard value, and the expression i1 * 4 % i1 picks which string
    // becomes decodeText's first argument; a guard of zero makes the remainder throw
    // ArithmeticException, stopping construction with only the earlier entries stored.
    int i1 = StringDecoder.primaryGuard();
    messages.put(TextKey.a, StringDecoder.decodeText(i1 * 4 % i1 != 0 ? StringDecoder.restoreText("", 123) : "", 40, 5));
    int i2 = StringDecoder.primaryGuard();
    messages.put(TextKey.b, StringDecoder.decodeText(i2 * 5 % i2 != 0 ? StringDecoder.restoreLabel("", 107) : "", 16, 4));
    int i3 = StringDecoder.primaryGuard();
    messages.put(TextKey.c, StringDecoder.decodeText(i3 * 4 % i3 != 0 ? StringDecoder.unmaskText(102, 5, "") : "", 86, 4));
    int i4 = StringDecoder.primaryGuard();
    messages.put(TextKey.d, StringDecoder.decodeText(i4 * 2 % i4 == 0 ? "" : StringDecoder.unmaskText(47, 13, ""), 10, 5));
    int i5 = StringDecoder.primaryGuard();
    messages.put(TextKey.e, StringDecoder.decodeText(i5 * 2 % i5 == 0 ? "" : StringDecoder.restoreLabel("", 36), 57, 1));
    int i6 = StringDecoder.primaryGuard();
    messages.put(TextKey.f, StringDecoder.decodeText(i6 * 5 % i6 == 0 ? "" : StringDecoder.restoreText("", 25), 103, 1));
    int i7 = StringDecoder.primaryGuard();
    messages.put(TextKey.g, StringDecoder.decodeText(i7 * 5 % i7 != 0 ? StringDecoder.restoreLabel("", 16) : "", 120, 2));
    int i8 = StringDecoder.primaryGuard();
    messages.put(TextKey.h_3, StringDecoder.decodeText(i8 * 2 % i8 == 0 ? "" : StringDecoder.unmaskLabel(51, 47, ""), 58, 1));
    int i9 = StringDecoder.primaryGuard();
    // Same pattern; only the guard multiplier, the fallback decoder call and the two trailing
    // numbers differ from entry to entry.
    messages.put(TextKey.j, StringDecoder.decodeText(i9 * 5 % i9 != 0 ? StringDecoder.decodeEntry("", 108, 72) : "", 113, 2));
    int i10 = StringDecoder.primaryGuard();
    messages.put(TextKey.k, StringDecoder.decodeText(i10 * 2 % i10 != 0 ? StringDecoder.decodeEntry("", 39, 98) : "", 69, 2));
    int i11 = StringDecoder.primaryGuard();
    messages.put(TextKey.l, StringDecoder.decodeText(i11 * 4 % i11 == 0 ? "" : StringDecoder.unmaskText(116, 52, ""), 17, 2));
    int i12 = StringDecoder.primaryGuard();
    messages.put(TextKey.m, StringDecoder.decodeText(i12 * 2 % i12 == 0 ? "" : StringDecoder.restoreText("", 71), 35, 3));
    int i13 = StringDecoder.primaryGuard();
    messages.put(TextKey.n, StringDecoder.decodeText(i13 * 4 % i13 != 0 ? StringDecoder.unmaskText(102, 24, "") : "", 58, 3));
    int i14 = StringDecoder.primaryGuard();
    messages.put(TextKey.o, StringDecoder.decodeText(i14 * 4 % i14 != 0 ? StringDecoder.restoreLabel("", 112) : "", 65, 3));
    int i15 = StringDecoder.primaryGuard();
    messages.put(TextKey.p, StringDecoder.decodeText(i15 * 2 % i15 != 0 ? StringDecoder.revealText(5, "") : "", 55, 3));
    int i16 = StringDecoder.primaryGuard();
    messages.put(TextKey.q, StringDecoder.decodeText(i16 * 5 % i16 == 0 ? "" : StringDecoder.decodeEntry("", 113, 107), 66, 2));
    int i17 = StringDecoder.primaryGuard();
    messages.put(TextKey.r, StringDecoder.decodeText(i17 * 3 % i17 != 0 ? StringDecoder.decodeEntry("", 27, 80) : "", 108, 3));
    int i18 = StringDecoder.primaryGuard();
    messages.put(TextKey.s, StringDecoder.decodeText(i18 * 4 % i18 == 0 ? "" : StringDecoder.decodeText("", 93, 96), 58, 5));
    int i19 = StringDecoder.primaryGuard();
    // Final entry; once this runs without an exception, messages holds all nineteen keys.
    messages.put(TextKey.t, StringDecoder.decodeText(i19 * 2 % i19 == 0 ? "" : StringDecoder.decodeEntry("", 8, 95), 73, 2));
  }

  @Override
  public String lookup(TextKey key, String text) {
    // For example, a key whose toString is "a" with text "x" gives "ax"; a null text is appended
    // as the four letters "null", per Java string concatenation.
    String fullKey = key.toString() + "" + text;
    // containsKey is checked before get, so an override stored with a null value still wins and
    // returns null instead of falling back to messages.
    if (overrides.containsKey(fullKey))
      return overrides.get(fullKey);
    // Yields null for a key that has no entry, such as any key before the first constructor call.
    return messages.get(key);
  }

  @Override
  public String getName() {
    // Nothing is cached: every call fetches a fresh guard value, and a zero guard makes the
    // remainder below throw ArithmeticException.
    int i21 = StringDecoder.primaryNameGuard();
    return StringDecoder.decodeLabel(i21 * 5 % i21 != 0 ? StringDecoder.unmaskLabel(9, 85, "") : "", 1, 115);
  }
}
