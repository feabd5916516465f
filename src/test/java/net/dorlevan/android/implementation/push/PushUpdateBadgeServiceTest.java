package net.dorlevan.android.implementation.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorlevan.ui.interfaces.service.VTBackgroundActionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.core2.AppController;
import app.sdk.service.ServiceCallback;

@RunWith(RobolectricTestRunner.class)
public class PushUpdateBadgeServiceTest {

    @Test
    public void theBadgeServiceBindsTheBackgroundServiceAndStoresTheLatestBadgeCountItIsSent() {
        Application application = RuntimeEnvironment.getApplication();
        VTBackgroundActionService background = Robolectric.buildService(VTBackgroundActionService.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, VTBackgroundActionService.class), background.onBind(null));
        AppController.getInstance().application = application;
        AppController.getInstance().startBadgeService(null);

        Intent started = shadowOf(application).getNextStartedService();
        Robolectric.buildService(PushUpdateBadgeService.class, started).create();
        shadowOf(Looper.getMainLooper()).idle();

        // The data key is a hidden string (blank).
        for (ServiceCallback callback : background.callbacks) {
            callback.onServiceData(Map.of("", "4"));
            callback.onServiceData(Map.of("", "9"));
        }
        assertEquals(1, background.callbacks.size());
        assertEquals(9, application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE)
                .getInt(AppController.BADGE_COUNT, 0));
    }
}
