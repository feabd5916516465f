// Stand-in for OkHttp's CacheControl and CacheControl.Builder (com.squareup.okhttp3) under the obfuscated names that
// the app's code uses; it wraps a real okhttp3.CacheControl.
package v;

import java.util.concurrent.TimeUnit;

public class d {

    /** FORCE_CACHE: answered from the cache alone, never from the network (504 when nothing is cached). */
    public static final d n = new d(okhttp3.CacheControl.FORCE_CACHE);

    final okhttp3.CacheControl cacheControl;

    d(okhttp3.CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    public d(a builder) {
        this(builder.builder.build());
    }

    /** CacheControl.Builder. */
    public static class a {
        final okhttp3.CacheControl.Builder builder = new okhttp3.CacheControl.Builder();

        /** maxAge(int, TimeUnit). */
        public a a(int maxAge, TimeUnit unit) {
            builder.maxAge(maxAge, unit);
            return this;
        }
    }
}
