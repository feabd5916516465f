package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.widget.CompoundButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.activation.ArchiveTools;
import app.bridge2.HandlerRegistry;
import app.config.lookup.Tracker;
import app.config.ui.CheckboxComponent;
import app.config.ui.ContainerElement;
import app.config.ui.Dimension;
import app.config.ui.ImmutableList;
import app.format.impl.CurrencyFormatter;
import app.request2.ConfigSource;
import net.dorlevan.vtuserapplication.R;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;

/** The main screen as the manifest starts it, with the bundled configuration rendered by its page renderer. */
@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    @Before
    public void startApplication() {
        // What the Application's start (app.init.SdkInitializer) hands the controller.
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        AppController.getInstance().counter = 0;
        HandlerRegistry.clear();
    }

    /** Creates the main screen: its onCreate ends in the hidden process-name look-up (see the start test). */
    private static HostActivity created() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        try {
            controller.create();
        } catch (NullPointerException expected) {
            // getSystemService of the hidden (empty) service name gives null: the ActivityManager cast fails.
        }
        return controller.get();
    }

    /** The bundled configuration's layout rendered into the screen's root, as the loading screen renders it. */
    private static void render(HostActivity activity) throws Exception {
        File file = new File(activity.getFilesDir(), "configuration.json");
        try (InputStream in = activity.getResources().openRawResource(R.raw.configuration);
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        ConfigSource source = new ConfigSource(file);
        Tracker.getInstance().configSource = source;
        ConfigurationLayout layout = source.configuration.layouts.findLayouts(source.getProperties().get("view")).get(0);
        ContainerElement root = new ContainerElement();
        root.setLayout(activity.pageManager.rootLayout);
        activity.pageManager.inflateElements(layout.getElementsByOrientation(0), root);
    }

    @Test
    public void startStopsAtTheHiddenProcessNameLookUpAfterBuildingThePageRoot() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        try {
            controller.create();
            fail("onCreate passes the process-name look-up");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("ActivityManager"));
        }
        HostActivity activity = controller.get();
        assertNotNull(activity.pageManager);
        assertSame(activity.pageManager.contentView, activity.pageManager.rootLayout.getParent());
    }

    @Test
    public void checkedBoxIsSavedButItsRestoreFindsNoBoundComponent() throws Exception {
        HostActivity first = created();
        render(first);
        CheckboxComponent checkbox = (CheckboxComponent) first.pageManager.components.get(1);
        ((CompoundButton) checkbox.getView()).setChecked(true);
        Bundle saved = new Bundle();
        first.saveFormState(saved);
        assertTrue(saved.getBoolean("accept"));

        HandlerRegistry.clear();
        HostActivity second = created();
        render(second);
        try {
            second.restoreFormState(saved);
            fail("the checkbox view is bound to its component");
        } catch (NullPointerException e) {
            // ViewTags binds views under a key from a hidden resource name: none (0), so no component is found.
            assertEquals(0, app.activation.ViewTags.TAG_KEY);
        }
    }

    @Test
    public void inputOfTheBundledConfigurationGetsNoFieldFromItsHiddenFormatPattern() throws Exception {
        HostActivity activity = created();
        render(activity);
        Dimension input = (Dimension) activity.pageManager.components.get(0);
        // The digit pattern built of hidden (empty) parts matches the empty format; its missing groups end the build.
        assertEquals(null, input.inputView);
    }

    @Test
    public void backClosesTheLoadedPage() {
        HostActivity activity = created();
        AppController.getInstance().activity = activity;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.setHasLoaded(true);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingTheScreensStateKeepsTheCheckedBoxAndTheNewScreenTakesItBeforeItsStartStops() throws Exception {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        try {
            controller.create();
        } catch (NullPointerException expected) {
            // the start's hidden process-name look-up
        }
        HostActivity activity = controller.get();
        File file = new File(activity.getFilesDir(), "configuration.json");
        try (InputStream in = activity.getResources().openRawResource(R.raw.configuration);
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        Tracker.getInstance().configSource = new ConfigSource(file);
        activity.openUrl(null, "/main");
        ShadowLooper.idleMainLooper();
        // The page's input has no field to type into (its hidden format pattern, the input test above); the box is checked.
        CheckboxComponent checkbox = (CheckboxComponent) activity.pageManager.components.get(1);
        ((CompoundButton) checkbox.getView()).setChecked(true);

        // What the system does on a rotation or a move to the background: no field was left, nothing to take.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        assertTrue(saved.getBoolean("accept"));
        assertSame(saved, ArchiveTools.getInstance().getBundle());

        // The screen made again takes the saved state, then stops at the same look-up, before any restore runs.
        ArchiveTools.getInstance().setBundle(null);
        try {
            Robolectric.buildActivity(HostActivity.class).create(saved);
            fail("onCreate passes the process-name look-up");
        } catch (NullPointerException expected) {
        }
        assertSame(saved, ArchiveTools.getInstance().getBundle());
    }

    @Test
    public void pageWithAListBuildsTheListWhoseItemLoaderStopsAtTheHiddenConditionName() throws Exception {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        try {
            controller.create();
        } catch (NullPointerException expected) {
            // the start's hidden process-name look-up
        }
        HostActivity activity = controller.get();
        Tracker.getInstance().configSource = new ConfigSource(new File("src/test/resources/config/list-page.json"));
        activity.openUrl(null, "/colours");
        ShadowLooper.idleMainLooper();
        ImmutableList list = (ImmutableList) activity.pageManager.components.get(0);
        assertSame(list.pager.getParent(), activity.pageManager.rootLayout.getChildAt(0));
        assertEquals(3, ((ConfigurationVisualComponentVTList) list.componentConfiguration).items.size());

        // Shown, the slider is measured and starts its item loader (run here on the main thread): the loader reads
        // each item's condition under the hidden name that also holds its text, and the condition parser recurses
        // on the hidden "(" token until the stack overflows. No rows are shown.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            controller.visible();
            fail("the items are loaded");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof StackOverflowError);
        }
        assertEquals(null, list.pager.gallery.getAdapter());
    }

    @Test
    public void currencyCodecKeepsItsPrefix() {
        HostActivity activity = created();
        // The services the formatters read (the device's separators), as the loading screen sets them up.
        activity.getLifecycleHelper().setupServices(activity);
        CurrencyFormatter codec = (CurrencyFormatter) AppController.createCodec("decimals", "EUR");
        assertEquals("EUR 1,234.5", codec.formatNumber(1234.5));
    }
}
