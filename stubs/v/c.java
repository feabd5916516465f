// Stand-in for OkHttp's Cache (com.squareup.okhttp3) under the obfuscated name that the app's code uses: a real
// okhttp3.Cache in the given directory; b.b is that directory, d(url) the name its entries are stored under.
package v;

import java.io.File;

public class c {

    final okhttp3.Cache cache;
    /** The disk store (DiskLruCache); its b is the directory. */
    public final Store b;

    public c(File directory, long maxSize) {
        cache = new okhttp3.Cache(directory, maxSize);
        b = new Store(directory);
    }

    /** Cache.key: the name of the url's entry files. */
    public static String d(s_2 url) {
        return okhttp3.Cache.key(okhttp3.HttpUrl.get(url.h_3));
    }

    public static class Store {
        public final File b;

        Store(File directory) {
            b = directory;
        }
    }
}
