/*
 * Empty IInterface marker implemented by ProxyHolder.
 */
package n.g.a.b.h.proxy;

import android.os.IInterface;

public interface ProxyApi extends IInterface
{
}
