package app.core.text.locale;

/** Key of a localized text; the tables fill one text per key. */
public enum TextKey {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH, TENTH,
    ELEVENTH, TWELFTH, THIRTEENTH, FOURTEENTH, FIFTEENTH, SIXTEENTH, SEVENTEENTH, EIGHTEENTH, NINETEENTH;

    // The same keys under the short names that some tables use.
    public static final TextKey a = FIRST, b = SECOND, c = THIRD, d = FOURTH, e = FIFTH, f = SIXTH, g = SEVENTH,
            h_3 = EIGHTH, j = NINTH, k = TENTH, l = ELEVENTH, m = TWELFTH, n = THIRTEENTH, o = FOURTEENTH,
            p = FIFTEENTH, q = SIXTEENTH, r = SEVENTEENTH, s = EIGHTEENTH, t = NINETEENTH;
}
