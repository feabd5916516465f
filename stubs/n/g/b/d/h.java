// Stand-in for Guava's Files (com.google.common.io.Files) under the obfuscated names the app's code calls: the static
// a(File, File) is copy, the nested a is the file byte sink and its a(byte[]) is write. Hands on to Guava.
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
