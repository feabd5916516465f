// Stand-in for OkHttp's Callback (com.squareup.okhttp3) under the obfuscated name that the app's code uses.
package v;

import java.io.IOException;

public interface f {

    /** onResponse. */
    void a(e call, a0 response);

    /** onFailure. */
    void b(e call, IOException exception);
}
