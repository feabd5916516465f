/*
 * Remote service interface with a single call, submitRequest, which takes a callback.
 */
package n.g.a.b.h.service;

import android.os.IInterface;

public interface ServiceApi extends IInterface
{
    void submitRequest(ServiceCallback data);
}
