package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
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

import app.auth.api.BundleEvent;
import app.auth.api.ResultListener;
import app.auth.holder.Holder;
import app.bridge2.ScriptBridge;
import app.core2.AppController;
import app.deeplink.ListenerRegistry;
import app.init.SdkInitializer;
import app.lifecycle.ActivityTracker;
import app.lifecycle.FirebaseTokenManager;
import app.push.data.PushData;
import app.sdk.ActivityHooks;
import app.sdk.SdkConfig;
import net.dorlevan.android.implementation.push.PushUpdateBadgeService;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTrackerTest {

    @Test
    public void theStartRunsTheAccountAndLinkPluginsAndAStartedActivityAddsTheTokenAccountAndStartsTheBadgeService() {
        Application application = RuntimeEnvironment.getApplication();
        AccountManager2.getInstance().accounts.clear();

        List<ActivityHooks> plugins = Arrays.asList(new ActivityTracker(), new LifecycleTracker());
        new SdkInitializer(application, new HashMap<>(), plugins).initialize();
        ScriptBridge bridge = (ScriptBridge) SdkConfig.instance.reportConfig;
        ListenerRegistry links = (ListenerRegistry) SdkConfig.instance.securityConfig;
        assertSame(application, AccountManager2.getInstance().context);

        // urgent push data goes to the listeners of Holder.secondHolder, other data does not
        List<BundleEvent> heard = new ArrayList<>();
        ((List<ResultListener>) Holder.secondHolder.getListeners()).add(heard::add);
        Map<String, String> payload = Map.of("badge", "3");
        links.getListeners().forEach(handler -> {
            handler.onLinkEvent(new PushData(false, payload, null));
            handler.onLinkEvent(new PushData(true, payload, Bundle.EMPTY));
        });
        assertEquals(Arrays.asList(new BundleEvent("", payload, Bundle.EMPTY)), heard);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppController.getInstance().onActivityStarted2(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AccountManager2.getInstance().accounts.get(0) instanceof FirebaseTokenManager);
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(PushUpdateBadgeService.class.getName(), started.getComponent().getClassName());
        assertSame(bridge, AppController.getInstance().badgeProxy.bridge);
        assertSame(AccountManager2.getInstance(), AppController.getInstance().badgeProxy.accounts);
    }
}
