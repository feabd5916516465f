/*
 * Supplies text for TextKey values through the TextSource interface, backed by two static maps
 * that every instance of this class shares. Each construction decodes nineteen strings with
 * StringDecoder and stores one per key. Until that has happened, or until other code fills the
 * public maps, lookup returns null. lookup first tries an override keyed by the key text joined
 * with a subkey, then falls back to the base map by key alone. getName returns a decoded label.
 */
package app.text.table;

import java.util.HashMap;
import java.util.Map;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import unnamed.StringDecoder;

public class AlternateStringTable implements TextSource<TextKey>
{
   /**
    * Base text per key, held statically so every instance and every lookup sees the same entries;
    * each new instance overwrites all nineteen values.
    */
   public static Map<TextKey, String> keyToText = new HashMap<>();
   /**
    * Overrides keyed by the joined key-plus-subkey string; entries come from code outside this
    * class, since the constructor never writes here.
    */
   public static Map<String, String> overrideText = new HashMap<>();
   
   @Override
   public String lookup(TextKey key, String subkey)
   {
      // Joins with no separator, so key text "FIRST" and subkey "title" give "FIRSTtitle"; a null
      // subkey is appended as "null".
      String lookupKeyStr = key.toString() + "" + subkey;
   
      // containsKey is used rather than a null check on get, so an override mapped to null is
      // returned as null instead of falling through to the base text.
      if (overrideText.containsKey(lookupKeyStr)) {
         return overrideText.get(lookupKeyStr);
      }
   
      // The fallback ignores the subkey, so every subkey of one key shares the same base text; a
      // key with no entry gives null.
      return keyToText.get(key);
   }
   
   @Override
   public String getName()
   {
      // The seed only decides which third argument decode receives.
      int seed = StringDecoder.primarySeed();
      return StringDecoder.decode(1 , seed * 4 % seed == 0 ? ""
      : StringDecoder.decodeKeyed(15, 82
      , ""));
   }
   
   // Fills the shared table on every construction; the second branch of each condition is never taken
   public AlternateStringTable()
   {
      	// Each entry re-reads the seed from tertiarySeed before its put, and the condition picks
      	// the string passed to decodeKeyed.
      	int seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.FIRST, StringDecoder.decodeKeyed(24, 1, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decodeSummed(4, 9
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.SECOND, StringDecoder.decodeKeyed(24, 5, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeShifted(65
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.THIRD, StringDecoder.decodeKeyed(12, 4, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decodeIndexed(61, 44
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.FOURTH, StringDecoder.decodeKeyed(8, 6, seed * 2 % seed == 0 ? ""
      	: StringDecoder.decodeSummed(122, 32
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.FIFTH, StringDecoder.decodeKeyed(105, 2, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decodeShifted(125
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.SIXTH, StringDecoder.decodeKeyed(12, 3, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decodeSuffixed(""
      	, 31)));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.SEVENTH, StringDecoder.decodeKeyed(114, 2, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeMasked(""
      	, 27, 63)));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.EIGHTH, StringDecoder.decodeKeyed(112, 5, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeMasked(""
      	, 119, 115)));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.NINTH, StringDecoder.decodeKeyed(80, 3, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decodeMasked(""
      	, 11, 37)));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.TENTH, StringDecoder.decodeKeyed(110, 4, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeShifted(30
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.ELEVENTH, StringDecoder.decodeKeyed(102, 2, seed * 2 % seed == 0 ? ""
      	: StringDecoder.decodeShifted(51
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.TWELFTH, StringDecoder.decodeKeyed(8, 4, seed * 2 % seed == 0 ? ""
      	: StringDecoder.decodeSummed(71, 51
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.THIRTEENTH, StringDecoder.decodeKeyed(7, 4, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeMixed(""
      	, 48, 90)));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.FOURTEENTH, StringDecoder.decodeKeyed(24, 2, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decodeIndexed(7, 79
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.FIFTEENTH, StringDecoder.decodeKeyed(116, 2, seed * 5 % seed == 0 ? ""
      	: StringDecoder.decodeSummed(119, 50
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.SIXTEENTH, StringDecoder.decodeKeyed(76, 5, seed * 2 % seed == 0 ? ""
      	: StringDecoder.decodeRotated(""
      	, 73)));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.SEVENTEENTH, StringDecoder.decodeKeyed(112, 4, seed * 5 % seed == 0 ? ""
      	: StringDecoder.decodeTagged(""
      	, 90, 65)));
      	seed = StringDecoder.tertiarySeed();
      	keyToText.put(TextKey.EIGHTEENTH, StringDecoder.decodeKeyed(5, 1, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeShifted(33
      	, "")));
      	seed = StringDecoder.tertiarySeed();
      	// This is the last of the nineteen puts; after it, lookup returns the text stored here for
      	// each key unless an override matches first.
      	keyToText.put(TextKey.NINETEENTH, StringDecoder.decodeKeyed(49, 5, seed * 5 % seed == 0 ? ""
      	: StringDecoder.decode(119
      	, "")));
   }
}
