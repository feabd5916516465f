/*
 * Local Binder callback that the service calls back on. Transaction code 1 carries a Status, which
 * becomes the outcome of the waiting task. The stub reaches that task's completer by casting
 * itself to ResultTask.
 */
package n.g.a.b.h.service;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public abstract class ResultStub extends n.g.a.b.h.service.ServiceStub implements n.g.a.b.h.service.ServiceCallback
{

    public ResultStub()
    {
        super(descriptor());
    }

    // Decodes the interface descriptor handed to the stub
    private static String descriptor()
    {
        int i = unnamed.h.l1();
        return unnamed.h.m1(126, 3,
                i * 3 % i != 0
                ? unnamed.h.a1(48, 119, "")
                : "");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        if (code == 1)
        {

            Status status = app.parcel.model.ParcelHelper.readParcelable(data, Status.CREATOR);

            // The cast requires this object to be a ResultTask. setResultOrApiException sets a
            // null result on a successful status and fails the task with an ApiException
            // otherwise.
            TaskUtil.setResultOrApiException(status, ((n.g.a.b.h.service.ResultTask)this).task.completer);

            return true;
        }

        // Other codes return false, so Binder reports them as unhandled.
        return false;
    }
}
