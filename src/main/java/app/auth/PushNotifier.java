package app.auth;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/**
 * Shows a push message that reaches the running app as a notification on the push channel (AccountManager2): its title
 * and text are the message's notification fields, and a tap opens the app with the message's data. A message with
 * neither field shows nothing.
 */
public class PushNotifier {

    public static final String TITLE = "gcm.notification.title";
    public static final String BODY = "gcm.notification.body";

    public static PushNotifier instance;

    private int nextId = 1;

    public void handleBundle(Context context, Bundle bundle) {
        String title = bundle.getString(TITLE);
        String body = bundle.getString(BODY);
        if (title == null && body == null)
            return;
        AccountManager2 accounts = AccountManager2.getInstance();
        accounts.createNotificationChannel(context);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, accounts.channelName) : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(title).setContentText(body)
                .setAutoCancel(true);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null)
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open.putExtras(bundle),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(nextId++, builder.build());
    }
}
