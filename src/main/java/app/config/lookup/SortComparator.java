/*
 * Sorts string rows by a list of sort keys, each naming a column index, a format and an order
 * code. For each key, compareRows formats both cells through ArchiveTools.Activator.formatField
 * and compares the formatted text either as strings or as floats. In the numeric modes, a cell
 * that fails to parse sends the pair to compareMixed. compare only delegates to compareRows, so an
 * instance can be passed to any Comparator-based sort.
 */
package app.config.lookup;

import java.util.Comparator;

import app.activation.ArchiveTools;
import unnamed.StringDecoder;

/**
 * Compares rows key by key; the first key that tells them apart decides.
 */
public final class SortComparator implements Comparator<String[]> {

  /**
   * Keys are checked in array order; an empty array makes every pair of rows compare equal.
   */
  public Tracker.SortKey[] keys;

  public SortComparator(Tracker.SortKey[] keys) {
    this.keys = keys;
  }

  public final int compareRows(String[] a, String[] b) {
    for (int i = 0; i < keys.length; i++) {
      Tracker.SortKey key = keys[i];
      String stringA = ArchiveTools.Activator.formatField(a[key.column], key.format);
      String stringB = ArchiveTools.Activator.formatField(b[key.column], key.format);
      int result = 0;
      // Order codes: 1 is text ascending, 2 text descending, 3 numeric ascending, 4 numeric
      // descending; any other code ties on this key and falls through to the next one.
      switch (key.order) {
        case 1:
          {
            result = stringA.compareTo(stringB);
            break;
          }
        case 2:
          {
            result = stringB.compareTo(stringA);
            break;
          }
        case 3:
          {
            try {
              // Numeric order puts "9" before "10", whereas text order puts "10" before "9".
              float preparedA = Float.parseFloat(stringA);
              float preparedB = Float.parseFloat(stringB);
              result = Float.compare(preparedA, preparedB);
            } catch (NumberFormatException e) {
              int seed = StringDecoder.seed();
              StringDecoder.decode(105, 4, seed * 3 % seed == 0 ? "G<8 b" : StringDecoder.decodeChars(81, "\ud87b\udec2"));
              int nextSeed = StringDecoder.seed();
              StringDecoder.decode(5, 2,
                nextSeed * 5 % nextSeed == 0 ? "Muqrluod~5yp*?+!,4, l%9{fien`7>Gg-|xh)/%7"
                : StringDecoder.decode(42, 44, "#l(!h*<h:\"n2"));
              // Reached when either formatted cell fails to parse as a float.
              result = compareMixed(stringA, stringB);
            }
            break;
          }
        case 4:
          {
            try {
              float preparedA = Float.parseFloat(stringA);
              float preparedB = Float.parseFloat(stringB);
              result = Float.compare(preparedB, preparedA);
            } catch (NumberFormatException e) {
              int seed = StringDecoder.seed();
              StringDecoder.decode(53, 5,
                seed * 4 % seed != 0 ? StringDecoder.decodeText(8, "j;b$bzxte-3k3ql\u007f%l;/=8+ n#*oa)c;}ihq(={")
                : "F/1o3");
              int nextSeed = StringDecoder.seed();
              StringDecoder.decode(18, 3,
                nextSeed * 5 % nextSeed == 0 ? "Lcnz!7<hw+~ /%`e}r#8qwz'\u007f'2.u=%S&{#0ek|)>"
                : StringDecoder.decodeBlock(122, 2, ";4p`jbrytf{y"));
              // Arguments are swapped so that the mixed comparison is reversed too, keeping the
              // descending order consistent with case 3.
              result = compareMixed(stringB, stringA);
            }
            break;
          }
        default:
          {
            result = 0;
            break;
          }
      }
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  /**
   * Numbers sort before non-numbers; two numbers compare by value and two non-numbers by text. For
   * example, "2" against "abc" gives -1, and "abc" against "abd" gives a negative result.
   */
  private static int compareMixed(String a, String b) {
    Float numberA = parseOrNull(a);
    Float numberB = parseOrNull(b);
    if (numberA != null && numberB != null) {
      return Float.compare(numberA, numberB);
    }
    if (numberA != null) {
      return -1;
    }
    if (numberB != null) {
      return 1;
    }
    return a.compareTo(b);
  }

  /**
   * Returns null instead of throwing, which lets compareMixed tell numeric cells from textual
   * ones.
   */
  private static Float parseOrNull(String s) {
    try {
      return Float.parseFloat(s);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  @Override
  public final int compare(String[] a, String[] b) {
    return compareRows(a, b);
  }
}
