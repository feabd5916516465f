package app.core2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Vector;

import app.model.Document;

/**
 * The base of the app's main screen. Its statics turn the percentages of the configured layouts into
 * pixels. An instance follows the controller's state (AppController.counter): the screen enters a state with
 * showState and leaves the one before through onStateExited; it hands its start, new intents and results on to
 * the controller, which tells the plugins.
 */
public abstract class DimensionUtil extends AppCompatActivity {

    /** The width that percentages are taken of where no parent view gives one: the display's width. */
    public static int defaultWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    /** The display's density, width and height in pixels, as the screen last measured them. */
    public static float density = 1f;
    public static float screenDensity = 1f;
    public static int screenWidth = defaultWidth;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    /** A percentage of the default width, in whole pixels (rounded). */
    public static int toPixels(float percent) {
        return Math.round(percent * defaultWidth / 100f);
    }

    /** The state the app starts in: the loading screen, which shows the configured view or the splash. */
    public static final int STATE_LOADING = 5;

    public AppController appController = AppController.getInstance();

    /** Whether the page's views are to be built again before the page is next loaded. */
    public boolean needsRefresh;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The view being shown, whose name error messages give. */
    public Document screenState;

    public boolean immersiveMode;
    public boolean fullscreen;

    /** The screens left for a popup, most recent first, and the one shown now. */
    public final Vector<String> screenStack = new Vector<>();
    public String currentScreen;

    /** The context and value of an input whose action waits for the screen (ConfigurableComponent). */
    public app.bridge4.AppSession pendingContext;
    public String pendingValue;

    /** Renders what the controller's state (AppController.counter) asks for (the main screen does). */
    public void onStateChanged() {
    }

    /** Lays the screen out again for the state that is being left or refreshed (the main screen does). */
    public void onStateExited() {
    }

    /** Records the controller's new state, leaving the one before. */
    public void setState(int state) {
        if (appController.counter != state) {
            onStateExited();
            appController.counter = state;
        }
    }

    /** Enters the state and renders it. */
    public void showState(int state) {
        setState(state);
        onStateChanged();
    }

    /** Measures the display again, for the views laid out after it. */
    public void refreshViews() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenDensity = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        defaultWidth = metrics.widthPixels;
    }

    /** Lays the current state's screen out again, on the main thread. */
    public void refresh() {
        runOnUiThread(this::onStateExited);
    }

    /**
     * Tells the controller of the start. The first start enters the loading state and loads the configuration
     * with the loading screen told of its progress; a later one (the screen made again) renders the state the
     * controller is in.
     */
    @Override
    public void onStart() {
        super.onStart();
        appController.onActivityStarted2(this);
        if (appController.counter == 0) {
            showState(STATE_LOADING);
            if (this instanceof HostActivity) {
                new ConfigurationLoadTask(this, ((HostActivity) this).getLifecycleHelper()).execute();
            }
        } else {
            showState(appController.counter);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        appController.onNewIntent(this, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        appController.onActivityResult(this, requestCode, resultCode, data);
    }
}
