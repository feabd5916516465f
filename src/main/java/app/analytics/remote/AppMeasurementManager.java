/*
 * Holds the process-wide analytics client. getInstance builds one instance lazily. The constructor
 * decides whether data collection is disabled, picks the origin and queues a configuration load.
 * Almost all work runs as tasks on a single-threaded executor, so tasks run one at a time in the
 * order they are submitted, and the constructor's ConfigLoadTask runs before anything queued
 * later. generateEventId and fetchProperties block the caller on a BundleWaiter, which their task
 * fills, with a timeout. dataCollectionDisabled, eventListeners and remoteService are shared
 * between caller threads and those tasks.
 */
package app.analytics.remote;

import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.analytics.internal.EventSink;
import app.analytics.internal.TextTranslator;
import app.analytics.support.BaseProxy;
import app.util.MeasurementUtils;
import unnamed.StringCipher;

public final class AppMeasurementManager {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully published instance.
     */
    public static volatile AppMeasurementManager instance;
    public final String appId;
    public final Clock clock;
    public final BaseProxy eventListenerProxy;
    /**
     * Pairs each registered sink with the wrapper made for it. Access is guarded by synchronizing
     * on the list itself, and the list is searched by sink equality to reject duplicates.
     */
    public final List<Pair<EventSink, MeasurementEventListener>> eventListeners;
    public final ExecutorService executor;
    /**
     * Incremented and added to every fallback id that generateEventId produces.
     */
    public int eventIdCounter;
    /**
     * Sticky once set, because reportError only ORs into it; the constructor's early return also
     * sets it.
     */
    public boolean dataCollectionDisabled;
    public String origin;
    /**
     * Read without locking in registerEventListener; while it is null, listeners are registered
     * through a queued task instead.
     */
    public volatile AnalyticsService remoteService;

    // Strings are decoded at runtime; the conditional argument of each decode call is an opaque predicate.
    public AppMeasurementManager(Context context, String appId, String origin, String version, Bundle preferences) {
        // When appId is null, or init is not skipped, the passed appId is replaced with a decoded
        // constant; a non-null appId is kept as given only when shouldSkipInit is true.
        if (appId == null || !shouldSkipInit(origin, version)) {
            int key = StringCipher.shiftKey();
            appId = StringCipher.unshift(112, 4,
                key * 2 % key == 0 ? "" : StringCipher.unswap("", 93, 48));
        }
        this.appId = appId;
        this.clock = DefaultClock.getInstance();
        // One core thread, one maximum thread and an unbounded FIFO queue, so tasks never run in
        // parallel and run in submission order.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new WorkerThreadFactory());
        // Lets the lone worker exit after 60 seconds idle; the next submitted task starts a new
        // one.
        threadPool.allowCoreThreadTimeOut(true);
        // Wrapped so callers cannot cast it back to a ThreadPoolExecutor and change the pool size.
        this.executor = Executors.unconfigurableExecutorService(threadPool);
        this.eventListenerProxy = new BaseProxy(this);
        this.eventListeners = new ArrayList<>();
        String kValue;
        // A lookup that throws IllegalStateException is treated as no value, so setup continues
        // along the normal path.
        try {
            String packageName = MeasurementUtils.getResourcePackageName(context);
            int key = StringCipher.shiftKey();
            kValue = TextTranslator.getLocalizedString(context, StringCipher.unshift(72, 2,
                key * 4 % key == 0 ? "" : StringCipher.unrotate(76, 15, "")), packageName);
        } catch (IllegalStateException ignored) {
            kValue = null;
        }
        // A found value without the probed class disables collection and returns at once. Origin
        // is then never set and stays null, the config load is never queued and no lifecycle
        // callbacks are registered.
        if (kValue != null && !isClassAvailable()) {
            this.dataCollectionDisabled = true;
            int key = StringCipher.shiftKey();
            StringCipher.unshift(95, 2,
                key * 3 % key == 0 ? "" : StringCipher.unswap("", 107, 75));
            return;
        }

        // Unless init is skipped, the origin field gets a decoded constant rather than the origin
        // argument.
        if (!shouldSkipInit(origin, version)) {
            int key = StringCipher.shiftKey();
            this.origin = StringCipher.unshift(91, 4,
                key * 4 % key == 0 ? "" : StringCipher.unmix(56, 110, ""));
            if (origin == null || version == null) {
                if ((origin == null) ^ (version == null)) {
                    int key1 = StringCipher.shiftKey();
                    StringCipher.unshift(30, 3,
                        key1 * 2 % key1 == 0 ? "" : StringCipher.unmix(102, 117, ""));
                }
            } else {
                int key1 = StringCipher.shiftKey();
                StringCipher.unshift(30, 2,
                    key1 * 3 % key1 != 0 ? StringCipher.untwist("", 51) : "");
            }
        } else {
            this.origin = origin;
        }

        // Queued first, so it runs before any task submitted later; it receives the constructor
        // arguments, not this.origin.
        this.executor.execute(new ConfigLoadTask(this, origin, version, context, preferences));

        // Without an application context the constructor returns after queuing the config load, so
        // activity lifecycle callbacks are never registered.
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            int key = StringCipher.shiftKey();
            StringCipher.unshift(39, 5,
                key * 2 % key == 0 ? "" : StringCipher.unspin("", 6, 68));
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    /**
     * Returns true if Class.forName can load the decoded class name; a ClassNotFoundException
     * yields false.
     */
    public static final boolean isClassAvailable() {
        try {
            int key = StringCipher.rotateKey();
            Class.forName(StringCipher.unrotate(25, 4,
                key * 2 % key != 0 ? StringCipher.unbraid(76, "") : ""));
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * True only when both origin and version are non-null and the probed class is absent; for
     * example, a null version gives false whatever the class state.
     */
    public static final boolean shouldSkipInit(String origin, String version) {
        return version != null && origin != null && !isClassAvailable();
    }

    /**
     * Double-checked locking on the class: after the first call, the remaining arguments are
     * ignored and the same instance is returned.
     */
    public static AppMeasurementManager getInstance(Context context, String appId, String gmpAppId, String appInstanceId, Bundle preferences) {
        Preconditions.checkNotNull(context);
        if (instance == null) {
            synchronized (AppMeasurementManager.class) {
                if (instance == null) {
                    instance = new AppMeasurementManager(context, appId, gmpAppId, appInstanceId, preferences);
                }
            }
        }
        return instance;
    }

    /**
     * With disable true, nothing is queued even if report is true.
     */
    public final void reportError(Exception e, boolean disable, boolean report) {
        this.dataCollectionDisabled |= disable;
        if (disable) {
            int key = StringCipher.swapKey();
            StringCipher.unswap(key * 4 % key == 0 ? ""
                : StringCipher.unshift(7, 107, ""), 2, 24);
            return;
        }
        int key = StringCipher.swapKey();
        String message = StringCipher.unswap(key * 4 % key != 0 ? StringCipher.untwist("", 69)
            : "", 4, 124);
        // Queued on the executor, so the report runs after every task already submitted.
        if (report) {
            this.executor.execute(new ErrorReportTask(this, message, e));
        }
    }

    /**
     * Waits up to 500 ms for the id from the queued task. If the cast yields null, it falls back
     * to a random long seeded from nanoTime XOR wall-clock millis, plus the incremented counter;
     * the first fallback adds 1 and the second adds 2.
     */
    public final long generateEventId() {
        BundleWaiter waiter = new BundleWaiter();
        this.executor.execute(new GenerateEventIdTask(this, waiter));
        Long result = BundleWaiter.castBundle(waiter.awaitBundle(500L), Long.class);
        if (result == null) {
            return new Random(System.nanoTime() ^ this.clock.currentTimeMillis()).nextLong() + ++this.eventIdCounter;
        }
        return result;
    }

    /**
     * Waits up to 5000 ms; a timeout, a null bundle or an empty bundle gives an immutable empty
     * map. Only Double, Long and String values are copied, so an Integer or Boolean entry is
     * dropped.
     */
    public final Map<String, Object> fetchProperties(String origin, String event, boolean b) {
        BundleWaiter waiter = new BundleWaiter();
        this.executor.execute(new UserPropertiesTask(this, origin, event, b, waiter));
        Bundle bundle = waiter.awaitBundle(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        Map<String, Object> map = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Returns at once after queuing, with a null first argument and both trailing flags true.
     */
    public final void logEvent(String origin, String event, Bundle bundle) {
        this.executor.execute(new LogEventTask(this, null, origin, event, bundle, true, true));
    }

    /**
     * A sink equal to one already registered is ignored and gets no second wrapper.
     */
    public final void registerEventListener(EventSink eventSink) {
        Preconditions.checkNotNull(eventSink);
        MeasurementEventListener listener;
        synchronized (this.eventListeners) {
            for (int i = 0; i < this.eventListeners.size(); i++) {
                if (eventSink.equals(this.eventListeners.get(i).first)) {
                    int key = StringCipher.maskKey();
                    StringCipher.unmask(key * 3 % key == 0 ? ""
                        : StringCipher.unweave("", 50, 27), 5);
                    return;
                }
            }
            listener = new MeasurementEventListener(eventSink);
            this.eventListeners.add(new Pair<>(eventSink, listener));
        }
        // With a remote service present, the listener is registered directly. Any of the listed
        // exceptions falls through to queuing the registration, just as when no service exists.
        if (this.remoteService != null) {
            try {
                this.remoteService.registerOnMeasurementEventListener(listener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                int key = StringCipher.maskKey();
                StringCipher.unmask(key * 3 % key == 0 ? ""
                    : StringCipher.unfold(70, ""), 4);
            }
        }
        this.executor.execute(new ListenerRegistration(this, listener));
    }

    /**
     * Loads the module and wraps the instantiated object through AnalyticsServiceStub.asInterface.
     * A LoadingException disables data collection, queues no report and returns null.
     */
    public final AnalyticsService loadDynamiteModule(Context context) {
        try {
            int key = StringCipher.foldKey();
            DynamiteModule module = DynamiteModule.load(context, DynamiteModule.e, StringCipher.unfold(5,
                key * 2 % key == 0 ? "" : StringCipher.unbraid(99, "")));
            int key1 = StringCipher.foldKey();
            return AnalyticsServiceStub.asInterface(module.instantiate(StringCipher.unfold(3,
                key1 * 3 % key1 == 0 ? "" : StringCipher.unshift(1, 68, ""))));
        } catch (DynamiteModule.LoadingException e) {
            reportError(e, true, false);
            return null;
        }
    }
}
