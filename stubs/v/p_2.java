// Stand-in for OkHttp's EventListener factory (com.squareup.okhttp3) under the obfuscated name that the app's code
// uses: a holds the listener it gives every call.
package v;

public class p_2 {

    public final okhttp3.EventListener a = okhttp3.EventListener.NONE;
}
