package app.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdIdClientTest {

    @Test
    public void getInfoWithoutTheIdentifierServiceReportsPlayServicesNotAvailable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            Future<AdIdClient.Info> info = worker.submit(() -> AdIdClient.getInfo(context));
            ExecutionException thrown = assertThrows(ExecutionException.class, info::get);
            assertTrue(thrown.getCause() instanceof GooglePlayServicesNotAvailableException);
            assertEquals(9, ((GooglePlayServicesNotAvailableException) thrown.getCause()).errorCode);
        } finally {
            worker.shutdown();
        }

        // on the main thread the client refuses before it binds
        assertThrows(IllegalStateException.class, () -> AdIdClient.getInfo(context));
    }
}
