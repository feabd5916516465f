package app.ipc.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class MessageClientTest {

    @Test
    public void sendRequestFailsWhereNoPlayServicesTakesIt() {
        Task<Bundle> task = new MessageClient(RuntimeEnvironment.getApplication()).sendRequest(new Bundle());

        assertTrue(task.getException() instanceof IOException);
    }

    @Test
    public void sendRequestGetsTheReplyBundleFromTheService() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionCode = 12451000;
        shadowOf(application.getPackageManager()).installPackage(playServices);

        // The stand-in service answers each request message with a reply Bundle under the reply key, which is a
        // hidden string and so reads as empty at run time.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), request -> {
            Bundle answer = new Bundle();
            answer.putString("token", "t-" + request.getData().getString("sender"));
            Bundle data = new Bundle();
            data.putBundle("", answer);
            Message reply = Message.obtain();
            reply.arg1 = request.arg1;
            reply.setData(data);
            try {
                request.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        // Its binder names the messenger interface by the client's hidden descriptor, which also reads as empty.
        Binder binder = new Binder() {
            {
                attachInterface(null, "");
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.getBinder().transact(code, data, reply, flags);
            }
        };
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "StandIn"), binder);
        RequestManager.instance = null;
        Bundle request = new Bundle();
        request.putString("sender", "42");

        Task<Bundle> task = new MessageClient(application).sendRequest(request);
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(task.isSuccessful());
        assertEquals("t-42", task.getResult().getString("token"));
    }
}
