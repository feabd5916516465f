// Stand-in for the datatransport Event implementation, under its obfuscated name n.g.a.a.a: a payload with an
// optional event code and a priority.
package n.g.a.a;

public final class a<T> extends c<T> {
    public final Integer code;
    public final d priority;

    public a(Integer code, T payload, d priority) {
        super(payload);
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.code = code;
        this.priority = priority;
    }
}
