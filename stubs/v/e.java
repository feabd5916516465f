// Stand-in for OkHttp's Call interface (com.squareup.okhttp3) under the obfuscated name that the app's code uses; the
// calls themselves are v.w_2's.
package v;

public interface e {
}
