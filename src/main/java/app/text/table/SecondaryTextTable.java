/*
 * Works like its primary counterpart: the constructor fills a shared static map from TextKey to
 * text, and lookup gives a matching entry in the override map priority over that default. The
 * default entries are built with unscramble, and their input depends on a test of the seed from
 * tableSeed. Nothing is available until an instance has been built, and each later instance
 * rewrites the same keys.
 */
package app.text.table;

import java.util.HashMap;
import java.util.Map;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import unnamed.StringDecoder;

public class SecondaryTextTable implements TextSource<TextKey> {


    /**
     * Holds one value per key, shared by every instance. Because it is static, it is filled on
     * first construction and overwritten, not duplicated, on later ones.
     */
    public static Map<TextKey, String> keyToText = new HashMap<>();


    /**
     * Only other code can fill this map; entries are keyed by the key's text with the parameter
     * appended, with no separator between them.
     */
    public static Map<String, String> overrideText = new HashMap<>();

    public SecondaryTextTable() {

        // The seed decides the input to unscramble. If seed times the multiplier divides evenly by
        // the seed, the empty literal is passed; otherwise the inner call's result is passed. With
        // seed 4 and multiplier 5, 20 % 4 is 0, so the empty literal is chosen. A seed of zero
        // makes % throw ArithmeticException.
        int aSeed = StringDecoder.tableSeed();
        // This negated form puts the inner call first, yet the same seed still selects the same
        // branch as the equality form used elsewhere.
        keyToText.put(TextKey.a, StringDecoder.unscramble((aSeed * 5 % aSeed != 0 ? StringDecoder.deobfuscate(2, "") : ""),4,58));
        int bSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.b, StringDecoder.unscramble((bSeed * 4 % bSeed == 0 ? "" : StringDecoder.unscramble("", 6, 78)),5,84));
        int cSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.c, StringDecoder.unscramble((cSeed * 3 % cSeed == 0 ? "" : StringDecoder.deobfuscate(122, "")),1,102));
        int dSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.d, StringDecoder.unscramble((dSeed * 5 % dSeed != 0 ? StringDecoder.deobfuscate(68, "") : ""),4,116));
        int eSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.e, StringDecoder.unscramble((eSeed * 5 % eSeed == 0 ? "" : StringDecoder.unscramble("", 60, 57)),5,1));
        int fSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.f, StringDecoder.unscramble((fSeed * 3 % fSeed == 0 ? "" : StringDecoder.restore(101, 20, "")),4,107));
        int gSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.g, StringDecoder.unscramble((gSeed * 5 % gSeed != 0 ? StringDecoder.decode("", 67, 90) : ""),4,74));
        int hSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.h_3, StringDecoder.unscramble((hSeed * 3 % hSeed == 0 ? "" : StringDecoder.unmangle(94, 62, "")),4,37));
        int jSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.j, StringDecoder.unscramble((jSeed * 5 % jSeed != 0 ? StringDecoder.decode("", 22, 74) : ""),3,6));
        int kSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.k, StringDecoder.unscramble((kSeed * 3 % kSeed != 0 ? StringDecoder.unmask("", 3) : ""),4,36));
        int lSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.l, StringDecoder.unscramble((lSeed * 4 % lSeed != 0 ? StringDecoder.unmask("", 8) : ""),5,110));
        int mSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.m, StringDecoder.unscramble((mSeed * 5 % mSeed == 0 ? "" : StringDecoder.restore(80, 90, "")),5,5));
        int nSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.n, StringDecoder.unscramble((nSeed * 2 % nSeed != 0 ? StringDecoder.restore(82, 72, "") : ""),3,95));
        int oSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.o, StringDecoder.unscramble((oSeed * 2 % oSeed == 0 ? "" : StringDecoder.decrypt("", 109, 91)),5,53));
        int pSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.p, StringDecoder.unscramble((pSeed * 2 % pSeed == 0 ? "" : StringDecoder.decrypt("", 27, 75)),5,108));
        int qSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.q, StringDecoder.unscramble((qSeed * 5 % qSeed != 0 ? StringDecoder.restore(103, 103, "") : ""),3,71));
        int rSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.r, StringDecoder.unscramble((rSeed * 2 % rSeed == 0 ? "" : StringDecoder.unshift("", 114)),1,88));
        int sSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.s, StringDecoder.unscramble((sSeed * 3 % sSeed != 0 ? StringDecoder.unshift("", 10) : ""),2,42));
        int tSeed = StringDecoder.tableSeed();
        keyToText.put(TextKey.t, StringDecoder.unscramble((tSeed * 5 % tSeed != 0 ? StringDecoder.reveal(32, 90, "") : ""),2,77));
    }

    @Override
    public String lookup(TextKey key, String param) {
        // A null param is appended as the text null, and the same concatenation is built twice,
        // once to test and once to fetch.
        if (overrideText.containsKey(key.toString() + param)) {
            return overrideText.get(key.toString() + param);
        } else {
            // A key missing from the map yields null from HashMap.get.
            return keyToText.get(key);
        }
    }

    @Override
    public String getName() {
        // Uses primarySeed and decode, the same pair that PrimaryTextTable uses for its entries,
        // and computes the name again on every call.
        int seed = StringDecoder.primarySeed();
        return StringDecoder.decode((seed * 4 % seed != 0 ? StringDecoder.unmangle(116, 16, "") : ""),44,4);
    }

}
