package app.core2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.activation.AppState;
import app.config.lookup.Tracker;
import app.download.DownloadException;
import app.download.PackageUpdater;
import app.request2.ConfigSource;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;

import app.bridge2.AppBridge;
import app.bridge2.ProxyHolder;
import app.bridge2.ScriptBridge;
import app.config.ui.ActivityResultListener;
import app.deeplink.ListenerRegistry;
import app.logging2.LogDispatcher;
import app.sdk.ActivityHooks;
import app.sdk.CardRecord;
import app.sdk.SdkConfig;
import app.sdk.SdkConfigBuilder;
import app.view.listener.ViewListenerProvider;
import net.dorlevan.android.implementation.push.PushUpdateBadgeService;

/** The app's central state, filled at start by app.init.SdkInitializer. */
public class AppController implements AppBridge {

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

    /** Builds the SDK configuration that the plugins read, and joins every plugin to the activity lifecycle. */
    public void initConfigDefaults() {
        SdkConfigBuilder builder = new SdkConfigBuilder();
        builder.logger = LogDispatcher.instance;
        builder.reportConfig = new ScriptBridge();
        builder.securityConfig = new ListenerRegistry();
        builder.serviceConfig = ViewListenerProvider.instance;
        builder.eventListener = this;
        new SdkConfig(builder);
        for (ActivityHooks hook : hooks) {
            application.registerActivityLifecycleCallbacks(hook);
        }
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The host activity hands on here what the lifecycle callbacks don't carry: its start, new intents and results. */
    public void onActivityStarted2(Activity activity) {
        if (activity instanceof DimensionUtil) {
            this.activity = (DimensionUtil) activity;
        }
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
    /** The value of the configured parameter with the given key (parameter keys are upper case), or null. */
    public String getParameterValue(String key) {
        ConfigSource source = Tracker.getInstance().configSource;
        if (source != null && key != null) {
            for (ConfigurationParameter parameter : source.getParameters()) {
                if (parameter.getParameter().equalsIgnoreCase(key)) {
                    return parameter.parameter.getValue();
                }
            }
        }
        return null;
    }

    public Context getAppContext() {
        return application;
    }

    /** A name (of a preference key, folder or database) made the app's own by its package name before it. */
    public String withPrefix(String name, String suffix) {
        return application.getPackageName() + name + suffix;
    }

    /** The script bridge and the account manager that the badge service works with (app.auth.LifecycleTracker). */
    public ProxyHolder badgeProxy;

    /** Starts the badge service, which binds the background action service and stores the badge count it is sent. */
    public void startBadgeService(ProxyHolder proxy) {
        badgeProxy = proxy;
        application.startService(new Intent(application, PushUpdateBadgeService.class));
    }

    public static final String BADGE_COUNT = "badge_count";

    /** Stores the badge count; a later count replaces it. */
    public void storeInt(Context context, int count) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(BADGE_COUNT, count).apply();
    }

    /** The text under key in the application's string lookup (globalSettings), else fallback. */
    public String resolve(String key, String fallback) {
        String value = globalSettings.get(key);
        return value != null ? value : fallback;
    }

    /**
     * Runs message as an action of the configured page for record. The page's action handler (forwardEvent,
     * app.bridge2.UrlActionHandler) is not in this build yet, so nothing runs it.
     */
    @Override
    public void reportMessage(CardRecord record, String message) {
    }

    /** The main screen, recorded when it hands on its start (onActivityStarted2). */
    public DimensionUtil activity;

    public DimensionUtil getActivity() {
        return activity;
    }

    /** Told of the results of the activities that they started for a result (the web widget's file chooser). */
    public final List<ActivityResultListener> activityResultListeners = new ArrayList<>();

    /** Whether the app's manifest asks for the permission, so that the user may be asked for it. */
    public boolean hasPermission(String permission) {
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the permission is granted to the app now. */
    public boolean isPermissionGranted(String permission) {
        return application.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public String getPreference(String key) {
        return readPreference(key, "");
    }

    @Override
    public String getSetting(String key) {
        return resolve(key, "");
    }

    /** Ends the app: finishes and removes each of its tasks. */
    public void exitApp() {
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }
}
