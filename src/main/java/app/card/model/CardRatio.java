/*
 * Wraps a key string and maps it to a width ratio. Each of two decoded names gives its own ratio,
 * and any other key gives 0.9.
 */
package app.card.model;

import unnamed.StringDecoder;

public class CardRatio {

    public final String key;

    public CardRatio(final String key) {
        this.key = key;
    }

    /**
     * Both comparisons ignore case, so a key that differs only in case still matches. A null key
     * matches neither name and falls through to 0.9.
     */
    public double getRatio() {
        final int seed = StringDecoder.decodeSeed();
        if (StringDecoder.decode(125, 5, seed * 2 % seed == 0 ? "" : StringDecoder.decipher("", 109, 107)).equalsIgnoreCase(key)) {
            return 0.4325;
        }
        final int seed2 = StringDecoder.decodeSeed();
        return StringDecoder.decode(89, 4, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decrypt(21, 39, "")).equalsIgnoreCase(key) ? 0.2766 : 0.9;
    }
}
