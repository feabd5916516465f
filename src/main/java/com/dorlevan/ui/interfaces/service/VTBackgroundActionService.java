package com.dorlevan.ui.interfaces.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import app.sdk.service.ServiceCallback;

/** The bound background service: a client binds it and adds its callback (app.sdk.service.BackgroundServiceConnection). */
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
}
