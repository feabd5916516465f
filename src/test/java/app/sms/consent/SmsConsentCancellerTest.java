package app.sms.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.sdk.CardRecord;
import app.sms.status.SmsReceiverError;
import app.sms.status.SmsStatusOk;
import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

@RunWith(RobolectricTestRunner.class)
public class SmsConsentCancellerTest {

    @Test
    public void theCancellerReportsAReceiverThatWasNeverRegisteredAndStopsARegisteredOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SMSBroadcastReceiver receiver = new SMSBroadcastReceiver();
        SmsConsentCanceller canceller = new SmsConsentCanceller(activity, receiver);
        CardRecord record = new CardRecord("card", CardRecord.Type.Default);
        List<String> none = Arrays.asList();

        assertEquals(SmsReceiverError.CODE, canceller.compute(record, none, none));

        receiver.active = true;
        activity.getBaseContext().registerReceiver(receiver, new IntentFilter(""));
        assertEquals(SmsStatusOk.CODE, canceller.compute(record, none, none));
        assertFalse(receiver.active);
        assertEquals(SmsReceiverError.CODE, canceller.compute(record, none, none));
    }
}
