package app.config;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge4.AppSession;
import app.core2.AppController;
import app.dispatch.ConnectionInfo;
import app.dispatch.Dispatcher;
import u.b.m0.error.ServiceException;

@RunWith(RobolectricTestRunner.class)
public class SyncTaskTest {

    @Test
    public void silentTaskLeavesTheRegistryWhenItFinishes() {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        ConnectionInfo config = new ConnectionInfo("sync", true, "", "", null, null);
        config.silent = true;
        SyncTask task = new SyncTask(new Dispatcher() {
            public void execute() {}
            public void notifyListeners() {}
            public ConnectionInfo getConfig() { return config; }
            public void setFile(ServiceException error) {}
            public AppSession getContext() { return null; }
        });

        task.onPostExecute(null);

        assertFalse(AppController.getInstance().cache2.items.contains(task));
    }
}
