package app.core2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.activation.AppState;
import app.config.lookup.Tracker;
import app.download.DownloadException;
import app.download.PackageUpdater;
import app.request2.ConfigSource;
import app.sdk.ActivityHooks;

/** The app's central state, filled at start by app.init.SdkInitializer. */
public class AppController {

    /** Told of the application's start (app.init.AppInitBridge). */
    public interface Listener {
    }

    public static final Map<String, String> globalSettings = new HashMap<>();

    private static AppController instance;

    public Application application;
    public Listener listener;
    public String token;
    public List<ActivityHooks> hooks = new ArrayList<>();

    public static synchronized AppController getInstance() {
        if (instance == null) {
            instance = new AppController();
        }
        return instance;
    }

    /** Joins every plugin to the activity lifecycle of the application. */
    public void initConfigDefaults() {
        for (ActivityHooks hook : hooks) {
            application.registerActivityLifecycleCallbacks(hook);
        }
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The host activity hands on here what the lifecycle callbacks don't carry: its start, new intents and results. */
    public void onActivityStarted2(Activity activity) {
        for (ActivityHooks hook : hooks) {
            runOnMainThread(new ActivityCallbackTask(activity, hook));
        }
    }

    public void onNewIntent(Activity activity, Intent intent) {
        for (ActivityHooks hook : hooks) {
            hook.onNewIntent(activity, intent);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityHooks hook : hooks) {
            hook.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    private SharedPreferences preferences() {
        return application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
    }

    public String readPreference(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void savePreference(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /** The app's texts by key (globalSettings); a key without one reads as "". */
    public static final Texts defaultSettings = new Texts();

    public static class Texts {
        public String getStringField(String key) {
            String value = globalSettings.get(key);
            return value != null ? value : "";
        }
    }

    private final AppState encoder = new AppState();

    public AppState getEncoder() {
        return encoder;
    }

    /** Whether resource files are also served from the local web server cache. */
    public boolean cacheEnabled;

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /** A configuration resource path: an absolute one as it is, another below the app's files folder. */
    public String resolvePath(String path) {
        return new File(path).isAbsolute() ? path : new File(application.getFilesDir(), path).getAbsolutePath();
    }

    public ConfigSource getConfigSource() {
        return Tracker.getInstance().configSource;
    }

    /** Where the configuration package is installed and where it is fetched (settings), and the release it brings. */
    public File packageDir;
    public String indexUrl;
    public String packageUrl;
    public String packageHash;
    public int packageRelease;
    public int packageVersion;

    /**
     * Downloads and installs the configuration package (RefreshManager's refresh), telling the listener its progress;
     * a failure comes as a CodedException.
     */
    public void loadPage(PackageUpdater.UpdateListener listener) {
        PackageUpdater updater = new PackageUpdater(packageDir, listener);
        updater.indexUrl = indexUrl;
        updater.packageUrl = packageUrl;
        updater.expectedPackageHash = packageHash;
        try {
            updater.downloadPackage(packageRelease, packageVersion, true);
        } catch (CodedException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure of the download (network, files) reaches the refresh as a coded one.
            throw new DownloadException(523, String.valueOf(e.getMessage()));
        }
    }
}
