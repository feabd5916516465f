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
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.activation.AppState;
import app.config.lookup.Tracker;
import app.download.DownloadException;
import app.download.PackageUpdater;
import app.request2.ConfigSource;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;

import app.bridge2.AppBridge;
import app.bridge2.ItemList;
import app.bridge2.UrlActionHandler;
import app.bridge4.AppSession;
import app.activation.ViewTags;
import app.config.ui.BaseVisualComponent;
import app.dialog.command.callback.ResultHandler;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;
import app.bridge2.PropertyRegistry;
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
public class AppController implements AppBridge, app.config.lookup.Hook, app.config.lookup.Configurator, app.core.AppRuntime {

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
        builder.properties = new PropertyRegistry();
        builder.viewConfig = new app.bridge2.BridgeConverter();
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

        public String getText(String key) {
            return getStringField(key);
        }

        public String decode(String key) {
            return getStringField(key);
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

    /**
     * Where the configuration package is installed and where it is fetched, and the release it brings: read from the
     * app's settings (globalSettings) by each refresh, the install folder below the app's files.
     */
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
        packageDir = new File(application.getFilesDir(), globalSettings.getOrDefault("packageFolder", "package"));
        indexUrl = globalSettings.get("packageIndexUrl");
        packageUrl = globalSettings.get("packageUrl");
        packageHash = globalSettings.get("packageHash");
        packageRelease = Integer.parseInt(globalSettings.getOrDefault("packageRelease", "0"));
        packageVersion = Integer.parseInt(globalSettings.getOrDefault("packageVersion", "0"));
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

    /** Runs message as an action of the configured page (through the page's action handler, forwardEvent). */
    @Override
    public void reportMessage(CardRecord record, String message) {
        forwardEvent(null, message);
    }

    /** The main screen, recorded when it hands on its start (onActivityStarted2). */
    public DimensionUtil activity;

    public DimensionUtil getActivity() {
        return activity;
    }

    /**
     * Told of the results of the activities that they started for a result (the web widget's file chooser, a
     * launched scan); a listener may remove itself while it is told.
     */
    public final List<ActivityResultListener> activityResultListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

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

    /** The text in numbered register (app.config.lookup.Tracker); the record is the card that the call is about. */
    @Override
    public String getTextById(CardRecord record, int register) {
        return Tracker.getInstance().getValue(register);
    }

    @Override
    public void setText(CardRecord record, int register, String value) {
        Tracker.getInstance().setValue(register, value);
    }

    /** The text as the record shows it: this build has no placeholders to fill in, so the text itself. */
    @Override
    public String getString(CardRecord record, String text) {
        return text;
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
    /** The state the main screen renders (DimensionUtil.showState): 5 loading, 2 the page shown. */
    public int counter;
    public boolean paused;
    public boolean enabled;
    public boolean ready;
    public boolean isLoading;
    public boolean isCancelled;
    public boolean launched;
    public boolean enabledByConfig;
    public String parameterValue;

    /** Decides whether a touch goes on to the page (none: every touch does). */
    public interface TouchFilter {
        boolean dispatchTouch(MotionEvent event);
    }

    public TouchFilter cache;
    public final ItemList cache2 = new ItemList();

    /** Told when the main screen saves its state or closes. */
    public final List<Callback> items2 = new ArrayList<>();
    /** Told of the activity results (ViewEventListener) and of the main screen's resumes. */
    public final List<Object> listeners = new ArrayList<>();

    public interface ResumeHandler {
        void onEvent();
    }

    public final List<ResumeHandler> resumeHandlers = new ArrayList<>();

    /** The view shown now, and the configured view of a name. */
    public static class ViewTracker {
        public Object current;

        public void setCurrent(Object view) {
            current = view;
        }

        public ConfigurationView resolveView(ConfigSource source, AppSession session, String name) {
            return source == null || name == null ? null : source.findView(name);
        }
    }

    public final ViewTracker eventBus = new ViewTracker();

    private ResultHandler store;
    private UrlActionHandler appState;

    public ResultHandler getStore() {
        return store;
    }

    public void setStore(ResultHandler store) {
        this.store = store;
    }

    public void setAppState(UrlActionHandler handler) {
        this.appState = handler;
    }

    /** Runs a page's action (a click, a value change) through the main screen's action handler. */
    public void forwardEvent(AppSession session, String url) {
        if (appState != null) {
            appState.handleUrl(session, url);
        }
    }

    /** The id of the app's resource of the name and type, 0 where it has none. */
    public Integer getResourceId(String name, String type) {
        return application.getResources().getIdentifier(name, type, application.getPackageName());
    }

    /** A file of the name in the app's files folder. */
    public File getFile(String name) {
        return new File(application.getFilesDir(), name);
    }

    public String getPackageId() {
        return application.getPackageName();
    }

    public String getPackageName2() {
        return application.getPackageName();
    }

    /** A text of the application's string lookup, "" where it has none. */
    public String getConfigString(String key) {
        return resolve(key, "");
    }

    public String getConfigValue(String key) {
        return getParameterValue(key);
    }

    public String lookupValue(String key) {
        return getParameterValue(key);
    }

    public String resolveValue(String key) {
        return getParameterValue(key);
    }

    /** Whether the configured parameter is "true". */
    public boolean checkFlag(String key) {
        return Boolean.parseBoolean(getParameterValue(key));
    }

    public boolean checkFlagOr(String key, boolean fallback) {
        String value = getParameterValue(key);
        return value == null ? fallback : Boolean.parseBoolean(value);
    }

    /** The focused field that the user left: its component takes its value (no field, null: nothing to take). */
    public void dispatchViewEvent(View view) {
        BaseVisualComponent component = view == null ? null : ViewTags.getBoundComponent(view);
        if (component != null) {
            component.updateIfChanged();
        }
    }

    private android.app.AlertDialog dialog;

    public void showDialog(String id, String title, String message, boolean a, boolean b, boolean c) {
        dismissDialog();
        if (activity != null) {
            dialog = new android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message).create();
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Back on the main screen: a dialog shown is closed first (true); else false. */
    public boolean notifyListeners() {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
            return true;
        }
        for (app.config.ui.SwipeCallback listener : new ArrayList<>(listeners2)) {
            listener.onFinished();
        }
        return !listeners2.isEmpty();
    }

    /** The main screen closes: what waits for it is told. */
    public void notifyListeners2() {
        for (Callback callback : new ArrayList<>(items2)) {
            callback.onDone();
        }
        items2.clear();
    }

    /** Ends the page's session: the main screen closes. */
    public void releaseSession() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void finishApplication() {
        releaseSession();
        exitApp();
    }

    /** Enters the page state once the configuration has loaded (LoadingScreen's listener). */
    public class FinishTask implements Runnable {
        @Override
        public void run() {
            isLoading = false;
            if (activity != null) {
                activity.showState(2);
            }
        }
    }

    public void runTask(Runnable task) {
        runOnMainThread(task);
    }

    /**
     * The configuration's load or refresh ended with an error (LoadingScreen.onError): the error is logged and the
     * app starts on the configuration it has.
     */
    public void start(int code, String message) {
        LogDispatcher.instance.log(code + " " + message, null, app.sdk.log.LogLevel.ERROR);
        runTask(new FinishTask());
    }

    /** The configuration starts loading (ConfigurationLoadTask); its refresh (RefreshManager) follows. */
    public void loadConfiguration(Activity activity) {
        isLoading = true;
    }

    /** The launcher's reset action: the app starts over in its first state. */
    public void resetState() {
        counter = 0;
        paused = false;
    }

    /** Applies the installed configuration's parameters again (as the loading screen read them). */
    public void applySavedParams() {
        ConfigSource source = getConfigSource();
        if (source != null && activity instanceof HostActivity) {
            new app.bridge2.LoadingScreen((HostActivity) activity).applyParameters(source);
        }
    }

    public void dismissDialog(String id) {
        dismissDialog();
    }


    /** The panels that follow the soft keyboard (ComponentPanel). */
    public final List<app.activation.Observer2> observers = new ArrayList<>();

    /** The screen that the app's data is shown on follows the app's state (Tracker.monitor). */
    public void initDataManager(Activity activity) {
        Tracker.getInstance().monitor = activity instanceof DimensionUtil ? (DimensionUtil) activity : null;
    }

    /** After a failed action: dialogs go and the screen is laid out again. */
    public void recover() {
        dismissDialog();
        if (this.activity != null) {
            this.activity.refresh();
        }
    }

    public void reportError(int code, Object detail, String message) {
        LogDispatcher.instance.log(code + " " + message, null, app.sdk.log.LogLevel.ERROR);
    }

    /** Shows the configured page again. */
    public void startView() {
        if (this.activity != null) {
            this.activity.showState(2);
        }
    }

    /** A parameter command for a plugin: taken when a plugin module of that name has the option enabled. */
    public boolean dispatchToPlugin(String name, String value) {
        Object registry = app.sdk.SdkConfig.instance != null ? app.sdk.SdkConfig.instance.moduleRegistry : null;
        if (registry instanceof ScriptBridge) {
            app.sdk.config.ConfigValues module = ((ScriptBridge) registry).modules.get(name);
            return module != null && module.isEnabled(value);
        }
        return false;
    }

    /** A text with its placeholders expanded. */
    public static String expandTemplate(String template) {
        return app.text.format.PlaceholderExpander.expandWithoutContext(template, null);
    }

    /** The configuration of the page shown. */
    public ConfigSource getPageFile() {
        return getConfigSource();
    }

    @Override
    public Entry getEntry(AppSession session, Integer register) {
        String value = Tracker.getInstance().getValue(session, register);
        return value == null || value.isEmpty() ? null : new Entry(value);
    }

    @Override
    public void storeValue(AppSession session, Integer register, String value) {
        Tracker.getInstance().setValue(session, register, value);
    }

    /** Runs a component's configured action (a change, a validation) as the page's actions run. */
    public void runAction(AppSession session, String action) {
        forwardEvent(session, action);
    }

    /** The formatter of an input's format: a currency one where a prefix is given, else a mask. */
    public static app.provider.Codec createCodec(String format, String prefix) {
        if (format == null || format.isEmpty()) {
            return null;
        }
        app.provider.Codec codec;
        if (prefix != null && !prefix.isEmpty()) {
            app.format.impl.CurrencyFormatter currency = new app.format.impl.CurrencyFormatter();
            currency.configure(format);
            currency.prefix = prefix;
            codec = currency;
        } else {
            codec = new app.format.impl.MaskFormatter();
            codec.configure(format);
        }
        return codec;
    }

    /** When the user last acted (ms since the epoch). */
    public long lastActivity;

    @Override
    public void registerActivity() {
        lastActivity = System.currentTimeMillis();
    }

    /** Whether the permission is granted: the plugins ask before they use what it guards. */
    @Override
    public boolean isEnabled(String permission) {
        return isPermissionGranted(permission);
    }

    @Override
    public void setPreference(String key, String value) {
        savePreference(key, value);
    }

    @Override
    public Locale getLocale(CardRecord record) {
        return application.getResources().getConfiguration().getLocales().get(0);
    }

    /** The size that text gives in pixels, as the configured sizes are read (Activator.toInches); text without one gives 0. */
    @Override
    public float getDimension(String size) {
        float pixels = app.activation.ArchiveTools.Activator.toInches(application, size, true);
        return pixels == -1f || pixels == Float.MIN_VALUE ? 0 : pixels;
    }

    /** The id of the view that the app's resources name so (0 when there is none). */
    @Override
    public int getDrawableId(String name) {
        return application.getResources().getIdentifier(name, "id", application.getPackageName());
    }

    /** The id of the layout that the app's resources name so (0 when there is none). */
    @Override
    public int getStringId(String name) {
        return application.getResources().getIdentifier(name, "layout", application.getPackageName());
    }

    /** Whether the app runs for debugging (app.queue.TaskQueue then reports no errors). */
    public boolean debug;

    /** What takes the back button before the page does (a web widget whose page asked for it). */
    public final List<app.config.ui.SwipeCallback> listeners2 = new ArrayList<>();

    /** The bytes stored under the key by getEncoder().putStream, or null. */
    public byte[] readBytes(String key) {
        Object bytes = encoder.images.get(key);
        return bytes instanceof byte[] ? (byte[]) bytes : null;
    }

    /** The storage the commands keep files in (app.core.AppRuntime): the file cache. */
    @Override
    public app.activation.FileCache getStorage() {
        return app.activation.AppState.fileCache;
    }
}
