/*
 * Supplies text for TextKey values through the TextSource interface, using its own pair of static
 * maps, separate from those of AlternateStringTable. Each construction decodes nineteen strings
 * with StringDecoder.decode, reseeded from primarySeed before each one, and stores one string per
 * key. lookup checks the override map under the key text joined with the subkey, then falls back
 * to the base map by key alone. getName decodes its label with a seed from secondarySeed.
 */
package app.text.table;

import java.util.HashMap;
import java.util.Map;
import app.core.text.locale.TextKey;
import app.core.text.locale.TextSource;
import unnamed.StringDecoder;

public class DefaultStringTable implements TextSource<TextKey>
{
   /**
    * Shared by all instances; building a second instance replaces the same nineteen entries rather
    * than adding to them.
    */
   public static Map<TextKey, String> keyToText = new HashMap<>();
   /**
    * Keyed by the exact joined string, so an override applies to one key-and-subkey pair only.
    */
   public static Map<String, String> overrideText = new HashMap<>();
   
   @Override
   public String lookup(TextKey key, String subkey)
   {
      // No separator is placed between the parts, so key text "A" with subkey "BC" and key text
      // "AB" with subkey "C" produce the same override key.
      String lookupKeyStr = key.toString() + "" + subkey;
   
      // An override wins even when the base map has an entry for the key.
      if (overrideText.containsKey(lookupKeyStr)) {
         return overrideText.get(lookupKeyStr);
      }
   
      // Returns null for keys that no construction has filled.
      return keyToText.get(key);
   }
   
   @Override
   public String getName()
   {
      // The seed only chooses the final argument passed to decodeIndexed.
      int seed = StringDecoder.secondarySeed();
      return StringDecoder.decodeIndexed(15 , 4, seed * 5 % seed == 0 ? ""
      : StringDecoder.decodeRotated(""
      , 29));
   }
   
   // Fills the shared table on every construction; the second branch of each condition is never taken
   public DefaultStringTable()
   {
      	// Every entry follows the same pattern: it fetches a seed, evaluates the condition to
      	// choose a string, decodes it with a small first argument, and stores the result under the
      	// next key.
      	int seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.FIRST, StringDecoder.decode(5, seed * 5 % seed == 0 ? ""
      	: StringDecoder.decodeKeyed(65, 45
      	, "")));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.SECOND, StringDecoder.decode(1, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeSuffixed(""
      	, 72)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.THIRD, StringDecoder.decode(3, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decode(52
      	, "")));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.FOURTH, StringDecoder.decode(4, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeMasked(""
      	, 70, 80)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.FIFTH, StringDecoder.decode(3, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decodeSuffixed(""
      	, 22)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.SIXTH, StringDecoder.decode(1, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeTagged(""
      	, 11, 73)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.SEVENTH, StringDecoder.decode(5, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decode(77
      	, "")));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.EIGHTH, StringDecoder.decode(2, seed * 2 % seed == 0 ? ""
      	: StringDecoder.decodeMixed(""
      	, 49, 18)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.NINTH, StringDecoder.decode(4, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decode(121
      	, "")));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.TENTH, StringDecoder.decode(3, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeRotated(""
      	, 101)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.ELEVENTH, StringDecoder.decode(1, seed * 3 % seed == 0 ? ""
      	: StringDecoder.decodeIndexed(20, 105
      	, "")));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.TWELFTH, StringDecoder.decode(1, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeMixed(""
      	, 112, 107)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.THIRTEENTH, StringDecoder.decode(5, seed * 2 % seed == 0 ? ""
      	: StringDecoder.decodeRotated(""
      	, 62)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.FOURTEENTH, StringDecoder.decode(4, seed * 2 % seed == 0 ? ""
      	: StringDecoder.decodeMasked(""
      	, 109, 108)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.FIFTEENTH, StringDecoder.decode(3, seed * 5 % seed == 0 ? ""
      	: StringDecoder.decodeMasked(""
      	, 76, 22)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.SIXTEENTH, StringDecoder.decode(4, seed * 2 % seed == 0 ? ""
      	: StringDecoder.decodeMasked(""
      	, 64, 121)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.SEVENTEENTH, StringDecoder.decode(4, seed * 5 % seed == 0 ? ""
      	: StringDecoder.decodeMixed(""
      	, 125, 108)));
      	seed = StringDecoder.primarySeed();
      	keyToText.put(TextKey.EIGHTEENTH, StringDecoder.decode(5, seed * 2 % seed == 0 ? ""
      	: StringDecoder.decodeRotated(""
      	, 54)));
      	seed = StringDecoder.primarySeed();
      	// The final put completes all nineteen keys, FIRST through NINETEENTH.
      	keyToText.put(TextKey.NINETEENTH, StringDecoder.decode(4, seed * 4 % seed == 0 ? ""
      	: StringDecoder.decodeShifted(66
      	, "")));
   }
}
