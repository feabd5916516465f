/*
 * Keeps a badge count in step with data from VTBackgroundActionService. On creation the service
 * binds to that service and passes itself as the ServiceCallback inside a
 * BackgroundServiceConnection. Results then arrive in onServiceData, which reads the count from
 * the result map, parses it and stores it through AppController. Start intents carry nothing it
 * needs, and it offers no binding of its own.
 */
package net.dorlevan.android.implementation.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dorlevan.ui.interfaces.service.VTBackgroundActionService;

import java.util.Map;

import app.core2.AppController;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import app.sdk.service.BackgroundServiceConnection;
import app.sdk.service.ServiceCallback;

import unnamed.StringDecoder;

public class PushUpdateBadgeService extends Service implements ServiceCallback {

    public static final String TAG = PushUpdateBadgeService.class.getSimpleName();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks Android to recreate the service after it is killed; the intent is ignored, so a
        // null one on restart does no harm.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // BIND_AUTO_CREATE starts the target service if it is not already running.
        bindService(new Intent(this, VTBackgroundActionService.class),
                new BackgroundServiceConnection(this), Context.BIND_AUTO_CREATE);
    }

    @Override
    public String getServiceName() {
        int guard = StringDecoder.guardSeed();
        return StringDecoder.wrap(guard * 2 % guard != 0 ? StringDecoder.choose(93, 86, "") : "", 6, 71);
    }

    @Override
    public void onServiceData(Map<String, String> resultMap) {
        int guard = StringDecoder.guardValue();
        if (resultMap.containsKey(StringDecoder.decode(5, guard * 3 % guard != 0 ? StringDecoder.choose(13, 27, "") : "")))
            try {
                int keyGuard = StringDecoder.guardValue();
                int badgeCount =
                        Integer.parseInt(resultMap.get(StringDecoder.decode(2,
                                keyGuard * 3 % keyGuard != 0 ? StringDecoder.pick(88, 86, "") : "")));
                AppController.getInstance().storeInt(getApplicationContext(), badgeCount);
            } catch (NumberFormatException nfe) {
                // A null or non-numeric value ends here: the error is logged and storeInt is never
                // called.
                LogDispatcher.instance.writeError(nfe, LogTag.ERROR);
                int keyGuard = StringDecoder.guardValue();
                StringDecoder.decode(2, keyGuard * 4 % keyGuard == 0 ? "" : StringDecoder.decodePadded("", 70, 70));
            }
    }
}
