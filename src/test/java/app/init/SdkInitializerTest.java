package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.components.plugins.activity.ActivityCallbacks;
import app.bridge.components.plugins.activitystate.ActivityStateCallbacks;
import app.bridge.components.plugins.codec.CodecHook;
import app.bridge.components.plugins.config.ConfigCallbacks;
import app.bridge.components.plugins.hooks.HookCallbacks;
import app.bridge.components.plugins.listener.ListenerCallbacks;
import app.bridge.components.plugins.permission.PermissionCallbacks;
import app.bridge.components.plugins.receiver.ReceiverCallbacks;
import app.bridge.components.plugins.service.ServiceCallbacks;
import app.cardscan.CardScanLifecycle;
import app.core2.AppController;
import app.core3.AdHostCallbacks;
import app.scan2.ScannerLifecycle;
import app.sdk.ActivityHooks;
import app.tracking.AnalyticsTracker;
import app.view.ViewCallbacks;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    /** Writes down each callback that reaches it, after the app's own plugins. */
    static class RecordingHook implements ActivityHooks {
        final List<String> calls = new ArrayList<>();

        @Override public void onAppCreated(Application application) { calls.add("appCreated"); }
        @Override public void onActivityCreated(Activity activity, Bundle state) { calls.add("created"); }
        @Override public void onActivityStarted(Activity activity) { calls.add("started"); }
        @Override public void onActivityStarted2(Activity activity) { calls.add("started2"); }
        @Override public void onActivityResumed(Activity activity) { calls.add("resumed"); }
        @Override public void onActivityPaused(Activity activity) { calls.add("paused"); }
        @Override public void onActivityStopped(Activity activity) { calls.add("stopped"); }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { calls.add("saved"); }
        @Override public void onActivityDestroyed(Activity activity) { calls.add("destroyed"); }
        @Override public void onActivityResult(Activity activity, int request, int result, Intent data) { calls.add("result " + request + " " + result); }
        @Override public void onNewIntent(Activity activity, Intent intent) { calls.add("newIntent"); }
    }

    private final RecordingHook recorder = new RecordingHook();
    private final Application application = RuntimeEnvironment.getApplication();

    private void initialize(Map<String, String> settings) {
        List<ActivityHooks> plugins = new ArrayList<>(Arrays.asList(new ActivityCallbacks(), new ActivityStateCallbacks(),
                new CodecHook(), new ConfigCallbacks(), new HookCallbacks(), new ListenerCallbacks(), new PermissionCallbacks(),
                new ReceiverCallbacks(), new ServiceCallbacks(), new AdHostCallbacks(), new AnalyticsTracker(),
                new CardScanLifecycle(), new ScannerLifecycle(), new ViewCallbacks(), recorder));
        new SdkInitializer(application, settings, plugins).initialize();
    }

    @Test
    public void initializeFillsTheControllerAndStartsEveryPlugin() {
        Map<String, String> settings = new HashMap<>();
        settings.put("", "token-1");
        settings.put("server", "http://127.0.0.1:8080");
        initialize(settings);

        AppController controller = AppController.getInstance();
        assertSame(application, controller.application);
        assertSame(application, ((AppInitBridge) controller.listener).application);
        assertEquals("token-1", controller.token);
        assertEquals("http://127.0.0.1:8080", AppController.globalSettings.get("server"));
        assertEquals(15, controller.hooks.size());
        assertEquals(Arrays.asList("appCreated"), recorder.calls);
    }

    @Test
    public void anActivityStartedAfterwardsReachesThePlugins() {
        initialize(new HashMap<>());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppController.getInstance().onActivityStarted2(activity);
        AppController.getInstance().onNewIntent(activity, new Intent());
        AppController.getInstance().onActivityResult(activity, 7, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("appCreated", "created", "started", "resumed", "newIntent", "result 7 -1", "started2"),
                recorder.calls);
    }
}
