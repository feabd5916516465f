/*
 * ServiceConnection that adds a ServiceCallback to the bound VTBackgroundActionService's callbacks
 * as soon as the binder arrives. onServiceDisconnected does nothing, so the callback stays in that
 * collection after a disconnect.
 */
package app.sdk.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dorlevan.ui.interfaces.service.VTBackgroundActionService;

/**
 * Registers the callback with the background service once it is connected.
 */
public class BackgroundServiceConnection implements ServiceConnection {

    public final ServiceCallback listener;

    public BackgroundServiceConnection(ServiceCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast succeeds only when the bound service returns its own ServiceBinder, which holds
        // for a service running in the same process. Any other binder throws ClassCastException.
        VTBackgroundActionService.ServiceBinder binder = (VTBackgroundActionService.ServiceBinder) iBinder;
        VTBackgroundActionService service = binder.getService();
        service.callbacks.add(this.listener);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
