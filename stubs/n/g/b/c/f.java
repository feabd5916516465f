// Stand-in for Guava's HashingInputStream (com.google.common.hash.HashingInputStream) under the obfuscated name the
// app's code calls: field a is its hasher, a.c() is hash(), and that HashCode's a() is asBytes(). Hands on to Guava.
package n.g.b.c;

import com.google.common.hash.HashFunction;
import com.google.common.hash.HashingInputStream;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class f extends FilterInputStream {

    public final Hasher a;

    public f(HashFunction function, InputStream in) {
        super(new HashingInputStream(function, in));
        a = new Hasher((HashingInputStream) this.in);
    }

    public static final class Hasher {
        private final HashingInputStream stream;

        Hasher(HashingInputStream stream) {
            this.stream = stream;
        }

        /** hash() of what was read so far. */
        public Code c() {
            return new Code(stream.hash());
        }
    }

    public static final class Code {
        private final com.google.common.hash.HashCode code;

        Code(com.google.common.hash.HashCode code) {
            this.code = code;
        }

        /** asBytes(). */
        public byte[] a() {
            return code.asBytes();
        }
    }
}
