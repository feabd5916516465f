package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.common.hash.Hashing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core2.AppController;
import app.core2.StatusListener;

@RunWith(RobolectricTestRunner.class)
public class RefreshManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records what the refresh tells it. */
    static class Recorder implements StatusListener {
        final List<String> events = new ArrayList<>();

        public void onStart() {
            events.add("start");
        }

        public void onMessage(String message) {
            events.add("message");
        }

        public void onWarning(String message) {
            events.add("warning");
        }

        public void onProgress(int progress) {
            events.add("progress " + progress);
        }

        public void onError(int code, String message) {
            events.add("error " + code);
        }
    }

    @Test
    public void startRefreshLoadsThePackageAndReportsProgress() throws Exception {
        try (PackageServer server = new PackageServer()) {
            server.files.put("/package", PackageServer.tarGz("db.json", "{}"));
            server.files.put("/index", PackageServer.gzip("{\"database\":\"db.json\"}"));
            AppController controller = AppController.getInstance();
            controller.packageDir = folder.newFolder("config");
            controller.packageUrl = server.url("/package");
            controller.indexUrl = server.url("/index");
            controller.packageHash = Hashing.sha256().hashBytes(server.files.get("/package")).toString();

            RefreshManager manager = RefreshManager.getInstance(controller);
            Recorder recorder = new Recorder();
            manager.addListener(recorder);
            manager.startRefresh();

            for (int i = 0; i < 100 && !recorder.events.contains("error 523"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            }
            assertTrue(recorder.events.contains("progress 100"));
            // The install then stops at the database's copy, whose name is a hidden string (empty at run time).
            assertEquals("error 523", recorder.events.get(recorder.events.size() - 1));
            assertTrue(RefreshManager.runLock.tryAcquire());
        }
    }
}
