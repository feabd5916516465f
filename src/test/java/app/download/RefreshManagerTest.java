package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.common.hash.Hashing;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core2.AppController;
import app.core2.StatusListener;

@RunWith(RobolectricTestRunner.class)
public class RefreshManagerTest {

    @After
    public void dropSettings() {
        AppController.globalSettings.keySet().removeAll(List.of("packageFolder", "packageUrl", "packageIndexUrl", "packageHash"));
    }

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
            // The package settings, as the app's settings hand them to AppController.globalSettings.
            AppController.globalSettings.put("packageFolder", "config");
            AppController.globalSettings.put("packageUrl", server.url("/package"));
            AppController.globalSettings.put("packageIndexUrl", server.url("/index"));
            AppController.globalSettings.put("packageHash", Hashing.sha256().hashBytes(server.files.get("/package")).toString());
            AppController controller = AppController.getInstance();

            RefreshManager manager = RefreshManager.getInstance(controller);
            Recorder recorder = new Recorder();
            manager.addListener(recorder);
            manager.startRefresh();

            for (int i = 0; i < 100 && !recorder.events.contains("error 523"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            }
            assertTrue(recorder.events.contains("progress 100"));
            assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "config/db.json").exists());
            // The install then stops at the database's copy, whose name is a hidden string (empty at run time).
            assertEquals("error 523", recorder.events.get(recorder.events.size() - 1));
            assertTrue(RefreshManager.runLock.tryAcquire());
        }
    }
}
