/*
 * Stateless class implementing ClientMarker, with only a no-argument constructor.
 */
package n.g.a.b.h.proxy;

import app.signin.annotation.ClientMarker;

public final class ProxyImpl implements ClientMarker
{

    public ProxyImpl() {}
}
