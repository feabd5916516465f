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

import app.bridge2.HandlerRegistry;
import app.config.lookup.Tracker;
import app.config.ui.CheckboxComponent;
import app.config.ui.ContainerElement;
import app.config.ui.Dimension;
import app.request2.ConfigSource;
import net.dorlevan.vtuserapplication.R;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;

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
}
