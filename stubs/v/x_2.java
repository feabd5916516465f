// Stand-in for OkHttp's Request and Request.Builder (com.squareup.okhttp3) under the obfuscated names that the app's
// code uses; it wraps a real okhttp3.Request.
package v;

public class x_2 {

    /** The url. */
    public final s_2 a_4;
    final okhttp3.Request request;

    x_2(okhttp3.Request request) {
        this.request = request;
        a_4 = new s_2(request.url().toString());
    }

    /** Request.Builder. */
    public static class a {
        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        /** cacheControl(CacheControl). */
        public a b(d cacheControl) {
            builder.cacheControl(cacheControl.cacheControl);
            return this;
        }

        /** url(String). */
        public a e(String url) {
            builder.url(url);
            return this;
        }

        /** build(). */
        public x_2 a() {
            return new x_2(builder.build());
        }
    }
}
