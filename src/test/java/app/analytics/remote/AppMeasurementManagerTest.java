package app.analytics.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binder.IObjectWrapper;
import app.binder.ObjectWrapper;
import app.init.SdkInitializer;
import app.sdk.ActivityHooks;
import app.tracking.AnalyticsTracker;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementManagerTest {

    private final List<String> calls = new ArrayList<>();

    /** A measurement service that writes down each call and what its first argument wraps; logEvent fails. */
    private AnalyticsService recordingService() {
        return (AnalyticsService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AnalyticsService.class},
                (proxy, method, args) -> {
                    Object first = args[0] instanceof IObjectWrapper ? ObjectWrapper.unwrap((IObjectWrapper) args[0]) : args[0];
                    calls.add(method.getName() + " " + (first == null ? null : first.getClass().getSimpleName()));
                    if (method.getName().equals("logEvent")) {
                        throw new RemoteException();
                    }
                    return null;
                });
    }

    /** Starts the app's plugin the way the app does and lets the client's first task (the module load) run. */
    private AppMeasurementManager start() throws Exception {
        AppMeasurementManager.instance = null;
        new SdkInitializer(RuntimeEnvironment.getApplication(), new HashMap<>(),
                Collections.<ActivityHooks>singletonList(new AnalyticsTracker())).initialize();
        AppMeasurementManager client = AppMeasurementManager.instance;
        drain(client);
        return client;
    }

    private static void drain(AppMeasurementManager client) throws Exception {
        client.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void theSingletonKeepsTheAppIdAndOriginItIsGiven() throws Exception {
        AppMeasurementManager.instance = null;
        AppMeasurementManager client = AppMeasurementManager.getInstance(RuntimeEnvironment.getApplication(),
                "app", "origin", "1.0", null);
        drain(client);
        assertEquals("app", client.appId);
        assertEquals("origin", client.origin);
    }

    @Test
    public void activityLifecycleReachesTheMeasurementServiceThroughThePlugin() throws Exception {
        AppMeasurementManager client = start();
        client.remoteService = recordingService();
        client.dataCollectionDisabled = false;
        Robolectric.buildActivity(Activity.class).setup().pause();
        drain(client);
        assertEquals(Arrays.asList("onActivityCreated Activity", "onActivityStarted Activity",
                "onActivityResumed Activity", "onActivityPaused Activity"), calls);
    }

    @Test
    public void aFailedModuleLoadDisablesTheClientAndEventsGoNowhere() throws Exception {
        AppMeasurementManager client = start();
        assertNull(client.remoteService);
        assertTrue(client.dataCollectionDisabled);
        client.remoteService = recordingService();
        client.logEvent("app", "purchase", new Bundle());
        drain(client);
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void aFailedServiceCallIsReportedToTheHealthLogOnce() throws Exception {
        AppMeasurementManager client = start();
        client.remoteService = recordingService();
        client.dataCollectionDisabled = false;
        client.logEvent("app", "purchase", new Bundle());
        drain(client);
        drain(client);
        assertEquals(Arrays.asList("logEvent String", "logHealthData Integer"), calls);
    }
}
