/*
 * Lazily finds a class loader by reading the context loader of a dedicated background thread.
 * getClassLoader caches the first non-null result. findClassLoader creates the thread or reuses
 * it. createLoaderThread searches the main thread's group for a named child group and for a named
 * thread inside it, and when none is found it starts a BackgroundThread with a null context
 * loader. All three methods are static synchronized, so the lookup and the thread creation run one
 * at a time.
 */
package app.loader;

import android.os.Looper;

import unnamed.StringDecoder;

public final class ContextLoaders {
    /**
     * Both fields are written only under the class lock. A null classLoader makes the next
     * getClassLoader call repeat the lookup.
     */
    public static volatile ClassLoader classLoader = null;
    public static volatile Thread loaderThread = null;

    public static synchronized ClassLoader getClassLoader() {
        // A null result is not cached, so every call retries until some loader is found.
        if (classLoader == null) {
            classLoader = findClassLoader();
        }
        return classLoader;
    }

    public static synchronized ClassLoader findClassLoader() {
        ClassLoader classLoader2;
        synchronized (ContextLoaders.class) {
            // The thread is created once and reused. If creation yields null, no loader is
            // returned and the next call tries again.
            if (loaderThread == null) {
                loaderThread = createLoaderThread();
                if (loaderThread == null) {
                    return null;
                }
            }
            // When this is a BackgroundThread, its run loop holds this same monitor but releases
            // it inside wait, so taking the lock here does not block indefinitely.
            synchronized (loaderThread) {
                try {
                    classLoader2 = loaderThread.getContextClassLoader();
                } catch (SecurityException e) {
                    int seed = StringDecoder.epsilonSeed();
                    StringDecoder.epsilonDecode(35, 6, seed * 4 % seed != 0 ? StringDecoder.betaDecode("", 63) : "");
                    int seed1 = StringDecoder.epsilonSeed();
                    String message = StringDecoder.epsilonDecode(60, 4, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.kappaDecode(13, 56, ""));
                    String valueOf = String.valueOf(e.getMessage());
                    if (valueOf.length() != 0) {
                        message.concat(valueOf);
                    } else {
                        new String(message);
                    }
                    classLoader2 = null;
                }
            }
        }
        return classLoader2;
    }

    public static synchronized Thread createLoaderThread() {
        Thread thread;
        synchronized (ContextLoaders.class) {
            // The search starts from the main looper thread's group. A null group, as for a
            // terminated thread, yields no thread.
            ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
            if (threadGroup == null) {
                thread = null;
            } else {
                synchronized (Void.class) {
                    SecurityException failure = null;
                    try {
                        // The array is sized from activeGroupCount, and enumerate also descends
                        // into subgroups, so the match may be a nested group.
                        int activeGroupCount = threadGroup.activeGroupCount();
                        ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                        threadGroup.enumerate(threadGroupArr);
                        int i = 0;
                        ThreadGroup threadGroup2 = null;
                        while (true) {
                            if (i >= activeGroupCount) {
                                break;
                            }
                            int seed = StringDecoder.etaSeed();
                            if (StringDecoder.etaDecode(seed * 2 % seed == 0 ? "" : StringDecoder.deltaDecode(34, ""), 5).equals(threadGroupArr[i].getName())) {
                                threadGroup2 = threadGroupArr[i];
                                break;
                            } else {
                                i++;
                            }
                        }
                        // With no matching group, a new group is created as a child of the main
                        // thread's group, named by StringDecoder.
                        if (threadGroup2 == null) {
                            int seed = StringDecoder.etaSeed();
                            threadGroup2 = new ThreadGroup(threadGroup, StringDecoder.etaDecode(seed * 4 % seed == 0 ? "" : StringDecoder.thetaDecode(30, ""), 4));
                        }
                        int activeCount = threadGroup2.activeCount();
                        Thread[] threadArr = new Thread[activeCount];
                        threadGroup2.enumerate(threadArr);
                        thread = null;
                        // Reuses an existing thread with a matching name; the first match wins.
                        for (int i2 = 0; i2 < activeCount; i2++) {
                            int seed = StringDecoder.etaSeed();
                            if (StringDecoder.etaDecode(seed * 3 % seed != 0 ? StringDecoder.thetaDecode(110, "") : "", 4).equals(threadArr[i2].getName())) {
                                thread = threadArr[i2];
                                break;
                            }
                        }
                        if (thread == null) {
                            try {
                                int seed = StringDecoder.etaSeed();
                                StringDecoder.etaDecode(seed * 3 % seed != 0 ? StringDecoder.alphaDecode("", 41, 113) : "", 4);
                                // The context loader is cleared before start, so findClassLoader
                                // reads null from a freshly created thread unless something sets a
                                // loader later.
                                thread = new BackgroundThread(threadGroup2);
                                thread.setContextClassLoader(null);
                                thread.start();
                            } catch (SecurityException e) {
                                // A thread that was created but failed to start is still returned.
                                failure = e;
                            }
                        }
                    } catch (SecurityException e2) {
                        // A SecurityException during the search discards any thread found and
                        // returns null.
                        failure = e2;
                        thread = null;
                    }
                    // A message is assembled from StringDecoder text and the exception message,
                    // but nothing is thrown. The method still returns the thread or null.
                    if (failure != null) {
                        int seed = StringDecoder.etaSeed();
                        StringDecoder.etaDecode(seed * 5 % seed != 0 ? StringDecoder.zetaDecode("", 53, 8) : "", 4);
                        int seed1 = StringDecoder.etaSeed();
                        String message = StringDecoder.etaDecode(seed1 * 2 % seed1 != 0 ? StringDecoder.deltaDecode(111, "") : "", 4);
                        String valueOf = String.valueOf(failure.getMessage());
                        if (valueOf.length() != 0) {
                            message.concat(valueOf);
                        } else {
                            new String(message);
                        }
                    }
                }
            }
        }
        return thread;
    }
}
