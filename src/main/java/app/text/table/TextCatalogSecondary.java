/*
 * Supplies a second table of display strings for the same nineteen TextKey constants, built and
 * served in the same way as the primary catalog. Its constructor decodes every entry with
 * restoreLabel and secondaryGuard, then stores it in a static map of its own. lookup lets the
 * static overrides map, keyed by the joined key and text, take precedence over that table. getName
 * derives the source's name with a separate guard each time it is called.
 */
package app.text.table;

import java.util.HashMap;
import java.util.Map;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import unnamed.StringDecoder;

public class TextCatalogSecondary
  implements TextSource<TextKey> {

  /**
   * Belongs to this class alone, separate from the primary catalog's map of the same name, and is
   * shared by all instances of this class; a new instance rewrites every entry in place.
   */
  public static Map<TextKey, String> messages = new HashMap<>();
  /**
   * Read only by lookup; its keys must be written in the joined key-plus-text form that lookup
   * builds, or they will never match.
   */
  public static Map<String, String> overrides = new HashMap<>();

  // refills the shared message table on every construction
  public TextCatalogSecondary() {
    // The guard value decides, through i1 * 5 % i1, which string restoreLabel receives, and the
    // trailing number is restoreLabel's second argument; a zero guard throws ArithmeticException
    // partway through filling the table.
    int i1 = StringDecoder.secondaryGuard();
    messages.put(TextKey.a, StringDecoder.restoreLabel(i1 * 5 % i1 != 0 ? StringDecoder.decodeText("", 80, 69) : "", 2));
    int i2 = StringDecoder.secondaryGuard();
    messages.put(TextKey.b, StringDecoder.restoreLabel(i2 * 4 % i2 != 0 ? StringDecoder.unmaskEntry(107, 106, "") : "", 3));
    int i3 = StringDecoder.secondaryGuard();
    messages.put(TextKey.c, StringDecoder.restoreLabel(i3 * 5 % i3 != 0 ? StringDecoder.unmaskLabel(10, 31, "") : "", 3));
    int i4 = StringDecoder.secondaryGuard();
    messages.put(TextKey.d, StringDecoder.restoreLabel(i4 * 5 % i4 == 0 ? "" : StringDecoder.revealText(8, ""), 6));
    int i5 = StringDecoder.secondaryGuard();
    messages.put(TextKey.e, StringDecoder.restoreLabel(i5 * 3 % i5 != 0 ? StringDecoder.unmaskEntry(22, 13, "") : "", 3));
    int i6 = StringDecoder.secondaryGuard();
    messages.put(TextKey.f, StringDecoder.restoreLabel(i6 * 2 % i6 == 0 ? "" : StringDecoder.restoreLabel("", 49), 6));
    int i7 = StringDecoder.secondaryGuard();
    messages.put(TextKey.g, StringDecoder.restoreLabel(i7 * 2 % i7 == 0 ? "" : StringDecoder.decodeLabel("", 56, 105), 2));
    int i8 = StringDecoder.secondaryGuard();
    messages.put(TextKey.h_3, StringDecoder.restoreLabel(i8 * 4 % i8 != 0 ? StringDecoder.revealLabel(5, "") : "", 4));
    int i9 = StringDecoder.secondaryGuard();
    // Here the fallback branch is a decodeEntry call, yet the result is still passed through
    // restoreLabel like every other entry.
    messages.put(TextKey.j, StringDecoder.restoreLabel(i9 * 2 % i9 != 0 ? StringDecoder.decodeEntry("", 97, 118) : "", 5));
    int i10 = StringDecoder.secondaryGuard();
    messages.put(TextKey.k, StringDecoder.restoreLabel(i10 * 5 % i10 != 0 ? StringDecoder.decodeEntry("", 14, 16) : "", 4));
    int i11 = StringDecoder.secondaryGuard();
    messages.put(TextKey.l, StringDecoder.restoreLabel(i11 * 3 % i11 == 0 ? "" : StringDecoder.unmaskText(24, 124, ""), 5));
    int i12 = StringDecoder.secondaryGuard();
    messages.put(TextKey.m, StringDecoder.restoreLabel(i12 * 5 % i12 != 0 ? StringDecoder.decodeEntry("", 50, 112) : "", 2));
    int i13 = StringDecoder.secondaryGuard();
    messages.put(TextKey.n, StringDecoder.restoreLabel(i13 * 5 % i13 != 0 ? StringDecoder.unmaskLabel(78, 1, "") : "", 2));
    int i14 = StringDecoder.secondaryGuard();
    messages.put(TextKey.o, StringDecoder.restoreLabel(i14 * 3 % i14 != 0 ? StringDecoder.unmaskEntry(102, 121, "") : "", 5));
    int i15 = StringDecoder.secondaryGuard();
    messages.put(TextKey.p, StringDecoder.restoreLabel(i15 * 4 % i15 != 0 ? StringDecoder.decodeText("", 24, 55) : "", 2));
    int i16 = StringDecoder.secondaryGuard();
    messages.put(TextKey.q, StringDecoder.restoreLabel(i16 * 3 % i16 != 0 ? StringDecoder.unmaskText(61, 69, "") : "", 3));
    int i17 = StringDecoder.secondaryGuard();
    messages.put(TextKey.r, StringDecoder.restoreLabel(i17 * 2 % i17 == 0 ? "" : StringDecoder.unmaskLabel(26, 46, ""), 5));
    int i18 = StringDecoder.secondaryGuard();
    messages.put(TextKey.s, StringDecoder.restoreLabel(i18 * 4 % i18 != 0 ? StringDecoder.decodeLabel("", 70, 93) : "", 5));
    int i19 = StringDecoder.secondaryGuard();
    // Last of the nineteen puts; an exception on any earlier line leaves this key unset.
    messages.put(TextKey.t, StringDecoder.restoreLabel(i19 * 4 % i19 != 0 ? StringDecoder.decodeEntry("", 73, 97) : "", 1));
  }

  @Override
  public String lookup(TextKey key, String text) {
    // Concatenating an empty string adds nothing; key.toString() still throws NullPointerException
    // if key is null.
    String fullKey = key.toString() + "" + text;
    // An override, even one mapped to null, is returned in place of the table value.
    if (overrides.containsKey(fullKey))
      return overrides.get(fullKey);
    // Returns null when the table has no entry for key, which is the case for every key until an
    // instance has been created.
    return messages.get(key);
  }

  @Override
  public String getName() {
    int i21 = StringDecoder.secondaryNameGuard();
    // The guarded choice is unmaskEntry's third argument here, unlike in the constructor, where
    // the selected string comes first.
    return StringDecoder.unmaskEntry(16, 2, i21 * 2 % i21 != 0 ? StringDecoder.unmaskText(80, 43, "") : "");
  }
}
