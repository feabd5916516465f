// Stand-in for OkHttp's HttpUrl (com.squareup.okhttp3) under the obfuscated name that the app's code uses: h_3 is the
// url's text.
package v;

public class s_2 {

    public final String h_3;

    s_2(String url) {
        h_3 = url;
    }
}
