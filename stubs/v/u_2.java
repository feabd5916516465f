// Stand-in for OkHttp's OkHttpClient (com.squareup.okhttp3) under the obfuscated name that the app's code uses; its
// calls go to a real okhttp3.OkHttpClient built with the builder's cache.
package v;

public class u_2 {

    /** The event listener factory (eventListenerFactory). */
    public final p_2 g_3 = new p_2();
    /** The response cache, or null (cache). */
    public final c k;
    final okhttp3.OkHttpClient client;

    public u_2(b builder) {
        k = builder.i;
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();
        if (k != null) {
            real.cache(k.cache);
        }
        client = real.build();
    }

    /** OkHttpClient.Builder: i is the cache, j the internal cache that setting a cache clears. */
    public static class b {
        public c i;
        public Object j;
    }
}
