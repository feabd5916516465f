package net.dorlevan.android.implementation.push_fcm.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dorlevan.ui.interfaces.service.VTBackgroundActionService;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.PushNotifier;
import app.auth.api.EventListener;
import app.auth.holder.Holder;
import app.init.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class PushFirebaseMessagingServiceTest {

    private Application start() {
        Application application = RuntimeEnvironment.getApplication();
        new SdkInitializer(application, new HashMap<>(), new ArrayList<>()).initialize();
        return application;
    }

    private static void deliver(Intent intent) {
        Robolectric.buildService(PushFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aMessageWithNotificationFieldsIsShownAndADataOnlyMessageIsNotButBothGoToTheBackgroundService() {
        Application application = start();
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra(PushNotifier.TITLE, "Order").putExtra(PushNotifier.BODY, "Shipped").putExtra("id", "7"));
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("id", "8"));

        List<Notification> shown = shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Order", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Shipped", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        for (String id : new String[]{"7", "8"}) {
            Intent handedOn = shadowOf(application).getNextStartedService();
            assertEquals(VTBackgroundActionService.class.getName(), handedOn.getComponent().getClassName());
            assertEquals(id, handedOn.getStringExtra("id"));
        }
    }

    @Test
    public void aNewTokenReachesTheTokenHolder() {
        start();
        List<EventListener.EventData> heard = new ArrayList<>();
        EventListener listener = heard::add;
        ((List<EventListener>) Holder.firstHolder.getListeners()).add(listener);
        try {
            deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "t-1"));
        } finally {
            ((List<EventListener>) Holder.firstHolder.getListeners()).remove(listener);
        }
        // the category and the parameter's key and value are hidden strings (blank)
        assertEquals(List.of(new EventListener.EventData("t-1", "", Map.of("", ""))), heard);
    }
}
