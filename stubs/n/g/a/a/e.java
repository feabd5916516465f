// Stand-in for the datatransport Transformer, under its obfuscated name n.g.a.a.e: turns an event's payload into bytes.
package n.g.a.a;

public interface e {
    Object apply(Object value);
}
