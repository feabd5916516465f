// Stand-in for the datatransport TransportRuntime (com.google.android.datatransport.runtime.TransportRuntime):
// initialize(context) sets it up, getInstance() gives it and newFactory(destination) makes a transport factory. There
// is no upload service here (the log backend is a host that is not rebuilt): each event's bytes go to the listener
// that is set, if any, and are dropped otherwise.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class TransportRuntime {
    /** Receives each event that a transport sends. */
    public interface Listener {
        void onSend(Object destination, String name, Encoding encoding, byte[] bytes);
    }

    public static volatile TransportRuntime instance;
    public static volatile Listener listener;

    public final Context context;

    public TransportRuntime(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime(context.getApplicationContext());
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public TransportFactory newFactory(Object destination) {
        return new TransportFactory(destination);
    }

    public void send(Object destination, String name, Encoding encoding, byte[] bytes) {
        Listener target = listener;
        if (target != null) {
            target.onSend(destination, name, encoding, bytes);
        }
    }
}
