// Stand-in for Guava's ByteStreams (com.google.common.io.ByteStreams) under the obfuscated name the app's code calls;
// hands on to Guava. It stays a stand-in: Guava's toByteArray throws the checked IOException, which these callers
// do not declare; here a failed read comes as an UncheckedIOException, as the callers and tests meet it.
package n.g.b.d;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class c {

    /** toByteArray(InputStream); the callers declare no IOException, so one comes unchecked. */
    public static byte[] c(InputStream in) {
        try {
            return ByteStreams.toByteArray(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
