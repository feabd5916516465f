// Stand-in for Gson's TypeToken under the obfuscated name the app's code extends: a subclass names a generic type.
package n.g.e.g0;

public class a<T> {

    protected a() {
    }
}
