// Stand-in for the datatransport CCT destination, under its obfuscated name n.g.a.a.i.a: g is the destination and f
// the set of encodings that it takes.
package n.g.a.a.i;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import n.g.a.a.b;

public final class a {
    public static final Set<b> f = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(new b("proto"), new b("json"))));
    public static final a g = new a();
}
