package app.core2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** Ends the app: finishes and removes each of its tasks. */
    public void exitApp() {
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }
}
