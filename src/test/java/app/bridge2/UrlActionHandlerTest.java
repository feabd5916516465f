package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.bridge4.AppSession;
import app.config.SyncTask;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.core2.HostActivity;
import app.request2.ConfigSource;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

/**
 * The page's actions as a configured component hands them to AppController.forwardEvent, on the main screen's handler,
 * and the branch that each action's dispatch would reach, called as the handler calls it. The url prefixes, separators,
 * intent actions and extra names are hidden (empty) strings: every url matches the first prefix test, so every action
 * ends in the parameter command, whose separators are then found at index 0, and it does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlActionHandlerTest {

    private HostActivity host;
    private UrlActionHandler handler;
    private ConfigSource source;
    private AppSession session;

    @Before
    public void openMainScreen() throws Exception {
        AppController controller = AppController.getInstance();
        controller.application = RuntimeEnvironment.getApplication();
        controller.counter = 0;
        ActivityController<HostActivity> activity = Robolectric.buildActivity(HostActivity.class);
        try {
            activity.create();
        } catch (NullPointerException expected) {
            // the hidden process-name look-up at the end of onCreate (HostActivityTest); the handler is set before it
        }
        host = activity.get();
        controller.activity = host;
        handler = new UrlActionHandler(host, null);
        File file = new File(host.getFilesDir(), "actions.json");
        try (InputStream in = getClass().getResourceAsStream("/config/actions.json");
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        source = new ConfigSource(file);
        Tracker.getInstance().configSource = source;
        session = AppSession.create(null, "main", source, "main");
    }

    /** Runs the url as a page's click does; tells whether the handler took it (it stops the page's running tasks). */
    private boolean forward(String url) {
        SyncTask running = new SyncTask(null);
        AppController.getInstance().forwardEvent(session, url);
        ShadowLooper.idleMainLooper();
        return running.isCancelled();
    }

    @Test
    public void navigateActionEndsInTheParameterCommandAndOpensNothing() {
        assertTrue(forward("n17=main;p8=1"));
        assertNull(shadowOf(host).getNextStartedActivity());
        // neither read as a navigation nor as a parameter (register 17 = main)
        assertNotEquals("main", Tracker.getInstance().getValue(session, 17));

        // The navigation branch itself: its separators are found at 0, so it never hands the target on (forwardEvent).
        SyncTask running = new SyncTask(null);
        handler.handleNavigation(session, "n17=main;p8=1");
        ShadowLooper.idleMainLooper();
        assertFalse(running.isCancelled());
    }

    @Test
    public void popupActionShowsNothingAndTheConfiguredPopupStopsAtItsHiddenBorderColour() {
        assertTrue(forward("vconfirm"));
        assertNull(ShadowDialog.getLatestDialog());

        ConfigurationVisualArea area = source.configuration.layouts.findLayouts("dialogs").get(0).getElementsByOrientation(0).get(0);
        ConfigurationVisualComponentVTPopup popup = (ConfigurationVisualComponentVTPopup) area.components.get(0);
        try {
            handler.showPopup(session, popup);
            fail("the popup's content panel is built");
        } catch (StringIndexOutOfBoundsException e) {
            // The content panel is scrollable (its hidden attribute test matches), so it draws a border: the border's
            // default colour is a hidden (empty) colour string, which Color.parseColor refuses.
            boolean parseColor = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                parseColor |= frame.getMethodName().equals("parseColor");
            }
            assertTrue(parseColor);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mailActionStartsNothingAndTheMailBranchStartsAChooserOfAnIntentWithTheHiddenAction() {
        assertTrue(forward("mailto:ann@example.com?subject=Hello&body=Text"));
        assertNull(shadowOf(host).getNextStartedActivity());

        handler.sendMail("mailto:ann@example.com?subject=Hello&body=Text", session);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("", mail.getAction());
        // recipients, subject and body all go under the one hidden extra name: the body is what stays
        assertEquals("Text", mail.getStringExtra(""));
    }

    @Test
    public void externalActionStartsNothingAndTheExternalBranchOpensTheUrlsSecondCharacter() {
        assertTrue(forward("e:https://example.com/"));
        assertNull(shadowOf(host).getNextStartedActivity());

        handler.openExternal("e:https://example.com/", session);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("", started.getAction());
        // the url is split on a hidden (empty) separator, i.e. into its characters: the link is the second one
        assertEquals(":", started.getDataString());
    }

    @Test
    public void aMissingProcessIsReportedWithoutAResultHandler() {
        // The main screen's handler has none (its store is never set). Out of a screen, the missing process is reported
        // and nothing opens.
        AppController.getInstance().activity = null;
        handler.openProcess(session, source, "nowhere", "");
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
