package n.g.a.b.h.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Application;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class ServiceProxyTest {

    /** Plays the Play-services service: answers request 1 by calling the request's callback with a Status. */
    static final class StatusBinder extends Binder {
        final Status status;

        StatusBinder(Status status) {
            this.status = status;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(new ServiceProxy(this).descriptor);
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken(callback.getInterfaceDescriptor());
            answer.writeInt(1);
            status.writeToParcel(answer, 0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            answer.recycle();
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void smsConsentRequestCompletesFromTheServiceStatus() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "StandIn"), new StatusBinder(Status.RESULT_SUCCESS));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Task<?> task = new ActivityHost(activity).doWrite(new ServiceTask());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.isSuccessful());
    }

    @Test
    public void requestFailsWithServiceMissingWhereNoServiceAnswers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Task<?> task = new ActivityHost(activity).doWrite(new ServiceTask());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConnectionResult.SERVICE_MISSING, ((ApiException) task.getException()).getStatusCode());
    }

    @Test
    public void submitRequestFailsTheTaskOnAFailureStatus() {
        ServiceTask call = new ServiceTask();
        call.completer = new TaskCompletionSource<>();

        new ServiceProxy(new StatusBinder(new Status(13))).submitRequest(new ResultTask(call));

        Exception failure = call.completer.task.getException();
        assertTrue(failure instanceof ApiException);
        assertEquals(13, ((ApiException) failure).getStatusCode());
    }
}
