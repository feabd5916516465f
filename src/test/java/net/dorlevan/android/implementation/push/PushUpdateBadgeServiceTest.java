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

import app.core2.AppController;
import net.dorlevan.android.implementation.push_fcm.service.PushFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class PushUpdateBadgeServiceTest {

    @Test
    public void theBadgeServiceBindsTheBackgroundServiceAndStoresTheLatestBadgeCountThatAPushSends() {
        Application application = RuntimeEnvironment.getApplication();
        VTBackgroundActionService background = Robolectric.buildService(VTBackgroundActionService.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, VTBackgroundActionService.class), background.onBind(null));
        AppController.getInstance().application = application;
        AppController.getInstance().startBadgeService(null);

        Intent started = shadowOf(application).getNextStartedService();
        Robolectric.buildService(PushUpdateBadgeService.class, started).create();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(application).clearStartedServices(); // Robolectric lists the bound service as started too

        // A push message's data reaches the background service (app.intent.ActionReceiver); its badge key is a hidden
        // string (blank).
        for (String count : new String[]{"4", "9"}) {
            Robolectric.buildService(PushFirebaseMessagingService.class,
                    new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("", count)).create().startCommand(0, 1);
            background.onStartCommand(shadowOf(application).getNextStartedService(), 0, 1);
        }
        assertEquals(1, background.callbacks.size());
        assertEquals(9, application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE)
                .getInt(AppController.BADGE_COUNT, 0));
    }
}
