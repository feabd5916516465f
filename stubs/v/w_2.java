// Stand-in for OkHttp's RealCall (com.squareup.okhttp3) under the obfuscated name that the app's code uses: d() runs
// the request now, c(callback) runs it on OkHttp's dispatcher threads; both go through a real okhttp3.Call.
package v;

import java.io.IOException;

public class w_2 implements e {

    /** The event listener. */
    public okhttp3.EventListener d;
    /** The original request. */
    public final x_2 e;
    final okhttp3.Call call;

    public w_2(u_2 client, x_2 request, boolean forWebSocket) {
        e = request;
        call = client.client.newCall(request.request);
    }

    /** execute(). */
    public a0 d() throws IOException {
        return new a0(call.execute());
    }

    /** enqueue(Callback). */
    public void c(f callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call real, okhttp3.Response response) {
                callback.a(w_2.this, new a0(response));
            }

            @Override
            public void onFailure(okhttp3.Call real, IOException exception) {
                callback.b(w_2.this, exception);
            }
        });
    }
}
