package app.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.bridge2.ScriptBridge;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.init.SdkInitializer;
import app.sdk.CardRecord;
import app.sdk.SdkConfig;
import app.sdk.config.ConfigCalculator;
import app.sdk.config.ConfigListener;
import app.sdk.config.ConfigSource;
import app.sms.consent.SmsConsentCanceller;
import app.sms.status.SmsContentTypeRecognitionFailed;
import app.sms.status.SmsReceiverError;
import app.sms.status.SmsStatusOk;
import n.g.a.b.h.service.ServiceProxy;

@RunWith(RobolectricTestRunner.class)
public class SmsActivityCallbacksTest {

    /** Plays Play services' SMS service: answers the consent request with success. */
    static final class ConsentService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(new ServiceProxy(this).descriptor);
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken(callback.getInterfaceDescriptor());
            answer.writeInt(1);
            Status.RESULT_SUCCESS.writeToParcel(answer, 0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            answer.recycle();
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void theConsentRequestTakesTheBroadcastMessageAndTheCancellerStopsIt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "StandIn"), new ConsentService());
        new SdkInitializer(application, new HashMap<>(), Collections.singletonList(new SmsActivityCallbacks())).initialize();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppController.getInstance().onActivityStarted2(activity);
        shadowOf(Looper.getMainLooper()).idle();

        ScriptBridge bridge = (ScriptBridge) SdkConfig.instance.scripts;
        ConfigSource requester = bridge.sources.get(0);
        ConfigCalculator canceller = ScriptBridge.calculators.get(ScriptBridge.calculators.size() - 1);
        assertTrue(canceller instanceof SmsConsentCanceller);
        List<String> heard = new ArrayList<>();
        requester.setListener(new ConfigListener() {
            @Override public void onConfigLoaded(List<String> loaded) { heard.add("loaded " + loaded); }
            @Override public void onConfigError(int code) { heard.add("error " + code); }
        });
        CardRecord record = new CardRecord("card", CardRecord.Type.Default);
        List<String> none = Collections.emptyList();
        List<String> registers = new ArrayList<>(Arrays.asList(""));

        assertEquals(SmsReceiverError.CODE, canceller.compute(record, none, none));

        // the record's texts 391-394: sender, message content, timeout, broadcast id; no content fails the request
        requester.applyConfig(record, none, registers);
        Tracker.getInstance().setValue(392, "code");
        Tracker.getInstance().setValue(393, "60000");
        Tracker.getInstance().setValue(394, "b1");
        requester.applyConfig(record, none, registers);
        shadowOf(Looper.getMainLooper()).idle();

        // the broadcast's action is a hidden string: blank
        application.sendBroadcast(new Intent("").putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 1234"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("error " + SmsContentTypeRecognitionFailed.CODE, "loaded []", "loaded [Your code is 1234]"), heard);
        assertEquals(SmsStatusOk.CODE, canceller.compute(record, none, none));
    }
}
