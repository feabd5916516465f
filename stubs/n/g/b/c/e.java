// Stand-in for Guava's Hashing (com.google.common.hash.Hashing) under the obfuscated name the app's code calls; it hands
// on to Guava.
package n.g.b.c;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public final class e {

    /** The hash function of the configuration packages: SHA-256. */
    public static HashFunction a() {
        return Hashing.sha256();
    }
}
