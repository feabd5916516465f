/*
 * TaskApiCall that, when run, stores the task's completer, fetches the connected ServiceApi and
 * submits a ResultTask callback. ResultStub later completes the task from the Status it receives.
 */
package n.g.a.b.h.service;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import app.tasks.TaskCompletionSource;

public abstract class ServiceTaskCall extends TaskApiCall
{
    public TaskCompletionSource<Void> completer;

    public ServiceTaskCall(ServiceTask task) {}

    @Override
    public void doExecute(Api.AnyClient client, TaskCompletionSource completer) throws RemoteException
    {
        // These casts require the client to be a ServiceClient and this object to be a
        // ServiceTask; otherwise a ClassCastException is thrown.
        n.g.a.b.h.service.ServiceClient gmsClient = (ServiceClient) client;

        // Stored before submitRequest because the callback may arrive, and read the completer, as
        // soon as the request is sent.
        this.completer = completer;

        n.g.a.b.h.service.ServiceApi serviceApi = (ServiceApi) gmsClient.getService();

        serviceApi.submitRequest(new ResultTask(((n.g.a.b.h.service.ServiceTask)this)));
    }
}
