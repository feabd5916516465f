// Stand-in for Play services' com.google.android.gms.common.util.concurrent.NamedThreadFactory (an AAR only): makes
// threads that carry the given name.
package com.google.android.gms.common.util.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    private final String name;
    private final ThreadFactory base = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = base.newThread(runnable);
        thread.setName(name);
        return thread;
    }
}
