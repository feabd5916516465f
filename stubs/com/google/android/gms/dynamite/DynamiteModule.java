// Stand-in for Play services' com.google.android.gms.dynamite.DynamiteModule (an AAR only), under the member names
// its callers use: a(ctx, id) is the local version, b(ctx, id) and e(ctx, id, forceStaging) the remote version,
// d(...) and load(...) load a module by a version policy (b; b.a gives the versions, b.b_2 is the selection), a and
// LoadingException report failure. Play services is a host that is not rebuilt here: it offers only the stand-in
// modules put into remoteModules (a module id -> its classes' binders; none unless a test installs one, such as the
// barcode engine), each at version 1; any other remote version is 0. Else a module loads only where the app itself
// carries it (a local module descriptor class); else loading fails with LoadingException, as the real one reports
// it, and the callers take their own local paths.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.loader.ConditionalSelector;
import app.loader.LocalPreferredSelector;
import app.loader.ModuleVersions;
import app.loader.RemotePreferredSelector;

public final class DynamiteModule {

    private static final String TAG = "DynamiteModule";

    public static final b b_4 = new RemotePreferredSelector();
    public static final b c = new LocalPreferredSelector();
    public static final b e = new ConditionalSelector();

    public static final Map<String, Map<String, IBinder>> remoteModules = new HashMap<>();

    private final Context moduleContext;
    private final Map<String, IBinder> remoteClasses;

    private DynamiteModule(Context moduleContext, Map<String, IBinder> remoteClasses) {
        this.moduleContext = moduleContext;
        this.remoteClasses = remoteClasses;
    }

    public static class a extends Exception {

        public a(String message) {
            super(message);
        }

        public a(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class LoadingException extends a {

        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** A version policy: picks local (-1), remote (1) or none (0) from the versions it is given. */
    public interface b {

        b_2 a(Context context, String moduleId, a versions);

        interface a {

            int a(Context context, String moduleId, boolean forceStaging);

            int b(Context context, String moduleId);
        }

        final class b_2 {
            public int a;
            public int b;
            public int c;
        }
    }

    /** The version of the module that the app carries: its descriptor class's MODULE_VERSION, or 0. */
    public static int a(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Object id = descriptor.getDeclaredField("MODULE_ID").get(null);
            if (!moduleId.equals(id)) {
                Log.e(TAG, "Module descriptor id '" + id + "' didn't match expected id '" + moduleId + "'");
                return 0;
            }
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Local module descriptor class for " + moduleId + " not found.");
            return 0;
        } catch (Exception e) {
            Log.e(TAG, "Failed to load module descriptor class: " + e.getMessage());
            return 0;
        }
    }

    /** The version that Play services offers: 1 for a stand-in module put into remoteModules, else none. */
    public static int b(Context context, String moduleId) {
        return e(context, moduleId, false);
    }

    public static int e(Context context, String moduleId, boolean forceStaging) {
        return remoteModules.containsKey(moduleId) ? 1 : 0;
    }

    public static DynamiteModule d(Context context, b policy, String moduleId) throws a {
        return load(context, policy, moduleId);
    }

    public static DynamiteModule load(Context context, b policy, String moduleId) throws LoadingException {
        b.b_2 selection = policy.a(context, moduleId, new ModuleVersions());
        Log.i(TAG, "Considering local module " + moduleId + ":" + selection.a + " and remote module "
                + moduleId + ":" + selection.b);
        if (selection.c == 1) {
            Log.i(TAG, "Selected remote version of " + moduleId);
            return new DynamiteModule(context.getApplicationContext(), remoteModules.get(moduleId));
        }
        if (selection.c != -1) {
            throw new LoadingException("No acceptable module " + moduleId + " found. Local version is "
                    + selection.a + " and remote version is " + selection.b + ".");
        }
        Log.i(TAG, "Selected local version of " + moduleId);
        return new DynamiteModule(context.getApplicationContext(), null);
    }

    public IBinder c(String className) throws a {
        return instantiate(className);
    }

    public IBinder instantiate(String className) throws LoadingException {
        if (remoteClasses != null) {
            IBinder binder = remoteClasses.get(className);
            if (binder == null) {
                throw new LoadingException("Failed to instantiate module class: " + className);
            }
            return binder;
        }
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Failed to instantiate module class: " + className, e);
        }
    }
}
