/*
 * Empty IInterface marker that ExtraArgsClient checks local binder objects against.
 */
package n.g.a.b.h.client;

import android.os.IInterface;

public interface ClientCallback extends IInterface
{
}
