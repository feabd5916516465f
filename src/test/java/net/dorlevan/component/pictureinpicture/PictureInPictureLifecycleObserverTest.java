package net.dorlevan.component.pictureinpicture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core2.AppController;
import app.style.registry.ComponentRegistry2;
import app.style.registry.PipView;
import net.dorlevan.VTPictureInPictureActivity;

/** The observer that PictureInPictureObserver hangs on the activity's lifecycle, run the way HostActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class PictureInPictureLifecycleObserverTest {

    private PipView view;

    private ActivityController<VTPictureInPictureActivity> start() {
        Context context = RuntimeEnvironment.getApplication();
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        view = new PipView();
        view.name = "player";
        view.setParams(context);
        view.listener.register(view.name, view);
        Intent intent = VTPictureInPictureActivity.Companion.createIntent(context, "player");
        return Robolectric.buildActivity(VTPictureInPictureActivity.class, intent).create().start().resume();
    }

    @After
    public void forget() {
        ComponentRegistry2.Companion.getInstance().removeComponent("player");
    }

    @Test
    public void comingBackFromPictureInPictureClosesTheActivity() {
        ActivityController<VTPictureInPictureActivity> controller = start();
        VTPictureInPictureActivity activity = controller.get();
        assertFalse(activity.isFinishing());

        controller.pause().resume();
        // Not a PRIMARY view: the current page is looked up under a hidden parameter key, none matches, nothing is sent.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissingThePictureInPictureWindowReleasesTheView() {
        ActivityController<VTPictureInPictureActivity> controller = start();
        VTPictureInPictureActivity activity = controller.get();

        controller.pause().stop();
        assertNull(view.contentView.getParent());
        assertNull(ComponentRegistry2.Companion.getInstance().getComponent("player"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPrimaryViewRelaunchesAMainActivityWhoseNameIsHidden() {
        ActivityController<VTPictureInPictureActivity> controller = start();
        view.modes.add(PipView.Mode.PRIMARY);
        controller.pause();
        try {
            controller.resume();
            fail("the main activity is found");
        } catch (RuntimeException e) {
            // Class.forName(package name + hidden suffix) names the package, not an activity.
            Throwable cause = e;
            while (cause != null && !(cause instanceof ClassNotFoundException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(e), cause != null);
        }
    }
}
