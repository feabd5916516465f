package app.core2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge2.ProxyHolder;
import app.bridge2.ScriptBridge;
import app.deeplink.ListenerRegistry;
import app.logging2.LogDispatcher;
import app.sdk.ActivityHooks;
import app.sdk.SdkConfig;
import app.sdk.SdkConfigBuilder;
import app.view.listener.ViewListenerProvider;
import net.dorlevan.android.implementation.push.PushUpdateBadgeService;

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

    /** Builds the SDK configuration that the plugins read, and joins every plugin to the activity lifecycle. */
    public void initConfigDefaults() {
        SdkConfigBuilder builder = new SdkConfigBuilder();
        builder.logger = LogDispatcher.instance;
        builder.reportConfig = new ScriptBridge();
        builder.securityConfig = new ListenerRegistry();
        builder.serviceConfig = ViewListenerProvider.instance;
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
}
