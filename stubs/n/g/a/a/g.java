// Stand-in for the datatransport TransportFactory, under its obfuscated name n.g.a.a.g: makes the transport of one
// log source and encoding for the destination it was made for.
package n.g.a.a;

import n.g.a.a.j.p_2;

public final class g {
    public final Object destination;

    public g(Object destination) {
        this.destination = destination;
    }

    /** A transport that turns each event's payload into bytes with the transformer and hands them to the runtime. */
    public <T> f<T> a(String name, Class<T> type, b encoding, e transformer) {
        return event -> p_2.b().send(this.destination, name, encoding, (byte[]) transformer.apply(event.payload));
    }
}
