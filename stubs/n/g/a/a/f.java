// Stand-in for the datatransport Transport, under its obfuscated name n.g.a.a.f: a(event) sends one event.
package n.g.a.a;

public interface f<T> {
    void a(c<T> event);
}
