// Stand-in for the datatransport Priority, under its obfuscated name n.g.a.a.d: how soon an event should be sent
// (a is the default).
package n.g.a.a;

public enum d {
    a
}
