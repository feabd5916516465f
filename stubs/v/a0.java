// Stand-in for OkHttp's Response (com.squareup.okhttp3) under the obfuscated name that the app's code uses: a is the
// request, c the status code, g the body, h_3 the network response (null when the cache answered alone).
package v;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class a0 {

    public final x_2 a;
    public final int c;
    public final Body g;
    public final a0 h_3;

    a0(Response response) {
        a = new x_2(response.request());
        c = response.code();
        g = response.body() != null ? new Body(response.body()) : null;
        h_3 = response.networkResponse() != null ? new a0(response.networkResponse()) : null;
    }

    /** ResponseBody. */
    public static class Body implements Closeable {
        final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        /** bytes(). */
        public byte[] c() throws IOException {
            return body.bytes();
        }

        @Override
        public void close() {
            body.close();
        }
    }
}
