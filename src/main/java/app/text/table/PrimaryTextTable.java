/*
 * Supplies the text for each TextKey by filling a class-wide map in the constructor and answering
 * lookups from it. A second class-wide map can replace the entry for one key and parameter pair.
 * Each default entry is built by a StringDecoder call whose input is chosen by a seed test, so the
 * map stays empty until an instance has been constructed. lookup checks the overrides first and
 * falls back to the defaults.
 */
package app.text.table;

import java.util.HashMap;
import java.util.Map;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import unnamed.StringDecoder;

public class PrimaryTextTable implements TextSource<TextKey> {

    // Default key-text mappings
    public static Map<TextKey, String> keyToText = new HashMap<>();

    // Override text mappings, keyed by the key's text followed by the parameter
    public static Map<String, String> overrideText = new HashMap<>();

    public PrimaryTextTable() {
        // Encoded using StringDecoder
        int aSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.a, StringDecoder.decode((aSeed * 5 % aSeed == 0 ? "" : StringDecoder.unmask("", 80)),59,2));
        int bSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.b, StringDecoder.decode((bSeed * 3 % bSeed == 0 ? "" : StringDecoder.decrypt("", 103, 107)),41,5));
        int cSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.c, StringDecoder.decode((cSeed * 3 % cSeed == 0 ? "" : StringDecoder.unshift("", 106)),112,4));
        int dSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.d, StringDecoder.decode((dSeed * 5 % dSeed == 0 ? "" : StringDecoder.unshift("", 34)),108,1));
        int eSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.e, StringDecoder.decode((eSeed * 3 % eSeed == 0 ? "" : StringDecoder.deobfuscate(111, "")),75,5));
        int fSeed = StringDecoder.primarySeed();
        // The test is written the other way round here, checking for a non-zero remainder first,
        // but for the same seed it picks the same branch as the lines above.
        keyToText.put(TextKey.f, StringDecoder.decode((fSeed * 3 % fSeed != 0 ? StringDecoder.unmask("", 80) : ""),26,4));
        int gSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.g, StringDecoder.decode((gSeed * 5 % gSeed != 0 ? StringDecoder.decrypt("", 49, 73) : ""),117,3));
        int hSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.h_3, StringDecoder.decode((hSeed * 3 % hSeed == 0 ? "" : StringDecoder.descramble(106, "")),76,4));
        int jSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.j, StringDecoder.decode((jSeed * 2 % jSeed == 0 ? "" : StringDecoder.unscramble("", 39, 29)),13,2));
        int kSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.k, StringDecoder.decode((kSeed * 3 % kSeed == 0 ? "" : StringDecoder.unmangle(2, 40, "")),43,3));
        int lSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.l, StringDecoder.decode((lSeed * 4 % lSeed == 0 ? "" : StringDecoder.unscramble("", 89, 97)),19,3));
        int mSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.m, StringDecoder.decode((mSeed * 2 % mSeed == 0 ? "" : StringDecoder.deobfuscate(120, "")),27,2));
        int nSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.n, StringDecoder.decode((nSeed * 5 % nSeed == 0 ? "" : StringDecoder.unscramble("", 18, 107)),82,4));
        int oSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.o, StringDecoder.decode((oSeed * 2 % oSeed == 0 ? "" : StringDecoder.reveal(104, 123, "")),116,4));
        int pSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.p, StringDecoder.decode((pSeed * 2 % pSeed == 0 ? "" : StringDecoder.restore(75, 36, "")),71,5));
        int qSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.q, StringDecoder.decode((qSeed * 3 % qSeed == 0 ? "" : StringDecoder.decrypt("", 124, 22)),80,3));
        int rSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.r, StringDecoder.decode((rSeed * 5 % rSeed != 0 ? StringDecoder.unmangle(106, 7, "") : ""),87,4));
        int sSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.s, StringDecoder.decode((sSeed * 4 % sSeed != 0 ? StringDecoder.descramble(120, "") : ""),13,5));
        int tSeed = StringDecoder.primarySeed();
        keyToText.put(TextKey.t, StringDecoder.decode((tSeed * 5 % tSeed != 0 ? StringDecoder.unmask("", 30) : ""),107,2));
    }

    @Override
    public String lookup(TextKey key, String param) {
        // String concatenation turns a null param into the text null, so such a call can still
        // match an override stored that way.
        if (overrideText.containsKey(key.toString() + param)) {
            return overrideText.get(key.toString() + param);
        } else {
            // HashMap.get returns null for a key the constructor did not put, so callers get null
            // rather than an exception.
            return keyToText.get(key);
        }
    }

    @Override
    public String getName() {
        // Uses the same seed test as the constructor but with labelSeed and decrypt. The name is
        // worked out again on every call and is never stored.
        int seed = StringDecoder.labelSeed();
        return StringDecoder.decrypt((seed * 4 % seed == 0 ? "" : StringDecoder.reveal(91, 17, "")),5,43);
    }

}
