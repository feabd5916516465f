// Stand-in for Guava's Files (com.google.common.io.Files) under the obfuscated names the app's code calls: the static
// a(File, File) is copy, the nested a is the file byte sink and its a(byte[]) is write. Hands on to Guava. It stays a
// stand-in: Guava's copy and write throw the checked IOException, which these callers do not declare; here a failure
// comes as an UncheckedIOException, as the callers and tests meet it.
package n.g.b.d;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class h {

    /** copy(File from, File to); the callers declare no IOException, so one comes unchecked. */
    public static void a(File from, File to) {
        try {
            Files.copy(from, to);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final class a {
        private final File file;

        public a(File file, f[] modes, Object unused) {
            this.file = file;
        }

        /** write(byte[]). */
        public void a(byte[] bytes) {
            try {
                Files.asByteSink(file).write(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
