// Stand-in for the datatransport Event, under its obfuscated name n.g.a.a.c: one payload to send; a(payload) makes it.
package n.g.a.a;

public class c<T> {
    public final T payload;

    public c(T payload) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
    }

    public static <T> c<T> a(T payload) {
        return new c<>(payload);
    }
}
