package app.update.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.IllegalCharsetNameException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.HttpConnection;
import app.session.model.ConnectionCallback;
import app.session.model.ItemDescriptor;
import app.session.model.RequestKind;

@RunWith(RobolectricTestRunner.class)
public class PackageUpdaterTest {

    /** Job: the update client's POST. The client never starts: its charset name is a hidden string, blank here. */
    @Test
    public void updateClientStopsAtItsHiddenCharsetName() {
        try {
            PackageUpdater.getInstance();
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof IllegalCharsetNameException);
        }
    }

    /** The POST as the client sends it through its connection: a server that never answers ends it with TIMEOUT. */
    @Test
    public void postToServerThatNeverAnswersTimesOut() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            HttpConnection http = new HttpConnection();
            http.request = new ItemDescriptor(RequestKind.Mode.WRITE, "http://localhost:" + server.getLocalPort() + "/", 300, "a");
            http.urlConnection = (HttpURLConnection) new URL(http.request.label).openConnection();
            http.setTimeouts(http.request.baseIndex, http.request.index);
            http.prepareRequest();
            http.setWriteMode();
            http.write("a".getBytes());
            assertEquals(ConnectionCallback.ErrorKind.TIMEOUT, http.errorKind);
        }
    }
}
