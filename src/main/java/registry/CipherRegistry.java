/*
 * Maps String tags to StringCodec instances in a public static HashMap that is filled once when
 * the class loads; find looks codecs up by tag.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

import app.codec.bytes.AltStringCodec;
import app.codec.bytes.CharsetStringCodec;
import app.codec.bytes.LibraryStringCodec;
import app.codec.bytes.StringCodec;
import exception.MissingKeyException;

import unnamed.StringDecoder;

public class CipherRegistry {

    public static Map<String, StringCodec> registry;

    static {
        // Three codecs are registered; each key comes from decodeKey with a seed-chosen argument,
        // so a repeated key would replace the earlier entry.
        registry = new HashMap<>();
        int seed = StringDecoder.registrySeed();
        registry.put(
                StringDecoder.decodeKey(seed * 3 % seed == 0 ? "" : StringDecoder.decodePadding("",30),3),
                new AltStringCodec()
        );
        int secondSeed = StringDecoder.registrySeed();
        registry.put(
                StringDecoder.decodeKey(secondSeed * 4 % secondSeed != 0 ? StringDecoder.decodeKey("",116) : "",2),
                new LibraryStringCodec()
        );
        int thirdSeed = StringDecoder.registrySeed();
        registry.put(
                StringDecoder.decodeKey(thirdSeed * 4 % thirdSeed != 0 ? StringDecoder.decodeRange(125,116,"") : "",2),
                new CharsetStringCodec()
        );
    }

    /**
     * Checks containsKey before get, so an unknown tag throws MissingKeyException rather than
     * returning null.
     */
    public static StringCodec find(String tag) {
        if (!registry.containsKey(tag)) {
            throw new MissingKeyException();
        }
        return registry.get(tag);
    }
}
