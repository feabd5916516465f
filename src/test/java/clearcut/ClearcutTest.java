package clearcut;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.IllegalCharsetNameException;

import app.proto.wire.BinderProxy;
import app.proto.wire.EventOptions;
import app.proto.wire.PlayLoggerContext;
import app.proto.wire.RecordMessage;
import app.proto.wire.SerializeApiMethod;
import app.proto.wire.ServiceClient;

@RunWith(RobolectricTestRunner.class)
public class ClearcutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A logging service that keeps the event it is sent and answers the callback with success. */
    private static final class LoggingService extends Binder {
        LogEventParcelable received;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface("");
            IBinder callback = data.readStrongBinder();
            received = data.readInt() == 0 ? null : LogEventParcelable.CREATOR.createFromParcel(data);
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken("");
            answer.writeInt(1);
            Status.RESULT_SUCCESS.writeToParcel(answer, 0);
            answer.setDataPosition(0);
            callback.transact(1, answer, null, 1);
            answer.recycle();
            return true;
        }
    }

    @Test
    public void aLogEventCrossesTheBinderAsItsRecordBytesAndTheServiceStatusCompletesTheCall() {
        RecordMessage record = new RecordMessage();
        record.timestamp = 42;
        record.digest = new byte[] {1, 2, 3};
        LogEventParcelable event = new LogEventParcelable(new PlayLoggerContext("pkg", 7, -1, "source", null, null, false,
                EventOptions.DEFAULT), record, null, null, null, true);
        LoggingService service = new LoggingService();
        ServiceClient client = new ServiceClient(context, null, null, null, null);
        client.service = new BinderProxy(service);
        SerializeApiMethod method = new SerializeApiMethod(event, null);

        method.run(client);

        assertTrue(((Status) method.await()).isSuccess());
        assertArrayEquals(new byte[] {8, 42, 50, 3, 1, 2, 3}, service.received.payload);
        assertEquals(event.logEvent, service.received.logEvent);
        assertTrue(service.received.shouldStore);
    }

    @Test
    public void theEventsPayloadSourceFillsTheRecordAndItsCodesCrossTheBinder() {
        RecordMessage record = new RecordMessage();
        record.timestamp = 42;
        LogEventParcelable event = new LogEventParcelable(new PlayLoggerContext("pkg", 7, -1, "source", null, null, false,
                EventOptions.DEFAULT), record, () -> new byte[] {1, 2, 3}, new int[] {5}, new int[] {9}, true);
        LoggingService service = new LoggingService();
        ServiceClient client = new ServiceClient(context, null, null, null, null);
        client.service = new BinderProxy(service);

        new SerializeApiMethod(event, null).run(client);

        assertArrayEquals(new byte[] {8, 42, 50, 3, 1, 2, 3}, service.received.payload);
        assertArrayEquals(new int[] {5}, service.received.eventCodes);
        assertArrayEquals(new int[] {9}, service.received.experimentIds);
    }

    @Test
    public void theLoggerCannotBeMadeBecauseTheSamplingFlagsNameAHiddenCharset() {
        try {
            new ClearcutLogger(context, "source", null);
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof IllegalCharsetNameException);
            return;
        }
        throw new AssertionError("the logger was made");
    }
}
