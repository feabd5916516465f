/*
 * Drives a loading screen for a host activity by first trying once to build a configured page from
 * a bundled configuration and, if that fails, falling back to a default layout with progress,
 * message and version views. tryRenderConfiguredView unpacks raw resources, fills the static
 * ServiceLocator and AppConfig slots, applies configuration parameters, picks content by
 * orientation and fills element texts. The loaded flag set by load decides whether the status
 * callbacks (progress, message, version, hide) update the views or only write log entries. The
 * view fields stay null until showDefaultLayout runs, so every callback checks for null before
 * touching them.
 */
package app.bridge2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

import app.camera.AppUtils;

import app.core2.AppController;
import app.core2.DimensionUtil;
import app.core2.HostActivity;
import app.core2.StatusListener;

import app.config.BaseSettings;
import app.config.ConfigLoader;
import app.config.EmptyHolder;
import app.config.Engine;
import app.config.ui.ContainerElement;

import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;

import app.activation.AppConfig;
import app.download.PackageUpdater;
import app.logging2.LogDispatcher;
import app.request2.ConfigSource;

import app.sdk.log.LogLevel;
import app.sdk.log.LogTag;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;

/**
 * Receives loading status through the StatusListener callbacks. Each callback either changes the
 * default layout's views or, once a configured page has been loaded, only logs.
 */
public class LoadingScreen implements StatusListener{

    /**
     * Supplies the content view, resources, the page manager used for rendering and the current
     * orientation.
     */
    public final HostActivity host;
    /**
     * A value of -1 means no load has started yet; load records the time only on its first call,
     * so repeated loads keep the original start time.
     */
    public long startTime = -1L;
    /**
     * Once true, hideProgress, showVersion, onMessage and onProgress write to Logger2 instead of
     * changing views.
     */
    public boolean loaded = false;
    /**
     * This field and the three text views below are assigned only by showDefaultLayout and are
     * null before it runs.
     */
    public ProgressBar progressBar;
    public TextView percentText;
    public TextView messageText;
    public TextView versionText;
    /**
     * Makes tryRenderConfiguredView do its work at most once; it is set before the work starts, so
     * a failed attempt is not retried.
     */
    public boolean initialized = false;

    /**
     * Only stores the host; no views are created here, so the callbacks find null view fields
     * until showDefaultLayout runs.
     */
    public LoadingScreen(HostActivity host) {
        this.loaded = false;
        this.host = host;

    }

	/**
	 * Reads the version through AppController.getConfigString. If that throws, it logs the
	 * exception and tries a second key. If the retry also throws, it logs again and returns "",
	 * which showVersion treats as nothing to display.
	 */
	public final String getAppVersion() {
		try {
			AppController controller = AppController.getInstance();
			int seed = unnamed.h.C();
			return controller.getConfigString(unnamed.h.D(3,
					seed * 4 % seed == 0 ? "" : unnamed.h.y0("", 24, 22)));
		} catch (Exception e) {
			LogDispatcher.instance.logException(e, LogTag.DEFAULT);
			try {
				AppController controller = AppController.getInstance();
				int seed = unnamed.h.C();
				return controller.getConfigString(unnamed.h.D(1,
						seed * 3 % seed != 0 ? unnamed.h.D(62, "") : ""));
			} catch (Exception fallbackError) {
				LogDispatcher.instance.logException(fallbackError, LogTag.DEFAULT);
				return "";
			}
		}
	}

    /**
     * Shows a modal alert whose text comes from the default settings. Its only button cancels the
     * dialog and then finishes the whole application.
     */
    @Override
    public void onStart() {
        int seed = unnamed.h.C();
        String message = AppController.defaultSettings.getText(unnamed.h.D(2,
                seed * 5 % seed == 0 ? "" : unnamed.h.k1("", 112, 88)));
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                AppController.getInstance().finishApplication();
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(host);
        builder.setMessage(message);
        // Because the dialog cannot be cancelled, Back or an outside touch cannot dismiss it; the
        // positive button is the only way out.
        builder.setCancelable(false);
        seed = unnamed.h.j1();
        builder.setPositiveButton(unnamed.h.k1(seed * 2 % seed == 0 ? ""
                : unnamed.h.k1("", 47, 1), 1, 60), listener);
        builder.create().show();
    }

    /**
     * Builds the fallback screen by resolving resource ids by name through AppController. It sets
     * the host's content view first, because findViewById can only find views in the layout that
     * is currently set. It then stores the percent, message, version, progress and root views,
     * shows the version and hides the progress views.
     */
    public final void showDefaultLayout() {
        AppController controller = AppController.getInstance();
        int seed = unnamed.h.Q();
        String name = unnamed.h.R(seed * 2 % seed == 0 ? "" : unnamed.h.R("", 43), 3);
        seed = unnamed.h.Q();
        host.setContentView(controller.getResourceId(name,
                unnamed.h.R(seed * 5 % seed == 0 ? "" : unnamed.h.a1(14, 74, ""), 1)).intValue());

        controller = AppController.getInstance();
        seed = unnamed.h.Q();
        name = unnamed.h.R(seed * 2 % seed != 0 ? unnamed.h.y0("", 41, 45) : "", 2);
        seed = unnamed.h.Q();
        percentText = (TextView) host.findViewById(controller.getResourceId(name,
                unnamed.h.R(seed * 5 % seed != 0 ? unnamed.h.a1(26, 7, "") : "", 4)));

        controller = AppController.getInstance();
        seed = unnamed.h.Q();
        name = unnamed.h.R(seed * 4 % seed != 0 ? unnamed.h.n0(119, 63, "") : "", 2);
        seed = unnamed.h.Q();
        messageText = (TextView) host.findViewById(controller.getResourceId(name,
                unnamed.h.R(seed * 5 % seed != 0 ? unnamed.h.a1(82, 9, "") : "", 4)));

        controller = AppController.getInstance();
        seed = unnamed.h.Q();
        name = unnamed.h.R(seed * 5 % seed != 0 ? unnamed.h.n0(79, 69, "") : "", 4);
        seed = unnamed.h.Q();
        versionText = (TextView) host.findViewById(controller.getResourceId(name,
                unnamed.h.R(seed * 2 % seed == 0 ? "" : unnamed.h.R("", 108), 4)));

        controller = AppController.getInstance();
        seed = unnamed.h.Q();
        name = unnamed.h.R(seed * 5 % seed == 0 ? "" : unnamed.h.t1("", 113, 79), 2);
        seed = unnamed.h.Q();
        progressBar = (ProgressBar) host.findViewById(controller.getResourceId(name,
                unnamed.h.R(seed * 2 % seed != 0 ? unnamed.h.R("", 81) : "", 3)));

        controller = AppController.getInstance();
        seed = unnamed.h.Q();
        name = unnamed.h.R(seed * 3 % seed != 0 ? unnamed.h.m1(109, 48, "") : "", 2);
        seed = unnamed.h.Q();
        // The root layout is published through the static AppUtils field so code outside this
        // class can reach it.
        AppUtils.rootLayout = (LinearLayout) host.findViewById(controller.getResourceId(name,
                unnamed.h.R(seed * 3 % seed != 0 ? unnamed.h.D(126, "") : "", 4)));

        // loaded is still false on this path, so showVersion fills versionText, but only when the
        // version is not empty.
        showVersion(getAppVersion());
        seed = unnamed.h.Q();
        LogDispatcher.instance.log(unnamed.h.R(seed * 2 % seed != 0
                ? unnamed.h.a1(111, 47, "") : "", 5), null, LogLevel.DEBUG);

        // Hides the percent, message and progress views; onProgress and onMessage make them
        // visible again when status arrives.
        hideProgress();
        seed = unnamed.h.Q();
        unnamed.h.R(seed * 4 % seed == 0 ? "" : unnamed.h.t1("", 84, 119), 5);
        seed = unnamed.h.Q();
        unnamed.h.R(seed * 2 % seed != 0 ? unnamed.h.Y0(3, "") : "", 1);
    }
    /**
     * Starts loading: it logs, records the start time, then either marks the configured page as
     * loaded or falls back to the default layout. The animate flag only controls whether
     * hideProgress is called on success.
     */
    public void load(boolean animate) {
        int seed = unnamed.h.Z0();
    	LogDispatcher.instance.log(unnamed.h.a1(115, 2,
                seed * 2 % seed != 0 ? unnamed.h.D(9, "") : ""), null, LogLevel.DEBUG);
        if (startTime < 0) {
            startTime = System.currentTimeMillis();
        }

        // After the first call, tryRenderConfiguredView returns true at once, so every later load
        // takes this branch and sets loaded.
        if (tryRenderConfiguredView()) {
            loaded = true;
            if (animate) {
                // loaded was set just above, so this call takes the logging branch of hideProgress
                // and leaves view visibility unchanged.
                hideProgress();
            }

            String version = getAppVersion();
            showVersion(version);
        } else {
            // Reached when no configured page could be rendered. The default layout replaces the
            // activity's content view.
            showDefaultLayout();
        }
    }
    /**
     * When loaded, writes three Logger2 entries. Otherwise it makes the percent, message and
     * progress views invisible.
     */
    public final void hideProgress() {

        if (loaded) {
            int seed = unnamed.h.n1();
            String tag = unnamed.h.o1(seed * 3 % seed == 0 ? "" : unnamed.h.y0("", 90, 6), 2);
            seed = unnamed.h.n1();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.o1(seed * 3 % seed != 0 ? unnamed.h.R("", 40) : "", 4));

            seed = unnamed.h.n1();
            tag = unnamed.h.o1(seed * 3 % seed == 0 ? "" : unnamed.h.y0("", 109, 57), 5);
            seed = unnamed.h.n1();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.o1(seed * 4 % seed != 0 ? unnamed.h.R("", 76) : "", 6));

            seed = unnamed.h.n1();
            tag = unnamed.h.o1(seed * 3 % seed == 0 ? "" : unnamed.h.a1(62, 40, ""), 3);
            seed = unnamed.h.n1();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.o1(seed * 2 % seed == 0 ? "" : unnamed.h.k1("", 17, 27), 1));
        } else {
            // Only percentText is null-checked. It relies on showDefaultLayout assigning
            // messageText and progressBar in the same pass.
            if (percentText != null) {
                percentText.setVisibility(View.INVISIBLE);
                messageText.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Renders the configured page into the page manager's root layout. It returns true only if at
     * least one named element was found and filled. It returns false when the page property is
     * absent, no names are found, or any step throws. Later calls return true without doing
     * anything.
     */
    public final boolean tryRenderConfiguredView() {
        if (initialized) {
            return true;
        }

        // Set before the work so that an exception or an early false still blocks any retry.
        initialized = true;
        int seed = unnamed.h.l1();
        LogDispatcher.instance.log(unnamed.h.m1(117, 3,
                seed * 5 % seed == 0 ? "" : unnamed.h.t1("", 14, 72)), null, LogLevel.DEBUG);
        // Called here and again after the configuration is read, bracketing the configuration
        // load.
        LoadTracker.INSTANCE.mark();
        // Prepares the page manager's views before its root layout is cleared and filled below.
        host.pageManager.initViews();

        String extractedResource = null;
        try {
            PageRenderer pageRenderer = host.pageManager;
            AppController controller = AppController.getInstance();
            seed = unnamed.h.l1();
            // The same file is passed to PackageUpdater and later to ConfigSource, so both work on
            // one resource path.
            File resourceJson = controller.getFile(unnamed.h.m1(3, 5,
                    seed * 2 % seed != 0 ? unnamed.h.m1(31, 104, "") : ""));

            // Fills the static service slots before the updater and the configuration source are
            // created.
            this.setupServices(host);
            PackageUpdater packageUpdater = new PackageUpdater(resourceJson, null);

            // Both bundled raw resources are handed to the updater before the configuration is read
            seed = unnamed.h.l1();
            String rawName = unnamed.h.m1(120, 4,
                    seed * 4 % seed != 0 ? unnamed.h.R("", 56) : "");
            seed = unnamed.h.l1();
            // Try-with-resources closes the inner stream first and then the outer one, even if
            // unpackAndVerify throws.
            try (InputStream rawResource = this.host.getResources().openRawResource(
                    controller.getResourceId(rawName, unnamed.h.m1(106, 4,
                            seed * 3 % seed == 0 ? "" : unnamed.h.a1(124, 118, ""))).intValue())) {
                seed = unnamed.h.l1();
                String rawName2 = unnamed.h.m1(92, 5,
                        seed * 4 % seed == 0 ? "" : unnamed.h.y0("", 106, 7));
                seed = unnamed.h.l1();
                try (InputStream destinationRawResource = this.host.getResources().openRawResource(
                        controller.getResourceId(rawName2, unnamed.h.m1(14, 4,
                                seed * 2 % seed != 0 ? unnamed.h.y0("", 10, 8) : "")).intValue())) {
                    // The stream opened second is passed as the first argument.
                    packageUpdater.unpackAndVerify(destinationRawResource, rawResource);
                }
            }

            // Built after unpackAndVerify, so it reads the resource file only once the streams
            // have been processed.
            ConfigSource configSource = new ConfigSource(resourceJson);
            packageUpdater.installResources(configSource);

            // Publishes this configuration source through the Tracker singleton.
            Tracker.getInstance().configSource = configSource;

            // Parameters are applied before any property is read, so AppConfig and AppController
            // already hold their values when the page is built.
            this.applyParameters(configSource);
            Map<String, String> properties = configSource.getProperties();
            seed = unnamed.h.l1();
            // Names the page to display. If the property is absent, the method returns false and
            // load shows the default layout.
            String deepView = properties.get(unnamed.h.m1(102, 2,
                    seed * 5 % seed != 0 ? unnamed.h.t1("", 4, 3) : ""));

            LoadTracker.INSTANCE.mark();
            if (deepView == null) return false;

            ConfigurationView page = configSource.findView(deepView);

            // An unknown page name throws here; the catch at the end logs it and returns false.
            if (page == null) {
                seed = unnamed.h.l1();
                throw new RuntimeException(unnamed.h.m1(38, 5,
                        seed * 2 % seed == 0 ? "" : unnamed.h.R("", 9)));
            }

            // Takes the first layout matching the page's view. An empty result throws
            // IndexOutOfBoundsException, which the catch below turns into false.
            ConfigurationLayout configLayout = configSource.configuration.layouts.findLayouts(page.view.getView()).get(0);
            AppUtils.pageContext = AppUtils.createPageContext(configSource, null, page.view.getName());
            int selectedContentIndex = 0; // will change to 1 depending on orientation
            Map<String, String> properties2 = configSource.getProperties();
            seed = unnamed.h.l1();
            // Compared case-insensitively against three fixed values. The first gives index 0, the
            // second gives 1, and the third picks 1 only when host.getOrientation() returns 2. A
            // missing property is null, which makes all three checks false and leaves the index at
            // 0.
            String orientation = properties2.get(unnamed.h.m1(54, 2,
                    seed * 4 % seed == 0 ? "" : unnamed.h.t1("", 40, 109)));
            seed = unnamed.h.l1();
            if (unnamed.h.m1(105, 1,
                    seed * 4 % seed != 0 ? unnamed.h.o1("", 99) : "").equalsIgnoreCase(orientation)) {
                selectedContentIndex = 0;
            } else {
                seed = unnamed.h.l1();
                if (unnamed.h.m1(57, 3,
                        seed * 3 % seed != 0 ? unnamed.h.R("", 87) : "").equalsIgnoreCase(orientation)) {
                    selectedContentIndex = 1;
                } else {
                    seed = unnamed.h.l1();
                    if (unnamed.h.m1(71, 2,
                            seed * 4 % seed == 0 ? "" : unnamed.h.k1("", 84, 87)).equalsIgnoreCase(orientation)) {
                        int newOrientation = host.getOrientation();
                        if (newOrientation == 2) {
                            selectedContentIndex = 1;
                        }
                    }
                }
            }
            // Clears whatever the root layout held so the new elements are not added after old
            // ones.
            pageRenderer.rootLayout.removeAllViews();
            ContainerElement layoutContent = new ContainerElement();
            layoutContent.orientation = configLayout.layout.getOrientation();
            layoutContent.density = DimensionUtil.screenDensity;
            layoutContent.style = AppUtils.getDefaultStyle();
            // An empty orientation string gives a horizontal root; any other value gives a
            // vertical one. A null orientation throws and ends in the catch.
            if (layoutContent.orientation.equals("")) {
                pageRenderer.rootLayout.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                pageRenderer.rootLayout.setOrientation(LinearLayout.VERTICAL);
            }
            pageRenderer.reset();

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            pageRenderer.rootLayout.setLayoutParams(p);
            // The layout name serves as both the root view's tag and the container id, so
            // containers can be matched back to the layout.
            pageRenderer.rootLayout.setTag(configLayout.layout.getName());
            layoutContent.id = configLayout.layout.getName();
            layoutContent.setLayout(pageRenderer.rootLayout);
            // Only the element set at selectedContentIndex is inflated, into a container backed by
            // the root layout.
            pageRenderer.inflateElements(configLayout.getElementsByOrientation(selectedContentIndex), layoutContent);
            ArrayList<String> names = new ArrayList<>();

            // The element view and tag collections are cleared after names are collected and
            // before content is set, so they hold only entries from this page.
            pageRenderer.collectNames(layoutContent, names, true);
            pageRenderer.elementViews.clear();
            pageRenderer.elementTags.clear();
            // findContainer runs before the null check, so it may receive a null name.
            for (String str : names) {
                ContainerElement lastContainer = pageRenderer.findContainer(str, layoutContent);
                if (str != null) {
                	seed = unnamed.h.l1();
                    String language = unnamed.h.m1(6, 5,
                            seed * 3 % seed == 0 ? "" : unnamed.h.R("", 30));
                    seed = unnamed.h.l1();
                    unnamed.h.m1(81, 2, seed * 3 % seed != 0 ? unnamed.h.m1(86, 34, "") : "");
                    seed = unnamed.h.l1();
                    unnamed.h.m1(125, 4, seed * 5 % seed == 0 ? "" : unnamed.h.n0(68, 78, ""));
                    seed = unnamed.h.l1();
                    unnamed.h.m1(117, 4, seed * 3 % seed != 0 ? unnamed.h.Y0(41, "") : "");
                    // Text is resolved from the configuration's locale, the page name and the
                    // element name. extractedResource ends up holding the last resolved value.
                    extractedResource = configSource.resolveText(configSource.getLocale(), page.view.getName(), str, language);
                    pageRenderer.setContent(null, lastContainer, extractedResource);
                }
            }
            // Zero collected names returns false even though elements were inflated, so load then
            // switches to the default layout.
            return !names.isEmpty();

        } catch (Exception exception2) {
            // Every failure in this method ends here: it is logged and reported as false, with
            // initialized still true.
            LogDispatcher.instance.logException(exception2, LogTag.DEFAULT);
            return false;
        }
    }

    /**
     * When loaded, it writes two Logger2 entries, the second with the version appended. Otherwise
     * it shows a non-empty version in versionText if that view exists.
     */
    public final void showVersion(String appVersion) {


        if (loaded) {
            int seed = unnamed.h.x0();
            String tag = unnamed.h.y0(seed * 3 % seed != 0 ? unnamed.h.o1("", 64) : "", 120, 2);
            seed = unnamed.h.x0();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.y0(seed * 3 % seed != 0 ? unnamed.h.t1("", 90, 43) : "", 31, 5));

            seed = unnamed.h.x0();
            tag = unnamed.h.y0(seed * 4 % seed == 0 ? "" : unnamed.h.a1(96, 71, ""), 105, 1);
            seed = unnamed.h.x0();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.y0(seed * 2 % seed == 0 ? "" : unnamed.h.t1("", 44, 120), 50, 5) + appVersion);
        } else {
            if (!appVersion.equals("") && versionText != null) {
                versionText.setText(appVersion);
                versionText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ignores the warning text and always runs the controller's FinishTask, which is an inner
     * class bound to that controller instance.
     */
    @Override
    public void onWarning(String result) {
        AppController controller = AppController.getInstance();
        controller.runTask(controller.new FinishTask());
    }

    /**
     * When loaded, it writes three Logger2 entries, the last with the text appended. Otherwise it
     * shows the text and makes the progress bar visible.
     */
    @Override
    public void onMessage(String text) {

        if (loaded) {
            int seed = unnamed.h.x0();
            String tag = unnamed.h.y0(seed * 2 % seed == 0 ? "" : unnamed.h.o1("", 68), 46, 2);
            seed = unnamed.h.x0();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.y0(seed * 2 % seed == 0 ? "" : unnamed.h.R("", 6), 90, 5));

            seed = unnamed.h.x0();
            tag = unnamed.h.y0(seed * 3 % seed != 0 ? unnamed.h.y0("", 46, 15) : "", 50, 4);
            seed = unnamed.h.x0();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.y0(seed * 2 % seed != 0 ? unnamed.h.y0("", 126, 83) : "", 6, 5));

            seed = unnamed.h.x0();
            tag = unnamed.h.y0(seed * 3 % seed != 0 ? unnamed.h.n0(102, 44, "") : "", 18, 4);
            seed = unnamed.h.x0();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.y0(seed * 4 % seed == 0 ? "" : unnamed.h.R("", 61), 1, 4) + text);

        } else {
            // Empty text changes nothing, so any previous message stays on screen.
            if (!text.equals("") && messageText != null) {
                messageText.setText(text);
                messageText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Builds the display text from the percentage plus a fixed suffix. For example, 42 gives "42"
     * followed by the suffix. Values outside 0 to 100, such as -1 or 101, are replaced by one
     * fixed text.
     */
    @Override
    public void onProgress(int percentage) {
        int seed = unnamed.h.j1();
    	String message = "" + percentage + unnamed.h.k1(seed * 5 % seed == 0 ? ""
                : unnamed.h.o1("", 121), 4, 103);

        if (percentage < 0 || percentage > 100) {
        	seed = unnamed.h.j1();
        	message = unnamed.h.k1(seed * 4 % seed != 0 ? unnamed.h.D(123, "") : "", 3, 100);
        }

        if (loaded) {

        	seed = unnamed.h.j1();
            String tag = unnamed.h.k1(seed * 2 % seed != 0 ? unnamed.h.D(46, "") : "", 4, 61);
            seed = unnamed.h.j1();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.k1(seed * 2 % seed != 0 ? unnamed.h.D(76, "") : "", 4, 54));

            seed = unnamed.h.j1();
            tag = unnamed.h.k1(seed * 5 % seed == 0 ? "" : unnamed.h.Y0(57, ""), 5, 93);
            seed = unnamed.h.j1();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.k1(seed * 4 % seed == 0 ? "" : unnamed.h.m1(18, 87, ""), 4, 105));

            seed = unnamed.h.j1();
            tag = unnamed.h.k1(seed * 3 % seed != 0 ? unnamed.h.k1("", 91, 24) : "", 2, 95);
            seed = unnamed.h.j1();
            Logger2.INSTANCE.log(null, tag,
                    unnamed.h.k1(seed * 3 % seed != 0 ? unnamed.h.y0("", 56, 77) : "", 4, 102) + message);
        } else {
            // This sets only text and visibility; the progress bar itself is only made visible
            // here.
            if (percentText != null) {
                percentText.setText(message);
                percentText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Initializes the controller's data manager for the activity, then fills the static
     * ServiceLocator slots. The ConfigLoader is created only when its static instance is null and
     * is reused afterwards. The other slots get new objects on every call.
     */
    public final void setupServices(Activity activity) {
        AppController controller = AppController.getInstance();
        controller.initDataManager(activity);
        ServiceLocator.resolver = new Engine();
        ServiceLocator.handler = controller;
        if (ConfigLoader.instance == null) {
            ConfigLoader.instance = new ConfigLoader();
        }
        ServiceLocator.profile = ConfigLoader.instance;
        ServiceLocator.context = new BaseSettings(activity);
        ServiceLocator.dispatcher = new EmptyHolder();
        ServiceLocator.engine = AppController.defaultSettings;
    }


    /**
     * Forwards the error code and message unchanged to AppController.start.
     */
    @Override
    public void onError(int code, String msg) {
        AppController.getInstance().start(code, msg);
    }
    /**
     * Matches each parameter name case-insensitively against fixed names and copies the value into
     * the matching global. Each branch ends with continue, so the first match wins, and unknown
     * names are ignored. When a name repeats, the later value overwrites the earlier one.
     */
    public void applyParameters(ConfigSource configSource) {
        for (ConfigurationParameter p : configSource.getParameters()) {
            int seed = unnamed.h.Z0();
            if (p.getParameter().equalsIgnoreCase(unnamed.h.a1(97, 5,
                    seed * 3 % seed != 0 ? unnamed.h.t1("", 43, 44) : ""))) {
                seed = unnamed.h.Z0();
                if (p.parameter.getValue().equalsIgnoreCase(unnamed.h.a1(63, 5,
                        seed * 5 % seed != 0 ? unnamed.h.R("", 102) : ""))) {
                    // Only switches the flag on when the value matches; nothing here sets it back
                    // to false.
                    AppController.getInstance().enabledByConfig = true;
                }
                continue;
            }

            seed = unnamed.h.Z0();
            if (p.getParameter().equalsIgnoreCase(unnamed.h.a1(101, 3,
                    seed * 4 % seed != 0 ? unnamed.h.t1("", 97, 122) : ""))) {
                AppConfig.endpoint = p.parameter.getValue();
                continue;
            }

            seed = unnamed.h.Z0();
            if (p.getParameter().equalsIgnoreCase(unnamed.h.a1(73, 3,
                    seed * 3 % seed != 0 ? unnamed.h.n0(113, 77, "") : ""))) {
                AppConfig.apiKey = p.parameter.getValue();
                continue;
            }

            seed = unnamed.h.Z0();
            if (p.getParameter().equalsIgnoreCase(unnamed.h.a1(121, 1,
                    seed * 4 % seed != 0 ? unnamed.h.t1("", 113, 41) : ""))) {
                AppConfig.locale = p.parameter.getValue();
                continue;
            }

            seed = unnamed.h.Z0();
            if (p.getParameter().equalsIgnoreCase(unnamed.h.a1(10, 1,
                    seed * 4 % seed == 0 ? "" : unnamed.h.n0(85, 102, "")))) {
                AppConfig.sessionId = p.parameter.getValue();
                continue;
            }

            seed = unnamed.h.Z0();
            if (p.getParameter().equalsIgnoreCase(unnamed.h.a1(65, 4,
                    seed * 2 % seed != 0 ? unnamed.h.o1("", 24) : ""))) {
                try {
                    // A value that does not parse as a float leaves the previous density in place;
                    // the exception is logged and the loop moves on.
                    AppConfig.density = Float.parseFloat(p.parameter.getValue());
                    continue;
                } catch (NumberFormatException e) {
                    LogDispatcher.instance.logException(e, LogTag.DEFAULT);
                    seed = unnamed.h.Z0();
                    unnamed.h.a1(60, 2, seed * 3 % seed == 0 ? "" : unnamed.h.y0("", 46, 68));
                    seed = unnamed.h.Z0();
                    unnamed.h.a1(100, 1, seed * 3 % seed == 0 ? "" : unnamed.h.y0("", 101, 108));
                    String rejectedValue = p.parameter.getValue();
                    continue;
                }
            }

            seed = unnamed.h.Z0();
            if (p.getParameter().equalsIgnoreCase(unnamed.h.a1(20, 4,
                    seed * 3 % seed != 0 ? unnamed.h.n0(3, 66, "") : ""))) {
                // The last name checked; a parameter that matches none of the names leaves all
                // globals unchanged.
                AppController.getInstance().parameterValue = p.parameter.getValue();
            }
        }

    }

}
