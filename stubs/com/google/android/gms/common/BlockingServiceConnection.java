// Stand-in for Play services' com.google.android.gms.common.BlockingServiceConnection (an AAR only): a
// ServiceConnection whose binder a worker thread waits for, once, with a timeout.
package com.google.android.gms.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BlockingServiceConnection implements ServiceConnection {

    private final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
    private boolean used;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.add(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public IBinder getServiceWithTimeout(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        Preconditions.checkNotMainThread("BlockingServiceConnection.getServiceWithTimeout() called on main thread");
        if (used) {
            throw new IllegalStateException("Cannot call get on this connection more than once");
        }
        used = true;
        IBinder binder = binders.poll(timeout, unit);
        if (binder == null) {
            throw new TimeoutException("Timed out waiting for the service connection");
        }
        return binder;
    }
}
