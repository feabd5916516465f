package com.dorlevan.ui.interfaces.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.service.ServiceCallback;

/**
 * The bound background service: a client binds it and adds its callback (app.sdk.service.BackgroundServiceConnection);
 * the data that it is started with (app.intent.ActionReceiver, from push messages) goes to every callback.
 */
public class VTBackgroundActionService extends Service {

    public final List<ServiceCallback> callbacks = new ArrayList<>();
    private final IBinder binder = new ServiceBinder();

    public class ServiceBinder extends Binder {
        public VTBackgroundActionService getService() {
            return VTBackgroundActionService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null)
                    data.put(key, value.toString());
            }
            for (ServiceCallback callback : new ArrayList<>(callbacks))
                callback.onServiceData(data);
        }
        return START_NOT_STICKY;
    }
}
