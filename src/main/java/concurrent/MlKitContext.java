/*
 * Process-wide holder of the component runtime. initialize must run exactly once before
 * getInstance or get. It stores the new singleton, discovers registrar class names through
 * MlKitComponentDiscoveryService, and builds a ComponentRuntime that also provides the application
 * Context and this MlKitContext itself. get then resolves registered types from that runtime, and
 * getContext is the Context lookup through it. Reads and writes of the static instance in
 * initialize and getInstance happen under lock.
 */
package concurrent;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;

import lib.sdk.platform.components.Component;
import lib.sdk.platform.components.ComponentDiscovery;
import lib.sdk.platform.components.ComponentRegistrar;
import lib.sdk.platform.components.ComponentRuntime;
import lib.sdk.platform.inject.Provider;
import app.tasks.TaskExecutors;

import unnamed.StringDecoder;

@KeepForSdk
public class MlKitContext {
    /**
     * Guards instance in initialize and getInstance.
     */
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRuntime runtime;

    @KeepForSdk
    public static MlKitContext getInstance() {
        synchronized (lock) {
            boolean initialized = instance != null;
            int seed = StringDecoder.windowSeed();
            // Throws IllegalStateException if initialize has not run yet.
            Preconditions.checkState(initialized, StringDecoder.decodeWindow(42, 4, seed * 5 % seed != 0 ? StringDecoder.decodeRange("", 104, 31) : ""));
            MlKitContext mlKitContext = Preconditions.checkNotNull(instance);
            return mlKitContext;
        }
    }

    public static MlKitContext initialize(Context context) {
        MlKitContext mlKitContext;
        synchronized (lock) {
            boolean notInitialized = instance == null;
            int seed = StringDecoder.blockSeed();
            // A second initialize call fails here, so the singleton is never replaced.
            Preconditions.checkState(notInitialized, StringDecoder.decodeBlock(38, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decodeBlock(55, 11, "")));
            MlKitContext newContext = new MlKitContext();
            // instance is published before runtime is assigned; runtime is set a few steps later,
            // still inside the lock and before initializeComponents runs.
            instance = newContext;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                // The application context is preferred so the runtime doesn't hold on to a
                // short-lived Activity or Service context; the passed context is kept only when
                // getApplicationContext returns null.
                context = applicationContext;
            }
            ComponentDiscovery.Retriever retriever = new ComponentDiscovery.Retriever(MlKitComponentDiscoveryService.class, null);
            ArrayList arrayList = new ArrayList();
            for (String str : retriever.retrieve(context)) {
                // Each registrar is wrapped in a Provider, so its class is instantiated only when
                // the runtime asks for it; each lambda captures its own str.
                arrayList.add((Provider<ComponentRegistrar>) () -> ComponentDiscovery.instantiate(str));
            }
            // The runtime is built with the main-thread executor from TaskExecutors.
            ComponentRuntime.Builder builder = ComponentRuntime.builder(TaskExecutors.mainThreadExecutor);
            builder.registrars.addAll(arrayList);
            Component contextComponent = Component.of(context, Context.class);
            builder.components.add(contextComponent);
            Component selfComponent = Component.of(newContext, MlKitContext.class);
            builder.components.add(selfComponent);
            newContext.runtime = new ComponentRuntime(builder.executor, builder.registrars, builder.components, null);
            // Components are initialized here, inside the lock and before initialize returns.
            newContext.runtime.initializeComponents(true);
            mlKitContext = instance;
        }
        return mlKitContext;
    }

    @KeepForSdk
    public <T> T get(Class<T> cls) {
        // get works only on the current singleton; an MlKitContext other than instance fails this
        // check.
        boolean isCurrent = instance == this;
        int seed = StringDecoder.windowSeed();
        Preconditions.checkState(isCurrent, StringDecoder.decodeWindow(108, 2, seed * 4 % seed != 0 ? StringDecoder.decodeMasked("", 8) : ""));
        Preconditions.checkNotNull(this.runtime);
        return this.runtime.get(cls);
    }

    @KeepForSdk
    public Context getContext() {
        return get(Context.class);
    }
}
