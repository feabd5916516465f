/*
 * Empty IInterface marker for callbacks passed to ServiceApi.submitRequest.
 */
package n.g.a.b.h.service;

import android.os.IInterface;

public interface ServiceCallback extends IInterface
{
}
